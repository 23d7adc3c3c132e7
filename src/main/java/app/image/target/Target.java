/*
 * Contract for receiving an image load. The loader sets and reads the Request, asks for a size
 * through a callback, and reports load start, failure, readiness and clearing, while lifecycle
 * events arrive through LifecycleListener.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Target<R> extends LifecycleListener {

    Request getRequest();

    void getSize(SizeReadyCallback cb);

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(Object resource);

    void removeCallback(SizeReadyCallback cb);

    void setRequest(Request request);

}
