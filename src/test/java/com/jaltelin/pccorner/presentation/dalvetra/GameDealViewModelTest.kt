/*
 * Tests GameDealViewModel.loadDeals without a screen: setUp starts the local web server, sets
 * WebAddressInterceptor.PROPERTY to its base URL and builds the view model over a GamesRepository
 * backed by an in-memory Room database and a Retrofit GameService. One test checks that filtered
 * deals reach both uiState and the database; the other stops the server and checks that loadDeals
 * shows what the database already holds. waitUntil idles the main looper, where results arrive,
 * until a condition holds.
 */
package com.jaltelin.pccorner.presentation.dalvetra

import android.os.Looper
import com.jaltelin.pccorner.data.repository.GamesRepository
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import api.GameService
import api.WebAddressInterceptor
import app.games.CachedDealGame
import com.jaltelin.pccorner.data.local.database.db.GameDatabase
import data.local.mapping.CachedDealsFlow
import data.local.mapping.LocalDataSource
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.RemoteDataSource
import retrofit2.Retrofit
import webstandin.WebStandIn

/**
 * GameDealViewModel.loadDeals as the deals screen calls it, against the stand-in web server.
 */
@RunWith(RobolectricTestRunner::class)
class GameDealViewModelTest {
    private lateinit var web: WebStandIn
    private lateinit var database: GameDatabase
    private lateinit var viewModel: GameDealViewModel

    @Before
    fun setUp() {
        web = WebStandIn.start()
        System.setProperty(WebAddressInterceptor.PROPERTY, web.baseUrl())
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GameDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // Retrofit needs a base URL to build the service.
        val gameService = Retrofit.Builder().baseUrl("http://myhost/mypath/").build().create(GameService::class.java)
        viewModel = GameDealViewModel(
            GamesRepository(LocalDataSource(database.gameDao(), database.gameDealDao()), RemoteDataSource(gameService)))
    }

    @After
    fun tearDown() {
        // Nothing clears the view model here, so its scope is cancelled by hand to stop its
        // coroutines before the database closes.
        viewModel.viewModelScope.cancel()
        database.close()
        System.clearProperty(WebAddressInterceptor.PROPERTY)
        web.stop()
    }

    private fun cachedDealNames() =
        runBlocking { CachedDealsFlow(database.gameDealDao().getAllDeals()).first() }.map { it.gameDealName }

    /** Runs the main looper, where the view model's coroutines resume, until done() holds. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // Checked before each idle, so a condition that never holds fails after ten seconds
            // instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun filteredDealsAreShownAndCached() {
        // Store, discount and time together narrow the server's deals to the two names expected
        // below.
        viewModel.store = "1"
        viewModel.discount = "90"
        viewModel.time = "last24h"

        viewModel.loadDeals()

        val matching = listOf("Beyond a Steel Sky", "Frostpunk")
        // Waiting on the cache and then asserting uiState checks that the same two deals were both
        // stored and shown, in the same order.
        waitUntil { cachedDealNames() == matching }
        assertEquals(matching, viewModel.uiState.value.map { it.gameDealName })
    }

    @Test
    fun serverDownShowsTheCachedDeals() {
        runBlocking {
            // Filled directly before the server stops, so the database is the only source the deal
            // can come from.
            database.gameDealDao().insertDeal(
                CachedDealGame("Portal 2", "portal.png", "2024-01-01", "2024-01-08", "Steam", "/buy", "$0.99", "$9.99", "90%"))
        }
        web.stop()

        viewModel.loadDeals()

        // Any non-empty state is the signal; the assert then requires exactly the cached row.
        waitUntil { viewModel.uiState.value.isNotEmpty() }
        assertEquals(listOf("Portal 2"), viewModel.uiState.value.map { it.gameDealName })
    }
}
