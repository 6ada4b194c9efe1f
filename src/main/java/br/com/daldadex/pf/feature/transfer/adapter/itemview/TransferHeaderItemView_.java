/*
 * Subclass of TransferHeaderItemView that inflates view_transfer_header into itself and binds its
 * title view. Each constructor registers this instance for view-change callbacks. It first swaps
 * the static current notifier for the instance's own notifier, then restores the previous one.
 * onFinishInflate inflates the layout once, guarded by viewInflated, and fires the notifier, which
 * calls back into onViewChanged to look up titleView. create builds the view from code and calls
 * onFinishInflate itself, since the framework only calls that method when the view is inflated
 * from XML.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class TransferHeaderItemView_
    extends TransferHeaderItemView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Set on the first onFinishInflate, so a later call skips inflating and doesn't append a
     * second copy of the layout's children.
     */
    private boolean viewInflated = false;
    private final AdOverlayInfoParcel viewChangedNotifier = new AdOverlayInfoParcel();

    public TransferHeaderItemView_(Context context) {
        super(context);
        bindViewChangedNotifier();
    }

    public TransferHeaderItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViewChangedNotifier();
    }

    public TransferHeaderItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindViewChangedNotifier();
    }

    public static TransferHeaderItemView create(Context context) {
        TransferHeaderItemView_ instance = new TransferHeaderItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.view_transfer_header, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void bindViewChangedNotifier() {
        // The instance's notifier is made current only for the registration call below; restoring
        // the returned previous notifier leaves the shared static slot as it was.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(viewChangedNotifier);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterHidesVisibleType"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: T is inferred from the caller's assignment, so a type mismatch shows up
        // as a ClassCastException at that caller.
        return ((T)(findViewById(id)));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // findViewById returns null when the inflated tree lacks this id, so titleView can end up
        // null.
        titleView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.title_text_14));
    }

}
