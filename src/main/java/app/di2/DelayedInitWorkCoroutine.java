/*
 * Runs as a coroutine body that schedules the periodic deals sync for the application. invoke
 * makes a fresh copy bound to the same application and runs invokeSuspend once, which never
 * suspends. That step builds an hourly PeriodicWorkRequest for GamesDealsWorker that needs a
 * connected network, then enqueues it as unique work, so repeated starts do not stack duplicate
 * schedules.
 */
package app.di2;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.jaltelin.pccorner.app.GamesApplication;
import com.jaltelin.pccorner.work.GamesDealsWorker;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

@DebugMetadata(c = "com.jaltelin.pccorner.app.GamesApplication$delayedInit$1", f = "GamesApplication.kt", l = {}, m = "invokeSuspend")
public final class DelayedInitWorkCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * How often the deals are synced, in hours.
     */
    public static final long REPEAT_HOURS = 1;

    // The application serves as the Context for WorkManager; create copies it into each new
    // instance.
    public final GamesApplication application;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DelayedInitWorkCoroutine) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored: a new instance needs only the application and the
        // continuation.
        return (Continuation<Unit>) (Continuation) (new DelayedInitWorkCoroutine(application, continuation));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value handed to this step is a failed result; a successful value is
        // otherwise unused.
        ResultKt.throwOnFailure(result);
        Context context = application;
        context.getClass();
        // With REPEAT_HOURS at 1, the worker becomes due once in each one-hour interval.
        PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(GamesDealsWorker.class, REPEAT_HOURS, TimeUnit.HOURS);
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        // CONNECTED means a run waits until some network is available; without it the sync could
        // start offline.
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        requestBuilder.setConstraints(constraintsBuilder.build());
        WorkRequest request = requestBuilder.build();
        Intrinsics.checkNotNullExpressionValue(request, "PeriodicWorkRequestBuild\u2026nts)\n            .build()");
        PeriodicWorkRequest periodicRequest = (PeriodicWorkRequest) request;
        Timber.d("WorkManager: Periodic Work request for sync is scheduled");
        WorkManager workManager = WorkManager.getInstance(context.getApplicationContext());
        workManager.getClass();
        // A sync already scheduled under the worker's name is kept.
        workManager.enqueueUniquePeriodicWork("com.jaltelin.pccorner.work.GamesDealsWorker", ExistingPeriodicWorkPolicy.KEEP, periodicRequest);
        return Unit.INSTANCE;
    }

    public DelayedInitWorkCoroutine(GamesApplication application, Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.application = application;
    }
}
