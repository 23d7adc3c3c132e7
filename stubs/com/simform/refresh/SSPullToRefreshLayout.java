// Stand-in: Simform's SSPullToRefreshLayout (not served), written from its callers; here only what
// the deals screen calls (its refresh listener under the short name b_2.a, the listener setter and
// setRefreshing). The games screen's copy of this stand-in holds the rest.
package com.simform.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SSPullToRefreshLayout extends FrameLayout {

    /** Told when the user pulls the list down to refresh it. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /** The refresh listener under the short name the deals screen implements: a() is onRefresh(). */
    public interface b_2 extends OnRefreshListener {
        void a();

        @Override
        default void onRefresh() {
            a();
        }
    }

    private OnRefreshListener refreshListener;
    private boolean refreshing;

    public SSPullToRefreshLayout(Context context) {
        super(context);
    }

    public SSPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /** Shows or ends the refreshing state. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
