/*
 * List adapter that builds every row as the same InterResourceItemView, whatever the view type,
 * and hands each row the listener stored through setListener.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.ui.view.internationaltransfer.InterResourceItemView;
import br.com.daldadex.pf.ui.view.internationaltransfer.InterResourceItemView_;

public class FilterPeriodoAdapter extends BaseItemAdapter {
    private InterResourceItemView.Listener listener;

    @Override
    protected View onCreateItemView(ViewGroup viewGroup, int i) {
        return createResourceView(viewGroup, i);
    }

    public void setListener(InterResourceItemView.Listener listener) {
        this.listener = listener;
    }

    protected InterResourceItemView createResourceView(ViewGroup viewGroup, int i) {
        InterResourceItemView view = InterResourceItemView_.build(this.activity);
        // The listener is copied in when the view is built, so rows made before setListener keep
        // the earlier value, or null.
        view.setListener(this.listener);
        return view;
    }
}
