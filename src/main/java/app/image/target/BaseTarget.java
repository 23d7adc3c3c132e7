/*
 * Minimal image-load target. It stores the Request it is given and reports a fixed size, and it
 * leaves every lifecycle and load callback empty.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

public abstract class BaseTarget<R> implements Target<R> {

    public Request request;

    public final int width;

    public final int height;

    public BaseTarget() {
        // Glide treats Integer.MIN_VALUE as its original-size marker, so this check passes and
        // both dimensions hold that marker.
        if (!Util.isValidDimensions(Integer.MIN_VALUE,Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        } else {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
        }
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // Answers immediately with the stored size, so the callback runs before getSize returns.
        cb.onSizeReady(this.width,this.height);
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final void onDestroy() {}

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {}

    @Override
    public final void onLoadStarted(Drawable placeholder) {}

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    /**
     * getSize never keeps the callback, so there is nothing to remove.
     */
    @Override
    public final void removeCallback(SizeReadyCallback callback) {}
}
