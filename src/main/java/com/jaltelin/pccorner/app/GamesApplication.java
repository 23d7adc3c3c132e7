package com.jaltelin.pccorner.app;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import app.di2.DelayedInitWorkCoroutine;
import app.di2.GamesApplicationBase;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import network.NetworkMonitor;

import preferences.SharedPrefManager;

/**
 * The application. Its singleton component (GamesApplicationBase) injects it; it applies the saved
 * theme, follows the device's network, schedules the periodic deals sync and gives WorkManager the
 * factory that builds the injected deals worker. WorkManager starts on its first use, from this
 * configuration.
 */
public final class GamesApplication extends GamesApplicationBase implements Configuration.Provider {

    @Inject
    public HiltWorkerFactory workerFactory;

    @Inject
    public SharedPrefManager sharedPrefManager;

    /** Work started with the application, off the main thread. */
    public final CoroutineScope applicationScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    @Override
    public void onCreate() {
        super.onCreate();
        applySavedTheme();
        NetworkMonitor.INSTANCE.register(this);
        delayedInit();
    }

    /** The saved theme (night_mode): 0 light, 1 dark, otherwise (2, the default) the system's. */
    private void applySavedTheme() {
        switch (sharedPrefManager.getInt(2, "night_mode")) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /** Schedules the periodic deals sync (DelayedInitWorkCoroutine). */
    private void delayedInit() {
        BuildersKt.launch(applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedInitWorkCoroutine(this, null));
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
