package provider

import api.WebAddressInterceptor
import okhttp3.OkHttpClient

/**
 * The app's own web APIs by name: "games" (GamesApi) and "deals" (DealsApi). getApi keeps one of
 * each in apis; create makes a new one.
 */
object ApiFactory {

    const val GAMES_SITE = "https://www.pcgamebenchmark.com"

    const val DEALS_SITE = "https://www.gamedeals.example"

    private val client = OkHttpClient.Builder()
        .addInterceptor(WebAddressInterceptor())
        .build()

    val apis = HashMap<String, ProviderApi>()

    @Synchronized
    fun getApi(name: String): ProviderApi = apis.getOrPut(name) { create(name) }

    fun create(name: String): ProviderApi = when (name) {
        "games" -> GamesApi(client)
        "deals" -> DealsApi(client)
        else -> throw IllegalArgumentException("No API named $name")
    }
}
