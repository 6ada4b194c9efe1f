/*
 * Creates list item views for the base adapter: each is an InterAttachmentItemView built from the
 * inherited activity and given the current listener.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.ui.view.internationaltransfer.InterAttachmentItemView;
import br.com.daldadex.pf.ui.view.internationaltransfer.InterAttachmentItemView_;

public class InterAttachmentAdapter extends BaseItemAdapter {

    private InterAttachmentItemView.OnItemClickListener listener;

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        return createView(parent, viewType);
    }

    protected InterAttachmentItemView createView(ViewGroup parent, int viewType) {
        InterAttachmentItemView itemView = InterAttachmentItemView_.create(activity);
        // The listener is set only when the view is created, so a later setListener call does not
        // reach views that already exist.
        itemView.setListener(listener);

        return itemView;
    }

    public void setListener(InterAttachmentItemView.OnItemClickListener listener) {
        this.listener = listener;
    }
}
