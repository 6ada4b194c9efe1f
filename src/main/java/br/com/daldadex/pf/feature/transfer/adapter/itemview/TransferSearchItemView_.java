/*
 * Subclass of TransferSearchItemView that inflates view_transfer_search, binds the SearchView and
 * its inner parts, and wires the click handlers. Each constructor makes this instance's notifier
 * current, registers for view-change callbacks, fills applicationComponent and limitProvider, and
 * restores the previous notifier. onFinishInflate inflates once and fires the notifier.
 * onViewChanged then binds fields, attaches listeners and calls setupSearchView last, so that
 * method sees the bound views. create is the entry point from code: it hands the menu provider,
 * contacts, showing flag and search listener to the superclass, then calls onFinishInflate.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.feature.transfer.ContactView;

import com.mibevo.R;

import java.util.List;

import o.ChargesValue;
import o.GroupLimitTypeFactory;
import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;

public final class TransferSearchItemView_
    extends TransferSearchItemView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Set on the first onFinishInflate so repeated calls don't inflate the layout again and add
     * duplicate children.
     */
    private boolean viewInflated = false;
    private final AdOverlayInfoParcel viewChangedNotifier = new AdOverlayInfoParcel();

    public TransferSearchItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViewChangedNotifier();
    }

    public TransferSearchItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindViewChangedNotifier();
    }

    /**
     * There is no single-Context constructor here; rows built from code go through this one, which
     * passes the data straight to the superclass before binding.
     */
    public TransferSearchItemView_(Context context, ChargesValue addContactMenuProvider, List<ContactView> contacts, boolean isShowing, TransferSearchItemView.SearchListener searchListener) {
        super(context, addContactMenuProvider, contacts, isShowing, searchListener);
        bindViewChangedNotifier();
    }

    public static TransferSearchItemView create(Context context, ChargesValue addContactMenuProvider, List<ContactView> contacts, boolean isShowing, TransferSearchItemView.SearchListener searchListener) {
        TransferSearchItemView_ instance = new TransferSearchItemView_(context, addContactMenuProvider, contacts, isShowing, searchListener);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.view_transfer_search, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void bindViewChangedNotifier() {
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(viewChangedNotifier);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // These fields are assigned only after super returns, so they are still unset while the
        // superclass constructor runs.
        applicationComponent = CustomApplication_.getInstance();
        limitProvider = GroupLimitTypeFactory.create(getContext(), null);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterHidesVisibleType"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's expected type decides T, so a mismatch fails at the
        // caller's assignment.
        return ((T)(findViewById(id)));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each lookup yields null when the id is absent from the inflated tree, and the casts pass
        // that null through.
        searchView = ((SearchView) hasViews.internalFindViewById(R.id.search_view));
        searchIcon = ((ImageView) hasViews.internalFindViewById(R.id.search_mag_icon));
        searchButton = ((ImageView) hasViews.internalFindViewById(R.id.search_button));
        searchEditFrame = ((LinearLayout) hasViews.internalFindViewById(R.id.search_edit_frame));
        closeButton = ((ImageView) hasViews.internalFindViewById(R.id.search_close_btn));
        searchSrcText = ((androidx.appcompat.widget.SearchView.SearchAutoComplete) hasViews.internalFindViewById(R.id.search_src_text));
        // Kept local because only its click handler is needed; the handler is attached only when
        // the view exists.
        View view_search_button = hasViews.internalFindViewById(R.id.view_search_button);
        if (view_search_button!= null) {
            ViewListeners.setOnClickListener(view_search_button, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TransferSearchItemView_.this.onSearchClicked();
                }

            });
        }
        // closeButton is both stored as a field and given a handler that routes taps to
        // onCloseClicked.
        if (closeButton!= null) {
            ViewListeners.setOnClickListener(closeButton, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TransferSearchItemView_.this.onCloseClicked();
                }

            });
        }
        // Runs after every field above is bound, so setupSearchView can use them.
        setupSearchView();
    }

}
