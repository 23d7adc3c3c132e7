/*
 * Invokes the fetch classes directly on a RemoteDataSource whose GameService is built once for the
 * whole class. Each fetch runs inside a flow builder so that it emits into that flow's collector,
 * and single() reads the one emitted value. Search fetches emit a Resource, while the detail and
 * screenshot fetches emit a DetailResult that is unwrapped with getContentIfNotHandled. The server
 * and the system property are set once before all tests and removed after them.
 */
package remote

import api.GameService
import api.WebAddressInterceptor
import app.model.Resource
import com.jaltelin.pccorner.domain.model.game.additional.info.AdditionalGameDetails
import com.jaltelin.pccorner.domain.model.game.additional.screenshots.ScreenShotsResponse
import com.jaltelin.pccorner.domain.model.search.game.GameSearchResponse
import com.jaltelin.pccorner.domain.model.search.spec.SpecSearchResponse
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import model.DetailResult
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import webstandin.WebStandIn

/**
 * The GameService calls, through the fetches, answered by the stand-in web server.
 */
class RemoteFetchTest {

    companion object {
        /**
         * Kept in the companion so the static setup fills them once and every test shares the same
         * server and data source.
         */
        private lateinit var web: WebStandIn
        private lateinit var remote: RemoteDataSource

        @BeforeClass
        @JvmStatic
        fun startWeb() {
            web = WebStandIn.start()
            System.setProperty(WebAddressInterceptor.PROPERTY, web.baseUrl())
            // Built as the app's singleton component builds it: placeholder base address, Gson.
            val client = OkHttpClient.Builder().addInterceptor(WebAddressInterceptor()).build()
            val retrofit = Retrofit.Builder()
                .baseUrl("http://myhost/mypath/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .validateEagerly(true)
                .build()
            remote = RemoteDataSource(retrofit.create(GameService::class.java))
        }

        @AfterClass
        @JvmStatic
        fun stopWeb() {
            // The property is global to the JVM; clearing it keeps later test classes from seeing
            // this server's address.
            System.clearProperty(WebAddressInterceptor.PROPERTY)
            web.stop()
        }
    }

    @Test
    fun gameSearchFindsTheTwoWitcherGames() = runBlocking {
        val result = flow {
            // The fetch is invoked with the flow builder's collector; single() fails the test
            // unless exactly one value is emitted.
            SearchGameFetch(remote, "witcher", "https://www.pcgamebenchmark.com/api/games/")(this)
        }.single()
        val games = (result as Resource.Success).data as GameSearchResponse
        assertEquals(
            listOf("The Witcher 3: Wild Hunt", "The Witcher 2: Assassins of Kings"),
            games.map { it.name })
    }

    @Test
    fun gpuSearchFindsTwoGtxTens() = runBlocking {
        val result = flow {
            // The argument order differs from SearchGameFetch: the URL comes before the query.
            SearchSpecFetch(remote, "https://www.pcgamebenchmark.com/api/gpus/", "gtx 10")(this)
        }.single()
        // data is read from the Resource without first casting to Success.
        val gpus = result.data as SpecSearchResponse
        assertEquals(listOf("nvidia-geforce-gtx-1060", "nvidia-geforce-gtx-1070"), gpus.map { it.slug })
    }

    @Test
    fun additionalDetailsOfAGame() = runBlocking {
        val event = flow<DetailResult> { AdditionalDetailsFetch(remote, "elden-ring")(this) }.single()
        // The !! fails the test if the event yields no content.
        val details = event.getContentIfNotHandled()!!.data as AdditionalGameDetails
        assertEquals("Elden Ring", details.name)
        assertEquals("Mature", details.esrbRating.name)
        assertEquals("playstation", details.platforms[1].platform.slug)
    }

    @Test
    fun screenshotsOfAGame() = runBlocking {
        val event = flow<DetailResult> { ScreenshotsFetch(remote, "3328")(this) }.single()
        val screenshots = event.getContentIfNotHandled()!!.data as ScreenShotsResponse
        assertEquals(3, screenshots.count)
        // Indexes count from 0, so this is the second screenshot's width.
        assertEquals(1280, screenshots.results[1].width)
    }

    @Test
    fun unknownGameIdIsAnError() = runBlocking {
        val event = flow<DetailResult> { AdditionalDetailsFetch(remote, "no-such-game")(this) }.single()
        val result = event.getContentIfNotHandled()!!
        // The expected message is the status code joined to its text with no space between.
        assertEquals("404Status Code Happened", (result as Resource.Error).message)
    }
}
