package com.jaltelin.pccorner.data.repository

import app.model.Resource
import data.local.mapping.LocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.ProviderFetch
import remote.RemoteDataSource

/**
 * The app's repository: the local side (the Room DAOs) and the web side (the Retrofit service);
 * SingletonComponentImpl makes one per injection.
 */
class GamesRepository(@JvmField val localDataSource: LocalDataSource, @JvmField val remoteDataSource: RemoteDataSource) {

    /** One Resource with the list that the named ApiFactory API's providers give for params. */
    fun fetch(name: String, params: Map<Int, String>): Flow<Resource<ArrayList<Any>>> =
        flow { ProviderFetch(name, params)(this) }

    /** Drops the cached deals, before the deals of the first load of a run are cached. */
    suspend fun clearDeals() {
        localDataSource.dealDao.clearDeals()
    }
}
