package safecall

import util.DetailResult
import util.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Any value block returns counts as success; only thrown exceptions become errors.
 */
suspend fun safeEventProviderCall(block: suspend () -> Any): DetailResult<Any> {
    return withContext(Dispatchers.IO) {
        try {
            val result = block()
            DetailResult(Resource.Success(result))
        } catch (e: Exception) {
            // SocketTimeoutException is an IOException, so its case must come before the
            // IOException case or timeouts would report "Server Error".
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
