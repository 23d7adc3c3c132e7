package app.model

/**
 * The result of a call: Success with its data, Error with a message, Loading while the call runs,
 * and Initial before anything was asked. Java callers read data and message as fields.
 *
 * Not sealed, so a when over Success, Error and Loading alone still compiles.
 */
abstract class Resource<out T>(
    @JvmField val data: T? = null,
    @JvmField val message: String? = null
) {
    class Success<out T>(data: T) : Resource<T>(data)

    class Error<out T>(message: String, data: T? = null) : Resource<T>(data, message)

    class Loading<out T>(data: T? = null) : Resource<T>(data)

    object Initial : Resource<Nothing>()
}
