package app.image.target;

import android.graphics.drawable.Drawable;

import lifecycle.LifecycleListener;
import request.Request;

/**
 * A load destination: it holds its request, reports its size through a callback, and receives load
 * events.
 */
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
