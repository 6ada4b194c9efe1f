/*
 * Concrete form of the international totals row: it inflates
 * view_international_totals_and_dollar_conversion into itself and assigns the four text views,
 * four containers and amountFormat. Each constructor calls initHelpers, which loads amountFormat
 * and registers the view while this instance's AdOverlayInfoParcel is the current notifier. The
 * previous notifier is then restored. onFinishInflate inflates once and passes the view to
 * notifyViewChanged. onViewChanged then fills every child field, and setData needs those fields.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class InternationalTotalsAndDollarConversionView_
    extends InternationalTotalsAndDollarConversionView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Keeps the layout to a single inflation, whether onFinishInflate is called by build or by the
     * framework.
     */
    private boolean inflated = false;

    private final AdOverlayInfoParcel overlayParcel = new AdOverlayInfoParcel();

    public InternationalTotalsAndDollarConversionView_(Context context) {
        super(context);
        initHelpers();
    }

    public InternationalTotalsAndDollarConversionView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelpers();
    }

    public InternationalTotalsAndDollarConversionView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelpers();
    }

    /**
     * Used when the row is created in code: onFinishInflate is called directly because no XML
     * inflation would call it.
     */
    public static InternationalTotalsAndDollarConversionView build(Context context) {
        InternationalTotalsAndDollarConversionView_ view = new InternationalTotalsAndDollarConversionView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_international_totals_and_dollar_conversion, this);
            overlayParcel.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initHelpers() {
        // The displaced notifier is restored at the end, so this instance's parcel is current only
        // during registration and loading.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(overlayParcel);
        final Resources resources = getContext().getResources();
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        amountFormat = resources.getString(R.string.international_totals_and_dollar_conversion_view_amount_format);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each id must exist in the inflated layout, or the field stays null and setData fails on
        // it.
        headerView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.header_view));
        primaryView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.primary_view));
        secondaryView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.secondary_view_2));
        tertiaryView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.tertiary_view));
        tagContainer = ((ConstraintLayout) hasViews.internalFindViewById(R.id.tag_container));
        optionalContainer = ((ConstraintLayout) hasViews.internalFindViewById(R.id.optional_container));
        firstContainer = ((ConstraintLayout) hasViews.internalFindViewById(R.id.first_container_2));
        thirdContainer = ((ConstraintLayout) hasViews.internalFindViewById(R.id.third_container));
    }

}
