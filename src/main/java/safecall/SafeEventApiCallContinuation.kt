/*
 * Follows the same flow as safeApiCall but wraps each outcome in a DetailResult. The request runs
 * on Dispatchers.IO, and a 2xx body becomes Resource.Success. Error codes and caught exceptions
 * become Resource.Error messages. SafeEventApiCallContinuation ignores its scope and hands its
 * call to safeEventApiCall.
 */
package safecall

import model.DetailResult
import app.model.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

suspend fun safeEventApiCall(block: suspend () -> Response<Any>): DetailResult {
    return withContext(Dispatchers.IO) {
        try {
            val response = block()
            if (response.isSuccessful) {
                // A null body makes !! throw, and the catch below maps that to "Something went
                // wrong".
                DetailResult(Resource.Success(response.body()!!))
            } else {
                DetailResult(Resource.Error("${response.code()}Status Code Happened"))
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException -> {
                    val statusCode = e.response()?.code() ?: -1
                    DetailResult(Resource.Error("${statusCode}Status Code Happened"))
                }
                is SocketTimeoutException -> DetailResult(Resource.Error("Connection Timeout"))
                is IOException -> DetailResult(Resource.Error("Server Error"))
                else -> DetailResult(Resource.Error("Something went wrong"))
            }
        }
    }
}

/**
 * The block callers hand to withContext: it runs [call], a Retrofit call answering a Response,
 * through safeEventApiCall.
 */
class SafeEventApiCallContinuation(private val call: suspend () -> Response<out Any>) :
    suspend (CoroutineScope) -> DetailResult {
    /**
     * Generics are erased, so this cast is not checked at runtime. It only widens Response<out
     * Any> to the parameter type that safeEventApiCall takes.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): DetailResult =
        safeEventApiCall(call as suspend () -> Response<Any>)
}
