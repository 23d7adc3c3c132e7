package app.di2;

import android.content.Context;

import com.jaltelin.pccorner.app.GamesApplication;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.work.coroutines.q_2;

import tc.z_2;

/**
 * Coroutine that schedules the periodic deals sync once the application starts.
 */
@fc.e_2(c = "com.jaltelin.pccorner.app.GamesApplication$delayedInit$1", f = "GamesApplication.kt", l = {}, m = "invokeSuspend")
public final class DelayedInitWorkCoroutine extends fc.h_2 implements jc.p_2 {
    public final GamesApplication application;

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((DelayedInitWorkCoroutine) (Object) this.a((z_2) scope, (dc.d) continuation)).n(ac.l.a);
    }

    @Override
    public final dc.d<ac.l> a(Object value, dc.d<?> continuation) {
        return (dc.d<ac.l>) (dc.d) (new DelayedInitWorkCoroutine(application, (dc.d) continuation));
    }

    @Override
    public final Object n(Object result) {
        y7.d.Y(result);
        Context context = application;
        context.getClass();
        q_2.a_2 requestBuilder = new s1.o_2.a_2(TimeUnit.HOURS);
        s1.b_2.a_2 constraintsBuilder = new s1.b_2.a_2();
        // The work runs only while a network connection is available.
        constraintsBuilder.a = s1.l.CONNECTED;
        requestBuilder.b.j = new s1.b_2(constraintsBuilder);
        q_2 request = requestBuilder.a();
        kc.i_2.e("PeriodicWorkRequestBuild\u2026nts)\n            .build()", request);
        s1.o_2 periodicRequest = (s1.o_2) request;
        qd.a_2.a.b("WorkManager: Periodic Work request for sync is scheduled");
        t1.j_2 workManager = t1.j_2.f0(context.getApplicationContext());
        workManager.getClass();
        (new t1.f_2(workManager, "com.jaltelin.pccorner.work.GamesDealsWorker", 2, Collections.singletonList(periodicRequest))).e0();
        return ac.l.a;
    }

    public DelayedInitWorkCoroutine(GamesApplication application, dc.d<? super DelayedInitWorkCoroutine> continuation) {
        super(2, (dc.d) continuation);
        this.application = application;
    }
}
