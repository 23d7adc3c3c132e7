/*
 * Displays image-load results in an ImageView. Start, failure and clear put the given placeholder
 * or error drawable into the view, and a ready resource goes through setResource. Animated
 * resources are tracked so that they play on start and stop on stop or clear. setResource casts
 * this object to TypedImageViewTarget, whose mode chooses between bitmap and drawable display.
 */
package app.image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {

    public Animatable animatable;

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // The animation is stopped here because setResource(null) below only drops the reference.
        if (animatable != null) {
            animatable.stop();
        }
        // A null resource clears the view's image and the tracked animatable before the
        // placeholder is shown.
        setResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        setResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        setResource(null);
        ((ImageView) view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void onResourceReady(Object resource) {
        // The cast is unchecked. A resource of the wrong type fails later, at the Bitmap or
        // Drawable cast inside setResource.
        setResource((Z) resource);
    }

    @Override
    public final void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    public final void setResource(Z instance) {
        // Any other subclass fails this cast with ClassCastException.
        TypedImageViewTarget curTyped = (TypedImageViewTarget) this;
        switch (curTyped.mode) {
            case 0:
                Bitmap bit = (Bitmap)instance;
                ((ImageView) curTyped.view).setImageBitmap(bit);
                break;
            default:
                Drawable dra = (Drawable)instance;
                ((ImageView) curTyped.view).setImageDrawable(dra);
                break;
        }

        // A newly shown animated resource starts playing at once. A non-animated or null resource
        // clears the reference.
        if (instance instanceof Animatable) {
            animatable = (Animatable)instance;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    public ImageViewTarget(ImageView view) {
        super(view);
    }

}
