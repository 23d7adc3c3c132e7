/*
 * Checks that starting GamesApplication enqueues exactly one unique work under GamesDealsWorker's
 * class name, and that it is periodic and needs a connected network. Robolectric creates the
 * application. The test waits for every child job of its applicationScope, so work started in that
 * scope has finished before WorkManager is asked. It then reads the stored work spec.
 */
@file:Suppress("RestrictedApi")

package com.jaltelin.pccorner.app

import androidx.work.NetworkType
import androidx.work.impl.WorkManagerImpl
import com.jaltelin.pccorner.work.GamesDealsWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GamesApplicationTest {

    @Test
    fun schedulesThePeriodicDealsSyncForWhenANetworkIsThere() = runBlocking {
        val application = RuntimeEnvironment.getApplication() as GamesApplication
        application.applicationScope.coroutineContext.job.children.forEach { it.join() }

        // WorkManager's own record of the request enqueued under the worker's name.
        val workManager = WorkManagerImpl.getInstance(application)
        val sync = workManager.getWorkInfosForUniqueWork(GamesDealsWorker::class.java.name).get()
        assertEquals(1, sync.size)
        // The spec is read from WorkManager's database on the IO dispatcher, not on the test's
        // blocking thread.
        val request = withContext(Dispatchers.IO) {
            workManager.workDatabase.workSpecDao().getWorkSpec(sync[0].id.toString())!!
        }
        assertTrue(request.isPeriodic)
        assertEquals(NetworkType.CONNECTED, request.constraints.requiredNetworkType)
    }
}
