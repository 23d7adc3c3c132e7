/*
 * Runs GamesDealsWorker directly, without WorkManager scheduling it, and checks which notification
 * each notification mode produces. run stores the mode in shared preferences and builds
 * WorkerParameters by hand. It then sets the worker's sharedPrefManager and gamesRepository fields
 * and blocks on startWork. Preferences persist across runs within one test, so a second run sees
 * what the first recorded. Posted notifications are read through Robolectric's shadow
 * NotificationManager.
 */
package com.jaltelin.pccorner.work;

import static org.junit.Assert.assertEquals;
import com.jaltelin.pccorner.WebStandInTest;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.jaltelin.pccorner.data.repository.GamesRepository;
import androidx.room.Room;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.jaltelin.pccorner.data.local.database.db.GameDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import api.GameService;
import data.local.mapping.LocalDataSource;
import preferences.SharedPrefManager;
import remote.RemoteDataSource;
import retrofit2.Retrofit;

/**
 * The deals worker built and run as WorkManager builds and runs it, its fields set as the app's
 * worker factory sets them, against the stand-in deals site.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesDealsWorkerTest extends WebStandInTest {
    private Application context;
    private GameDatabase database;

    @Before
    public void openDatabase() {
        context = RuntimeEnvironment.getApplication();
        // A fresh in-memory database per test, so no cached rows carry over between tests.
        database = Room.inMemoryDatabaseBuilder(context, GameDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    /** One run of the worker with the given notification mode. */
    private ListenableWorker.Result run(int mode) throws Exception {
        // putInt takes the value first and the key second.
        new SharedPrefManager(context).putInt(mode, "notification_mode");
        Executor executor = Executors.newSingleThreadExecutor();
        // A random id, no input data and no tags, run attempt 1 and generation 0. The
        // single-thread executor serves as the background executor and, wrapped, as the task
        // executor. The progress and foreground updaters are null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, 0, executor,
                new WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), null, null);
        GamesDealsWorker worker = new GamesDealsWorker(context, parameters);
        // Both fields are assigned before startWork, the only call here that runs the worker.
        worker.sharedPrefManager = new SharedPrefManager(context);
        GameService gameService = new Retrofit.Builder().baseUrl("http://myhost/mypath/").build().create(GameService.class);
        worker.gamesRepository = new GamesRepository(new LocalDataSource(database.gameDao(), database.gameDealDao()),
                new RemoteDataSource(gameService));
        // Blocks up to 10 seconds on the worker's future; a slower run throws TimeoutException and
        // fails the test.
        return worker.startWork().get(10, TimeUnit.SECONDS);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private String onlyTitle() {
        List<Notification> posted = notifications().getAllNotifications();
        // Fails unless exactly one notification was posted, then returns that notification's title
        // extra.
        assertEquals(1, posted.size());
        return posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void aFreeDealIsNotifiedOnce() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run(1));
        // Mode 1 posts the free deal; the expected title keeps its trailing space.
        assertEquals("Beyond a Steel Sky is Free NOW! ", onlyTitle());

        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // cancelAll empties the shadow's list so only new posts count. With the preferences kept
        // from the first run, the same free deal is not posted again and the run reports failure.
        assertEquals(ListenableWorker.Result.failure(), run(1));
        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    @Test
    public void aDiscountedDealIsNotifiedWhenNoFreeOneIsNew() throws Exception {
        // Records the free deal under "key" beforehand, in the name-plus-price form written here,
        // so run(2) has no new free deal and posts the discounted one.
        new SharedPrefManager(context).getSharedPreferences().edit()
                .putStringSet("key", Collections.singleton("Beyond a Steel Sky + Free")).commit();

        assertEquals(ListenableWorker.Result.success(), run(2));
        assertEquals("Big Discount On Frostpunk . ", onlyTitle());
    }

    @Test
    public void modeZeroNotifiesNothing() throws Exception {
        // Mode 0 reports failure and posts nothing.
        assertEquals(ListenableWorker.Result.failure(), run(0));
        assertTrue(notifications().getAllNotifications().isEmpty());
    }
}
