package app.util

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import extensions.ViewExtensionsKt

/**
 * Hides the view without keeping its layout space, as ViewExtensionsKt.hide does.
 */
fun View.hideView() = ViewExtensionsKt.hide(this)

/**
 * Loads the image at url into view; the load follows the view's lifecycle.
 */
fun loadImage(url: String, view: ImageView) {
    Glide.with(view).load(url).into(view)
}
