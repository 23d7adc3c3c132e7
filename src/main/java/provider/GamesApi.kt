package provider

import com.jaltelin.pccorner.domain.model.game.Game
import com.jaltelin.pccorner.domain.model.game.GameDetails
import com.jaltelin.pccorner.domain.model.game.additional.trailer.GameTrailer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * The "games" API, on www.pcgamebenchmark.com.
 *
 * providers(params) gives a page of the games a PC runs, as Game. params by position:
 * 0 CPU slug, 1 GPU slug, 2 RAM slug ("16gb"), 3 tag slugs joined by commas ("action,fps"),
 * 4 sort (0 popular, 1 newest release, 2 most players, 3 best review), 5 page (from 1).
 * A missing or empty entry filters nothing.
 *
 * gameDetails and trailer take the game's page address (…/slug-system-requirements) or its slug.
 * The details say which minimum and recommended requirements the specs last passed to providers
 * meet.
 */
class GamesApi(private val client: OkHttpClient) : ProviderApi {

    private var lastQuery: HttpUrl = "${ApiFactory.GAMES_SITE}/api/can-run/".toHttpUrl()

    override suspend fun providers(params: Map<Int, String>): ArrayList<Any> =
        withContext(Dispatchers.IO) {
            val query = "${ApiFactory.GAMES_SITE}/api/can-run/".toHttpUrl().newBuilder()
                .addQueryParameter("cpu", params[0].orEmpty())
                .addQueryParameter("gpu", params[1].orEmpty())
                .addQueryParameter("ram", params[2].orEmpty())
                .addQueryParameter("tags", params[3].orEmpty())
                .addQueryParameter("sort", params[4].orEmpty())
                .addQueryParameter("page", params[5].orEmpty())
                .build()
            lastQuery = query
            ArrayList<Any>(client.readJson(query, GamePage::class.java).games)
        }

    override suspend fun fetch(): Int? = withContext(Dispatchers.IO) { client.readPages(lastQuery) }

    override suspend fun gameDetails(gameId: String): GameDetails = withContext(Dispatchers.IO) {
        val url = "${ApiFactory.GAMES_SITE}/api/details/".toHttpUrl().newBuilder()
            .addPathSegment(slugOf(gameId))
            .addQueryParameter("cpu", lastQuery.queryParameter("cpu").orEmpty())
            .addQueryParameter("gpu", lastQuery.queryParameter("gpu").orEmpty())
            .addQueryParameter("ram", lastQuery.queryParameter("ram").orEmpty())
            .build()
        client.readJson(url, GameDetails::class.java)
    }

    override suspend fun trailer(gameId: String): GameTrailer = withContext(Dispatchers.IO) {
        val url = "${ApiFactory.GAMES_SITE}/api/trailer/".toHttpUrl().newBuilder()
            .addPathSegment(slugOf(gameId))
            .build()
        client.readJson(url, GameTrailer::class.java)
    }

    private fun slugOf(gameId: String): String =
        gameId.trimEnd('/').substringAfterLast('/').removeSuffix("-system-requirements")

    private class GamePage(val pages: Int = 0, val games: List<Game> = emptyList())
}
