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

    // The first view with id below one of view's children, or null (as view binding looks up views).
    @JvmStatic
    fun <T : View> findChildViewById(view: View, id: Int): T? = tc.a0_2.J(view, id)
}
