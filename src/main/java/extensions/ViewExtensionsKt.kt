package extensions

import android.view.View

/**
 * Called as ViewExtensionsKt.X from both Java and Kotlin, so it is an object rather than a file of
 * top-level functions.
 */
object ViewExtensionsKt {

    /**
     * The key the RAWG-style game API (additional details, screenshots) is called with.
     */
    const val API_KEY = "pccorner-rawg-key"

    /**
     * Hides the view without keeping its layout space.
     */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Firebase.database: the app's realtime database (the in-memory stand-in). */
    @JvmStatic
    fun getDatabase(): database.RemoteDatabase = database.RemoteDatabase.getInstance()
}
