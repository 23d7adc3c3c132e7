/*
 * Runs a suspending Retrofit request on Dispatchers.IO and turns both the response and any thrown
 * Exception into a Resource. SafeApiCallContinuation wraps such a call as a function of
 * CoroutineScope that feeds it into safeApiCall, leaving the scope unused.
 */
package safecall

import app.model.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

suspend fun safeApiCall(block: suspend () -> Response<Any>): Resource<Any> {
    return withContext(Dispatchers.IO) {
        try {
            val response = block()
            if (response.isSuccessful) {
                Resource.Success(response.body()!!)
            } else {
                // A non-2xx reply such as 404 gives "404Status Code Happened", with no space
                // between the code and the text.
                Resource.Error("${response.code()}Status Code Happened")
            }
        } catch (e: Exception) {
            // SocketTimeoutException extends IOException, so its branch must come before the
            // IOException one or timeouts would read "Server Error".
            when (e) {
                is HttpException -> {
                    // An HttpException without a response falls back to -1, giving "-1Status Code
                    // Happened".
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
 * The block callers hand to withContext: it runs [call], a Retrofit call answering a Response,
 * through safeApiCall.
 */
class SafeApiCallContinuation(private val call: suspend () -> Response<out Any>) :
    suspend (CoroutineScope) -> Resource<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Resource<Any> =
        safeApiCall(call as suspend () -> Response<Any>)
}
