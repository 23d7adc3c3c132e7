/*
 * Requests provider data for the given id-to-name map from the API that ApiFactory selects by
 * platform, then emits one Resource holding an ArrayList.
 */
package remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.Resource
import provider.ApiFactory
import safecall.SafeProviderCallContinuation

class ProviderFetch(private val platform: String, private val providerNames: Map<Int, String>) {
    suspend operator fun invoke(collector: FlowCollector<Resource<ArrayList<Any>>>) {
        val api = ApiFactory.apis
        val provider = ApiFactory
            .getApi(platform)
        // Only the providers request runs on the IO dispatcher; the lookup above stays in the
        // caller's context.
        val result = withContext(Dispatchers.IO, SafeProviderCallContinuation {
            provider
                .providers(providerNames)
        })
        collector.emit(result)
    }
}
