/*
 * Runs a suspending call that yields an ArrayList on Dispatchers.IO and returns it as
 * Resource.Success, or as a Resource.Error message when the call throws.
 * SafeProviderCallContinuation adapts such a call to a function of CoroutineScope for withContext
 * and delegates to safeProviderCall.
 */
package safecall

import app.model.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.ArrayList

suspend fun safeProviderCall(block: suspend () -> ArrayList<Any>): Resource<ArrayList<Any>> {
    return withContext(Dispatchers.IO) {
        try {
            val result = block()
            Resource.Success(result)
        } catch (e: Exception) {
            // A timeout is matched before IOException, its supertype. Any other IOException reads
            // "Server Error", and every other exception reads "Something went wrong".
            when (e) {
                is HttpException -> {
                    val statusCode = e.response()?.code() ?: -1
                    Resource.Error("${statusCode}Status Code Happened")
                }
                is SocketTimeoutException -> Resource.Error("Connection Timeout")
                is IOException -> Resource.Error("Server Error")
                else -> Resource.Error("Something went wrong")
            }
        }
    }
}

/**
 * The block callers hand to withContext: it runs [call], an ApiFactory API's providers call,
 * through safeProviderCall.
 */
class SafeProviderCallContinuation(private val call: suspend () -> ArrayList<Any>) :
    suspend (CoroutineScope) -> Resource<ArrayList<Any>> {
    override suspend fun invoke(scope: CoroutineScope): Resource<ArrayList<Any>> =
        safeProviderCall(call)
}
