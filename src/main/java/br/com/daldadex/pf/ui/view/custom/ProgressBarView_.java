/*
 * Adds layout inflation and child-view binding to ProgressBarView. Each constructor creates an
 * AdOverlayInfoParcel and registers this view with it; the first onFinishInflate inflates the
 * layout into this view and hands the view, as a ViewFinder, to that object. onViewChanged then
 * looks up the ProgressBar through the finder and applies the segment tint.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewChangeListener;

public final class ProgressBarView_
    extends ProgressBarView
  implements ViewFinder, ViewChangeListener
{

    /**
     * Keeps repeated onFinishInflate calls from inflating the layout a second time.
     */
    private boolean viewInjected;
    private final AdOverlayInfoParcel injector;

    public ProgressBarView_(Context context)
    {
        super(context);
        viewInjected = false;
        injector = new AdOverlayInfoParcel();
        injectViews();
    }

    public ProgressBarView_(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        viewInjected = false;
        injector = new AdOverlayInfoParcel();
        injectViews();
    }

    public ProgressBarView_(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        viewInjected = false;
        injector = new AdOverlayInfoParcel();
        injectViews();
    }

    @Override
    public void onFinishInflate()
    {
        if(!viewInjected)
        {
            viewInjected = true;
            inflate(getContext(), 0x7f0e0a80, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void injectViews()
    {
        // The injector is installed only for the registration call, and the value replaceNotifier
        // returned is passed back afterwards.
        AdOverlayInfoParcel adoverlayinfoparcel = AdOverlayInfoParcel.replaceNotifier(injector);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(adoverlayinfoparcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        // applyTint dereferences progressBar, so this lookup must come first; an id missing from
        // the layout leaves the field null and the tint call fails.
        progressBar = (ProgressBar)viewfinder.internalFindViewById(0x7f0b2362);
        applyTint();
    }
}
