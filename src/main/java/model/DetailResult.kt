package model

import app.model.Resource

/**
 * Wraps one Resource so that it is handed out once: a flow collected again, or a state shown
 * again, does not act on the same result twice.
 */
class DetailResult(private val content: Resource<Any?>) {

    var hasBeenHandled = false
        private set

    /**
     * The content the first time, null after that.
     */
    fun getContentIfNotHandled(): Resource<Any?>? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
