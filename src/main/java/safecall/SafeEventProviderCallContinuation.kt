/*
 * Runs any suspending call on Dispatchers.IO and wraps its result in a DetailResult. There is no
 * status check, because block returns the value itself. Caught exceptions are mapped to
 * Resource.Error messages. SafeEventProviderCallContinuation passes its call straight to
 * safeEventProviderCall and leaves its scope unused.
 */
package safecall

import model.DetailResult
import app.model.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

suspend fun safeEventProviderCall(block: suspend () -> Any): DetailResult {
    return withContext(Dispatchers.IO) {
        try {
            val result = block()
            DetailResult(Resource.Success(result))
        } catch (e: Exception) {
            when (e) {
                is HttpException -> {
                    // HTTP failures reach this function only as a thrown HttpException. Its code,
                    // or -1 when it has no response, leads the message.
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
 * The block callers hand to withContext: it runs [call], a call of an ApiFactory API, through
 * safeEventProviderCall.
 */
class SafeEventProviderCallContinuation(private val call: suspend () -> Any) :
    suspend (CoroutineScope) -> DetailResult {
    override suspend fun invoke(scope: CoroutineScope): DetailResult = safeEventProviderCall(call)
}
