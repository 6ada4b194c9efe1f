/*
 * Inflates the circle indicator layout into this view once, binds circleImage and indicatorText
 * into the parent's fields and then applies the size and border read at construction. Each
 * constructor runs init_ after the parent has read its attributes. init_ registers this view with
 * its own holder while that holder is briefly the current notifier.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.sdk.android.virtualcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import o.ViewChangeListener;
import o.ViewFinder;
import o.AdOverlayInfoParcel;

public final class CircleTextIndicatorView_
    extends CircleTextIndicatorView
    implements ViewFinder, ViewChangeListener
{


    /**
     * Prevents a second inflation if onFinishInflate runs again.
     */
    private boolean alreadyInflated = false;
    private final AdOverlayInfoParcel stateHolder = new AdOverlayInfoParcel();

    public CircleTextIndicatorView_(Context context) {
        super(context);
        init_();
    }

    public CircleTextIndicatorView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CircleTextIndicatorView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;

            inflate(getContext(), R.layout.view_circle_text_indicator, this);
            stateHolder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is saved and put back right after registering.
        AdOverlayInfoParcel viewStateHolder = AdOverlayInfoParcel.replaceNotifier(stateHolder);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(viewStateHolder);
    }

    @Override
    @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        circleImage = (CircleImageView) hasViews.internalFindViewById(R.id.circleImage);
        indicatorText = (TypefacedTextView) hasViews.internalFindViewById(R.id.indicatorText);
        // applyLayout has to follow both lookups because it uses the two fields directly.
        applyLayout();
    }

}
