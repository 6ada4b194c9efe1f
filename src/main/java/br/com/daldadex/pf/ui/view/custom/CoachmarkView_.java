/*
 * Builds the coachmark overlay: inflates its layout into this view once, binds the overlay,
 * container and close views into the parent's fields, and makes the close view dismiss the
 * coachmark. A view created in code gets no inflate callback, so build calls onFinishInflate
 * itself; when inflated from XML, the framework calls it. Registration with this instance's holder
 * happens in init_ during construction.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import br.com.daldadex.sdk.android.virtualcard.R;

import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;
import o.AdOverlayInfoParcel;

public final class CoachmarkView_
    extends CoachmarkView
    implements ViewFinder, ViewChangeListener
{
    /**
     * Ensures the layout is inflated only once, whether onFinishInflate comes from build or from
     * the framework.
     */
    private boolean isLoaded = false;
    private final AdOverlayInfoParcel stateHolder = new AdOverlayInfoParcel();

    public CoachmarkView_(Context context) {
        super(context);
        init_();
    }

    public CoachmarkView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CoachmarkView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Creates a coachmark in code; without the explicit onFinishInflate call the fields would stay
     * null and show would throw.
     */
    public static CoachmarkView build(Context context) {
        CoachmarkView_ instance = new CoachmarkView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!isLoaded) {
            isLoaded = true;
            inflate(getContext(), R.layout.view_coachmark, this);
            stateHolder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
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
        // These casts fail with ClassCastException if the layout uses an incompatible type for an
        // id.
        overlay = (RelativeLayout) hasViews.internalFindViewById(R.id.overlay);
        container = (ViewGroup) hasViews.internalFindViewById(R.id.container);
        closeView = hasViews.internalFindViewById(R.id.iv_x);
        // The listener is attached only when iv_x exists; its click removes the coachmark from its
        // parent.
        if (closeView != null) {
            ViewListeners.setOnClickListener(closeView, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CoachmarkView_.this.dismiss();
                }

            });
        }
    }

}
