/*
 * Runs SpecsViewModel over a real GamesRepository made of an in-memory Room database and a
 * Retrofit GameService whose OkHttp client carries WebAddressInterceptor. A WebStandIn server is
 * started for each test, and its address goes under the interceptor's PROPERTY system key.
 * tearDown clears that key and stops the server. The test fires the CPU and GPU searches back to
 * back, then polls each result holder until it holds a success and compares the slugs.
 */
package com.jaltelin.pccorner.presentation.specs

import android.os.Looper
import com.jaltelin.pccorner.data.repository.GamesRepository
import androidx.room.Room
import api.GameService
import api.WebAddressInterceptor
import app.model.Resource
import com.jaltelin.pccorner.data.local.database.db.GameDatabase
import com.jaltelin.pccorner.domain.model.search.spec.SpecSearchResponse
import data.local.mapping.LocalDataSource
import flow.MutableStateHolder
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.RemoteDataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import webstandin.WebStandIn

/**
 * The specs screen's CPU and GPU searches, answered by the stand-in web server.
 */
@RunWith(RobolectricTestRunner::class)
class SpecsViewModelTest {
    private lateinit var web: WebStandIn
    private lateinit var database: GameDatabase
    private lateinit var viewModel: SpecsViewModel

    @Before
    fun setUp() {
        web = WebStandIn.start()
        // The key is set before any request can be made, and it is global to the JVM, hence the
        // clearing in tearDown.
        System.setProperty(WebAddressInterceptor.PROPERTY, web.baseUrl())
        // allowMainThreadQueries lets Room answer on the test thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GameDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // Built as the app's singleton component builds it: placeholder base address, Gson.
        val client = OkHttpClient.Builder().addInterceptor(WebAddressInterceptor()).build()
        val service = Retrofit.Builder()
            .baseUrl("http://myhost/mypath/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GameService::class.java)
        viewModel = SpecsViewModel(
            GamesRepository(LocalDataSource(database.gameDao(), database.gameDealDao()), RemoteDataSource(service)))
    }

    @After
    fun tearDown() {
        database.close()
        System.clearProperty(WebAddressInterceptor.PROPERTY)
        web.stop()
    }

    @Test
    fun searchSpecsFillsTheCpuAndTheGpuResults() {
        // Both searches start before either is awaited. The CPU and GPU answers go to separate
        // holders, so neither overwrites the other.
        viewModel.searchSpecs("https://www.pcgamebenchmark.com/api/cpus/", "ryzen")
        viewModel.searchSpecs("https://www.pcgamebenchmark.com/api/gpus/", "rtx")

        assertEquals(
            listOf("amd-ryzen-3-3200g", "amd-ryzen-5-2600", "amd-ryzen-5-3600", "amd-ryzen-7-5800x", "amd-ryzen-9-5950x"),
            slugsOf(viewModel.cpuSearchResults))
        assertEquals(
            listOf("nvidia-geforce-rtx-2070", "nvidia-geforce-rtx-3070", "nvidia-geforce-rtx-3090"),
            slugsOf(viewModel.gpuSearchResults))
    }

    /** The slugs the search on results found, once it has answered (the main looper runs meanwhile). */
    private fun slugsOf(results: MutableStateHolder<*>): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 10 ms for up to 10 s, idling the main looper each round so results posted
        // there get delivered.
        while (results.value !is Resource.Success<*> && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The state isn't rechecked after the deadline: a result that is still not a success makes
        // this cast throw and fail the test. Each entry is reduced to its slug.
        return ((results.value as Resource.Success<*>).data as SpecSearchResponse).map { it.slug }
    }
}
