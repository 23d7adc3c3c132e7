// Stand-in: Glide's ViewTarget, a target that loads into a view. It keeps its request and reports
// the view's size less padding: at once when the view is laid out, else after its next layout.
package app.image.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewTarget<T extends View, Z> extends LegacyTarget<Z> {

    protected final T view;
    private Request request;
    private final List<SizeReadyCallback> waiting = new ArrayList<>();
    private final View.OnLayoutChangeListener layoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> reportSize();

    public ViewTarget(T view) {
        this.view = view;
    }

    /**
     * The request is kept in this field, whereas Glide's ViewTarget stores it as the view's tag,
     * so there a new target on the same view finds the earlier request.
     */
    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        if (waiting.isEmpty()) {
            view.addOnLayoutChangeListener(layoutListener);
        }
        waiting.add(cb);
        reportSize();
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        waiting.remove(cb);
        if (waiting.isEmpty()) {
            view.removeOnLayoutChangeListener(layoutListener);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        waiting.clear();
        view.removeOnLayoutChangeListener(layoutListener);
    }

    private void reportSize() {
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        view.removeOnLayoutChangeListener(layoutListener);
        List<SizeReadyCallback> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (SizeReadyCallback cb : ready) {
            cb.onSizeReady(width, height);
        }
    }
}
