/*
 * Builds GameViewModel on a GamesRepository that pairs an in-memory Room database with a Retrofit
 * GameService routed through WebAddressInterceptor. It presets the CPU, GPU and RAM filters, then
 * checks what the paged load and the title search publish. Server setup comes from WebStandInTest.
 * Each check waits through awaitUntil, which idles the main looper between sleeps until the
 * condition holds and fails the test otherwise.
 */
package com.jaltelin.pccorner.presentation.games

import android.os.Looper
import com.jaltelin.pccorner.WebStandInTest
import com.jaltelin.pccorner.data.repository.GamesRepository
import androidx.room.Room
import api.GameService
import api.WebAddressInterceptor
import app.games.ui.SearchGameCoroutine
import app.model.Resource
import com.jaltelin.pccorner.data.local.database.db.GameDatabase
import com.jaltelin.pccorner.domain.model.game.Game
import com.jaltelin.pccorner.domain.model.search.game.GameSearchResponse
import coroutines.FragmentExtensions
import data.local.mapping.LocalDataSource
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.RemoteDataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import androidx.lifecycle.viewModelScope

/**
 * The games screen's view model, as the screen calls it, against the stand-in web server.
 */
@RunWith(RobolectricTestRunner::class)
class GameViewModelTest : WebStandInTest() {

    private lateinit var database: GameDatabase
    private lateinit var viewModel: GameViewModel

    @Before
    fun createViewModel() {
        // Room throws on queries made on the main thread unless this is allowed, and the main
        // looper is the thread awaitUntil drives.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GameDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val client = OkHttpClient.Builder().addInterceptor(WebAddressInterceptor()).build()
        val service = Retrofit.Builder()
            .baseUrl("http://myhost/mypath/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GameService::class.java)
        viewModel = GameViewModel(
            GamesRepository(LocalDataSource(database.gameDao(), database.gameDealDao()), RemoteDataSource(service)))
        // The specs the user saved, as GamesFragment hands them on.
        viewModel.cpuFilter = "intel-core-i5-4460"
        viewModel.gpuFilter = "nvidia-geforce-gtx-960"
        viewModel.ramFilter = "8gb"
    }

    @After
    fun closeDatabase() {
        database.close()
    }

    /** Runs the main looper until check holds, for at most ten seconds. */
    private fun awaitUntil(check: () -> Boolean) {
        // A wall-clock deadline rather than a round count. Each round idles the main looper, runs
        // the check, then sleeps 10 ms before trying again.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("Timed out")
    }

    /**
     * Names in the order the view model holds them, which the tests compare by position.
     */
    private fun shownNames() = (viewModel.games.value as List<*>).map { (it as Game).gameName }

    @Test
    fun loadGamesFillsThePagesOfGamesTheSavedSpecsRun() {
        viewModel.loadGames()
        awaitUntil { viewModel.loadingState.value is Resource.Success<*> }
        // 25 games meet these specs, 12 to a page: 3 pages.
        assertEquals(3, viewModel.selectedGameState.value)
        assertEquals(12, shownNames().size)
        assertEquals(listOf("Counter-Strike 2", "Grand Theft Auto V"), shownNames().take(2))

        // The next page is appended to the first: the list grows from 12 to 24 names, and the
        // second page's first titles sit at indexes 12 and 13.
        viewModel.page++
        viewModel.loadGames()
        awaitUntil { viewModel.loadingState.value is Resource.Success<*> }
        assertEquals(24, shownNames().size)
        assertEquals(listOf("Project Zomboid", "Left 4 Dead 2"), shownNames().subList(12, 14))
    }

    @Test
    fun titleSearchPublishesTheGamesFound() {
        // The search is launched in the view model's own scope through FragmentExtensions, and its
        // answer is awaited on loadingFlow.
        FragmentExtensions.launch(viewModel.viewModelScope, null, 0,
            SearchGameCoroutine(viewModel, "https://www.pcgamebenchmark.com/api/games/", "witcher", null), 3)
        awaitUntil { viewModel.loadingFlow.value is Resource.Success<*> }
        // The found names are compared as an ordered list, so the order of the results matters as
        // well as which games were found.
        val found = (viewModel.loadingFlow.value as Resource.Success<*>).data as GameSearchResponse
        assertEquals(
            listOf("The Witcher 3: Wild Hunt", "The Witcher 2: Assassins of Kings"),
            found.map { it.name })
    }
}
