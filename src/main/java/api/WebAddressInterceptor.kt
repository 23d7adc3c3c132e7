package api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import provider.ApiFactory

/**
 * Points the app's fixed web addresses elsewhere: when the system property pccorner.web holds a
 * base address (for example http://127.0.0.1:8080), a request to one of the fixed hosts goes to
 * that base instead, with its path and query kept. Without the property requests go where the code
 * sends them.
 */
class WebAddressInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrlOrNull()
        if (base == null || request.url.host !in FIXED_HOSTS) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .encodedPath(base.encodedPath.trimEnd('/') + request.url.encodedPath)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val PROPERTY = "pccorner.web"

        val FIXED_HOSTS = setOf(
            ApiFactory.GAMES_SITE.toHttpUrl().host,
            GameService.RAWG_GAMES.toHttpUrl().host,
            ApiFactory.DEALS_SITE.toHttpUrl().host
        )
    }
}
