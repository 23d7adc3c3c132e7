package com.jaltelin.pccorner;

import com.jaltelin.pccorner.presentation.base.GamesActivity;

import org.junit.After;
import org.robolectric.android.controller.ActivityController;

/**
 * The base of the screen tests that start the app as a user does, on the web stand-in: each
 * test's activity is destroyed after it (a live one would be recreated by a later test's
 * night-mode change).
 */
public abstract class StartedAppTest extends WebStandInTest {
    protected ActivityController<GamesActivity> controller;
    protected GamesActivity activity;

    @After
    public void destroyActivity() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }
}
