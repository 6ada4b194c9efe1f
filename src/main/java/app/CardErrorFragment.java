/*
 * Shows a card dashboard error view for a stored error key and forwards taps on it to a listener
 * set from outside. The package-visible errorKey and errorView must be filled in before
 * bindErrorView runs. The listener can be set before or after binding, because the click handler
 * reads it at tap time. The fragment declares no operation keys and returns null as its screen
 * name, and on detach it passes its activity to DetachHandler.release.
 */
package app;

import android.view.View;

import br.com.daldadex.pf.ui.view.carddashboard.CardDashboardErrorView;

import java.util.Collections;
import java.util.List;

import common.BaseFragment;

public class CardErrorFragment extends BaseFragment {
    String errorKey;
    CardDashboardErrorView errorView;
    private View.OnClickListener clickListener;

    @Override
    public List<String> getOpKeys() {
        // Returns an immutable empty list, so this fragment declares no operation keys.
        return Collections.emptyList();
    }

    void bindErrorView() {
        // Wraps the listener in a handler that reads the field on every click, so a later
        // setClickListener call takes effect without rebinding, and while the field is null a tap
        // does nothing.
        this.errorView.setError(this.errorKey, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CardErrorFragment.this.clickListener != null) {
                    CardErrorFragment.this.clickListener.onClick(view);
                }
            }
        });
    }

    @Override
    public String tag() {
        return CardErrorFragment.class.getSimpleName();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DetachHandler.release(getActivity());
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public String gaScreenName() {
        return null;
    }
}
