// Stand-in: com.simform.refresh.SSPullToRefreshLayout (Simform's SSPullToRefresh), not served: a
// layout around one scrolling view (the list) that a downward drag from the list's top pulls down;
// let go far enough, it stays pulled with its Lottie animation playing and tells its listener to
// refresh, until setRefreshing(false).
package com.simform.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public class SSPullToRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** A drag moves the list by half the finger's way. */
    private static final float DRAG_RATE = 0.5f;

    private final LottieAnimationView refreshView;
    /** How far the list must be pulled to refresh, and where it stays while refreshing. */
    private final int refreshHeight;
    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public SSPullToRefreshLayout(Context context) {
        this(context, null);
    }

    public SSPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = Math.round(72 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshView = new LottieAnimationView(context);
        refreshView.setRepeatCount(LottieDrawable.INFINITE);
        refreshView.setVisibility(GONE);
        addView(refreshView, new LayoutParams(LayoutParams.MATCH_PARENT, refreshHeight, Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * The animation shown while pulling and refreshing: the app's raw resource of that file name
     * (res/raw/lottie_loading.json for "lottie_loading.json"), or else the asset of that name.
     */
    public void setLottieAnimation(String fileName) {
        String name = fileName.endsWith(".json") ? fileName.substring(0, fileName.length() - 5) : fileName;
        int raw = getResources().getIdentifier(name, "raw", getContext().getPackageName());
        if (raw != 0) {
            refreshView.setAnimation(raw);
        } else {
            refreshView.setAnimation(fileName);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Holds the list pulled down with the animation playing, or lets it back up. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing) {
            pullTo(refreshHeight);
            refreshView.playAnimation();
        } else {
            refreshView.cancelAnimation();
            pullTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing || listCanScrollUp()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float pulled = Math.max(0f, (event.getY() - downY) * DRAG_RATE);
                pullTo(Math.min(pulled, 2f * refreshHeight));
                refreshView.setProgress(Math.min(1f, pulled / refreshHeight));
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                View list = list();
                if (list != null && list.getTranslationY() >= refreshHeight) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    pullTo(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                pullTo(0);
                return true;
            default:
                return false;
        }
    }

    /** The list: the child that is not the refresh animation. */
    private View list() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != refreshView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean listCanScrollUp() {
        View list = list();
        return list != null && list.canScrollVertically(-1);
    }

    private void pullTo(float offset) {
        View list = list();
        if (list != null) {
            list.setTranslationY(offset);
        }
        refreshView.setVisibility(offset > 0 ? VISIBLE : GONE);
    }
}
