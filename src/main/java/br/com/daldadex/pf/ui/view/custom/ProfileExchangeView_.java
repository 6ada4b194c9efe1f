/*
 * Adds layout inflation and child-view binding to ProfileExchangeView. Each constructor builds its
 * own AdOverlayInfoParcel and registers this view with it. On the first onFinishInflate the view
 * inflates its layout into itself and hands itself, as a ViewFinder, to that object. onViewChanged
 * resolves the seven child views by id through the ViewFinder it receives and stores them in the
 * inherited fields.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewChangeListener;

public final class ProfileExchangeView_
    extends ProfileExchangeView
  implements ViewFinder, ViewChangeListener
{

    /**
     * Guards onFinishInflate so the layout is inflated into this view only once, even if the
     * callback runs again.
     */
    private boolean viewInjected;
    private final AdOverlayInfoParcel injector;

    public ProfileExchangeView_(Context context)
    {
        super(context);
        viewInjected = false;
        injector = new AdOverlayInfoParcel();
        injectViews();
    }

    public ProfileExchangeView_(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        viewInjected = false;
        injector = new AdOverlayInfoParcel();
        injectViews();
    }

    public ProfileExchangeView_(Context context, AttributeSet attributeset, int i)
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
            // Passing this as the root attaches the inflated children to this view, so the id
            // lookups in onViewChanged can find them.
            inflate(getContext(), 0x7f0e0a7f, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void injectViews()
    {
        // The notifier is swapped to this instance's injector only around the registration call,
        // and the value replaceNotifier returned is passed back afterwards, so
        // registerOnViewChangedListener runs while injector is installed.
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
        // An id absent from the layout yields null from findViewById, while a view of another type
        // makes the cast throw ClassCastException.
        profile1Indicator = (CircleTextIndicatorView)viewfinder.internalFindViewById(0x7f0b090a);
        profile1Value = (TypefacedTextView)viewfinder.internalFindViewById(0x7f0b2cad);
        centerImage = (ImageView)viewfinder.internalFindViewById(0x7f0b1531);
        centerLabel = (TypefacedTextView)viewfinder.internalFindViewById(0x7f0b2cac);
        profile2Indicator = (CircleTextIndicatorView)viewfinder.internalFindViewById(0x7f0b090b);
        profile2Value = (TypefacedTextView)viewfinder.internalFindViewById(0x7f0b2cae);
        contentLayout = (RelativeLayout)viewfinder.internalFindViewById(0x7f0b2614);
    }
}
