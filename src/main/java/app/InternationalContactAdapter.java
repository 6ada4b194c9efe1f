/*
 * Supplies list rows for international contacts, choosing each row's view from the type stored on
 * its InternationalContact item. getItemViewType reports that type, and createContactView turns it
 * into either a header view or a contact view. The listener and favorite flag are read only when a
 * view is built, so rows that already exist keep the values set before them.
 */
package app;

import o.BaseItemAdapter;

import android.view.View;
import android.view.ViewGroup;
import br.com.daldadex.pf.model.InternationalContact;
import br.com.daldadex.pf.ui.view.internationaltransfer.InterContactHeaderView_;
import br.com.daldadex.pf.ui.view.internationaltransfer.InterContactItemView;
import br.com.daldadex.pf.ui.view.internationaltransfer.InterContactView;
import br.com.daldadex.pf.ui.view.internationaltransfer.InterContactView_;

/**
 * <h1>International contacts list</h1>
 * <p>
 * Components:
 * - International contact list
 */
public class InternationalContactAdapter extends BaseItemAdapter {

    /**
     * Passed only to contact rows, never to the header view.
     */
    private boolean allowFavoriteAction;

    /**
     * Set on contact rows only; header views never receive it.
     */
    private InterContactItemView.InterContactListener listener;

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        return createContactView(parent, viewType);
    }

    public void setListener(InterContactItemView.InterContactListener listener) {
        this.listener = listener;
    }

    public void setAllowFavoriteAction(boolean allowFavoriteAction) {
        this.allowFavoriteAction = allowFavoriteAction;
    }

    protected InterContactItemView createContactView(ViewGroup parent, int viewType) {
        InterContactItemView view = InterContactHeaderView_.build(activity);

        // View type 3 is a contact row; any other type gets the header view.
        if (3 == viewType) {
            InterContactView contactView = InterContactView_.build(activity);
            contactView.setAllowFavoriteAction(allowFavoriteAction);
            view = contactView;
            view.setListener(listener);
        }

        return view;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be an InternationalContact, or this cast throws ClassCastException.
        InternationalContact interContact = (InternationalContact) getItem(position);

        return interContact.getType();
    }
}
