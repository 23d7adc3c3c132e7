package app.favorites;

import android.view.View;

import com.jaltelin.pccorner.domain.model.deals.GameDeal;

import app.dalvetra.filter.DalveTraAdapter;
import kotlin.jvm.functions.Function1;

/**
 * TEMPORARY placeholder (deals branch) for the favourites helper's ClickActionListener, which
 * builds only once every screen is in: here only its mode 1, a tap on a deal row handed to the
 * deals adapter's onDealClick. The real file (pending/src/main/java/app/favorites) replaces this.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public ClickActionListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        if (type == 1) {
            Function1 onDealClick = ((DalveTraAdapter) target).onDealClick;
            if (onDealClick != null) {
                onDealClick.invoke((GameDeal) payload);
            }
        }
    }
}
