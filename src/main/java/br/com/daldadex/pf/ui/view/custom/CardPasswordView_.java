/*
 * Inflates the password card layout into this view once and wires the relativeData layout so that
 * a click calls notifyListener. That call reaches whatever listener the parent holds at that
 * moment. All three constructors run init_, which registers this view with the instance's holder
 * by briefly making it the current notifier, then restores the previous one.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.sdk.android.virtualcard.R;

import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;
import o.AdOverlayInfoParcel;

public final class CardPasswordView_
    extends CardPasswordView
    implements ViewFinder, ViewChangeListener
{


    /**
     * Set before inflating, so repeated onFinishInflate calls do not add the layout a second time.
     */
    private boolean alreadyInflated = false;

    private final AdOverlayInfoParcel stateHolder = new AdOverlayInfoParcel();

    public CardPasswordView_(Context context) {
        super(context);
        init_();
    }

    public CardPasswordView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CardPasswordView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_card_password, this);
            // Comes after inflation so the child views exist when they are looked up.
            stateHolder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The swap is undone right after registering, so the current notifier is unchanged once
        // construction ends.
        AdOverlayInfoParcel previousState = AdOverlayInfoParcel.replaceNotifier(stateHolder);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(previousState);
    }

    @Override
    @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        innerLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeData);
        // If relativeData is missing from the layout, no click handler is attached and the
        // listener never fires.
        if (innerLayout != null) {
            ViewListeners.setOnClickListener(innerLayout, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so one set after inflation still
                    // receives the tap.
                    CardPasswordView_.this.notifyListener();
                }

            });
        }
    }

}
