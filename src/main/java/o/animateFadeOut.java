/*
 * Supplies alert item views to the inherited adapter. Each view is built from the activity field
 * and the listener given to setCard, so setCard has to be called before any item view is created.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.feature.attendance.view.AlertItemView;
import br.com.daldadex.pf.feature.attendance.view.AlertItemView_;

public class animateFadeOut extends BaseItemAdapter {

    AlertItemView.AlertListener card;

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        return createView(parent, viewType);
    }

    public void setCard(AlertItemView.AlertListener card) {
        this.card = card;
    }

    protected AlertItemView createView(ViewGroup parent, int viewType) {
        return AlertItemView_.build(activity, card);
    }
}
