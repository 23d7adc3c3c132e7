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

    // For the games screen (GamesFragment's view lookups).
    /**
     * ViewBindings.findChildViewById: the first view with id below one of rootView's children
     * (rootView itself is not matched), or null.
     */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? {
        if (rootView !is android.view.ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<T>(id)
            if (view != null) return view
        }
        return null
    }
}
