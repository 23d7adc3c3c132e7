/*
 * Four tests each give a failing call to one of the safe-call continuations and run it as the
 * block of withContext on Dispatchers.IO. The failures are an HTTP error response, a socket
 * timeout, an IOException and an IllegalStateException. Each test checks the message that comes
 * back. The two Event variants return a wrapper, so their tests first take the content out of it.
 */
package safecall

import app.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * What the safe-call blocks make of a failed call.
 */
class SafeCallTest {

    @Test
    fun httpErrorCode() = runBlocking {
        val result = withContext(Dispatchers.IO, SafeApiCallContinuation {
            // The body is empty, so the expected message below comes from the 503 code alone.
            Response.error<Any>(503, "".toResponseBody())
        })
        // The code and the text are joined with no space between them.
        assertEquals("503Status Code Happened", (result as Resource.Error).message)
    }

    @Test
    fun timeout() = runBlocking {
        val result = withContext(Dispatchers.IO, SafeProviderCallContinuation {
            throw SocketTimeoutException("timeout")
        })
        assertEquals("Connection Timeout", result.message)
    }

    @Test
    fun ioFailure() = runBlocking {
        val event = withContext(Dispatchers.IO, SafeEventApiCallContinuation {
            throw IOException("connection reset")
        })
        // The Event variants wrap their result, and the content comes out through
        // getContentIfNotHandled. The !! turns a null content into a failure.
        assertEquals("Server Error", event.getContentIfNotHandled()!!.message)
    }

    @Test
    fun anyOtherFailure() = runBlocking {
        val event = withContext(Dispatchers.IO, SafeEventProviderCallContinuation {
            throw IllegalStateException("bad answer")
        })
        assertEquals("Something went wrong", event.getContentIfNotHandled()!!.message)
    }
}
