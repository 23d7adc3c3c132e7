package androidx.appcompat.widget

import app.model.Resource
import data.local.mapping.LocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.ProviderFetch
import remote.RemoteDataSource

/**
 * The app's repository, under the short name its callers use: o is the local side (the Room
 * DAOs), p the web side (the Retrofit service); SingletonComponentImpl makes one per injection.
 */
class k_2(@JvmField val o: LocalDataSource, @JvmField val p: RemoteDataSource) {

    /** One Resource with the list that the named ApiFactory API's providers give for params. */
    fun j(name: String, params: Map<Int, String>): Flow<Resource<ArrayList<Any>>> =
        flow { ProviderFetch(name, params)(this) }

    /** Drops the cached deals, before the deals of the first load of a run are cached. */
    suspend fun e() {
        o.favDao.clearDeals()
    }
}
