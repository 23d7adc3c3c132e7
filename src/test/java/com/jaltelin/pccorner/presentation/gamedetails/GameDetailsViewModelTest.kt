/*
 * Drives GameDetailsViewModel through a real GamesRepository, with Retrofit calls to WebStandIn on
 * the remote side and an in-memory Room database on the local side. It then reads what each load
 * published into its own holder. setUp starts the server, writes its address into the
 * WebAddressInterceptor property and wires the view model, and tearDown undoes these steps in
 * reverse order. Every assertion waits through resultOf, which pumps the main looper until a
 * holder leaves Resource.Initial.
 */
package com.jaltelin.pccorner.presentation.gamedetails

import android.os.Looper
import com.jaltelin.pccorner.data.repository.GamesRepository
import androidx.room.Room
import api.GameService
import api.WebAddressInterceptor
import app.model.Resource
import com.jaltelin.pccorner.data.local.database.db.GameDatabase
import com.jaltelin.pccorner.domain.model.game.GameDetails
import com.jaltelin.pccorner.domain.model.game.additional.info.AdditionalGameDetails
import com.jaltelin.pccorner.domain.model.game.additional.screenshots.ScreenShotsResponse
import com.jaltelin.pccorner.domain.model.game.additional.trailer.GameTrailer
import data.local.mapping.LocalDataSource
import flow.StateHolder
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
 * The details screen's loads, answered by the stand-in web server.
 */
@RunWith(RobolectricTestRunner::class)
class GameDetailsViewModelTest {
    private lateinit var web: WebStandIn
    private lateinit var database: GameDatabase
    private lateinit var viewModel: GameDetailsViewModel

    @Before
    fun setUp() {
        web = WebStandIn.start()
        // The server's base address goes into the system property named by
        // WebAddressInterceptor.PROPERTY. tearDown clears it again, so the property does not
        // outlive this test's server.
        System.setProperty(WebAddressInterceptor.PROPERTY, web.baseUrl())
        // Built as the app's singleton component builds them: placeholder base address, Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://myhost/mypath/")
            .client(OkHttpClient.Builder().addInterceptor(WebAddressInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // A fresh in-memory database for each test, so no cached rows carry over from one test to
        // the next.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GameDatabase::class.java).build()
        viewModel = GameDetailsViewModel(GamesRepository(
            LocalDataSource(database.gameDao(), database.gameDealDao()),
            RemoteDataSource(retrofit.create(GameService::class.java))))
    }

    @After
    fun tearDown() {
        database.close()
        System.clearProperty(WebAddressInterceptor.PROPERTY)
        web.stop()
    }

    /** Runs the main thread, where the view model's loads resume, until state has a result. */
    private fun <T> resultOf(state: StateHolder<Resource<T>>): Resource<T> {
        // At most 200 rounds with a 25 ms sleep each, about five seconds. After that the value is
        // returned as it stands, so a timeout shows up in the caller's cast or assertion rather
        // than here.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Any state past Initial ends the wait, an error included, which lets the second test
            // read the error's message.
            if (state.value !is Resource.Initial) return state.value
            Thread.sleep(25)
        }
        return state.value
    }

    @Test
    fun knownGamePublishesDetailsAdditionalDetailsScreenshotsAndTrailer() {
        // All four loads start before the first wait. Each answer is read from its own holder, and
        // the additional details arrive in favoriteMutable.
        viewModel.loadGameDetails("https://www.pcgamebenchmark.com/cyberpunk-2077-system-requirements")
        viewModel.loadAdditionalDetails("Cyberpunk 2077")
        viewModel.loadScreenshots("Cyberpunk 2077")
        viewModel.loadTrailer("https://www.pcgamebenchmark.com/cyberpunk-2077-system-requirements")

        assertEquals("CD PROJEKT RED", (resultOf(viewModel.gameDetailsMutable).data as GameDetails).gameDeveloper)
        assertEquals(40, (resultOf(viewModel.favoriteMutable).data as AdditionalGameDetails).playtime)
        assertEquals(3, (resultOf(viewModel.screenshotsMutable).data as ScreenShotsResponse).count)
        assertEquals("8X2kIfS6fb8", (resultOf(viewModel.trailerMutable).data as GameTrailer).trailerId)
    }

    @Test
    fun unknownGameIsAnError() {
        // A game address WebStandIn has no game for; the error's message carries the 404 status.
        viewModel.loadGameDetails("no-such-game")

        assertEquals("404Status Code Happened", resultOf(viewModel.gameDetailsMutable).message)
    }
}
