package provider

import com.jaltelin.pccorner.domain.model.deals.GameDeal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * The "deals" API, on the deals site ApiFactory.DEALS_SITE.
 *
 * providers(params) gives a page of current deals, as GameDeal, newest first. params by position:
 * 0 genre id ("4" action), 1 platform ("pc"), 2 least discount in percent ("90"; "100" is free),
 * 3 highest price ("5"; "0" is free), 4 started within ("last24h", "last48h", "lastWeek",
 * "lastMonth"), 5 store id ("4" Steam), 6 page (from 1). A missing or empty entry filters nothing.
 */
class DealsApi(private val client: OkHttpClient) : ProviderApi {

    private var lastQuery: HttpUrl = "${ApiFactory.DEALS_SITE}/api/deals".toHttpUrl()

    override suspend fun providers(params: Map<Int, String>): ArrayList<Any> =
        withContext(Dispatchers.IO) {
            val query = "${ApiFactory.DEALS_SITE}/api/deals".toHttpUrl().newBuilder()
                .addQueryParameter("genre", params[0].orEmpty())
                .addQueryParameter("platform", params[1].orEmpty())
                .addQueryParameter("discount", params[2].orEmpty())
                .addQueryParameter("price", params[3].orEmpty())
                .addQueryParameter("time", params[4].orEmpty())
                .addQueryParameter("store", params[5].orEmpty())
                .addQueryParameter("page", params[6].orEmpty())
                .addQueryParameter("limit", PAGE_SIZE.toString())
                .build()
            lastQuery = query
            ArrayList<Any>(client.readJson(query, DealPage::class.java).deals)
        }

    override suspend fun fetch(): Int? = withContext(Dispatchers.IO) { client.readPages(lastQuery) }

    private class DealPage(val deals: List<GameDeal> = emptyList())

    companion object {
        const val PAGE_SIZE = 20
    }
}
