package provider

import com.google.gson.Gson
import com.jaltelin.pccorner.domain.model.game.GameDetails
import com.jaltelin.pccorner.domain.model.game.additional.trailer.GameTrailer
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * One of the web APIs ApiFactory hands out by name. Each call fetches over HTTP; a site answering
 * with an error code throws HttpException, a failed connection IOException.
 */
interface ProviderApi {

    /**
     * One page of what this API provides, for the filters in params, keyed by position.
     */
    suspend fun providers(params: Map<Int, String>): ArrayList<Any>

    /**
     * The number of pages for the filters last passed to providers (no filters before the first
     * call), or null when the site can't be asked.
     */
    suspend fun fetch(): Int?

    suspend fun gameDetails(gameId: String): GameDetails =
        throw UnsupportedOperationException("This API has no game details")

    suspend fun trailer(gameId: String): GameTrailer =
        throw UnsupportedOperationException("This API has no trailers")
}

private val gson = Gson()

/**
 * GETs url and reads its JSON answer as type.
 */
internal fun <T> OkHttpClient.readJson(url: HttpUrl, type: Class<T>): T {
    newCall(Request.Builder().url(url).build()).execute().use { response ->
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful) {
            throw HttpException(
                Response.error<Any>(response.code, body.toResponseBody(response.body?.contentType()))
            )
        }
        return gson.fromJson(body, type) ?: throw IOException("Empty answer from $url")
    }
}

/**
 * The page count of the answer at url, or null when the site can't be asked.
 */
internal fun OkHttpClient.readPages(url: HttpUrl): Int? =
    try {
        readJson(url, PageCount::class.java).pages
    } catch (e: IOException) {
        null
    } catch (e: HttpException) {
        null
    }

internal class PageCount(val pages: Int = 0)
