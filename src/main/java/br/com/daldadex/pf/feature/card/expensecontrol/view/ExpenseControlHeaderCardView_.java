/*
 * Concrete form of the header card: it inflates view_expense_control_header_card into itself and
 * fills the title, subtitle, flag and container views, plus the accountDigitFormatter that setData
 * uses. Each constructor runs initHelpers while this instance's AdOverlayInfoParcel is the current
 * notifier. The children are filled only once onFinishInflate has run and onViewChanged has been
 * called. Unlike the other concrete views here, it has no static build method.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import common.AccountDigitFormatter_;
import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class ExpenseControlHeaderCardView_
    extends ExpenseControlHeaderCardView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Keeps inflation to a single pass, even though onFinishInflate may be called more than once.
     */
    private boolean inflated = false;

    private final AdOverlayInfoParcel overlayParcel = new AdOverlayInfoParcel();

    public ExpenseControlHeaderCardView_(Context context) {
        super(context);
        initHelpers();
    }

    public ExpenseControlHeaderCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelpers();
    }

    public ExpenseControlHeaderCardView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelpers();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_expense_control_header_card, this);
            overlayParcel.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initHelpers() {
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(overlayParcel);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // The formatter is obtained with a null second argument while this instance's parcel is
        // current.
        accountDigitFormatter = AccountDigitFormatter_.getInstance(getContext(), null);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // These ids must be present in view_expense_control_header_card for setData to find
        // non-null views.
        titleView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.title_view_6));
        subtitleView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.subtitle_view_2));
        flagView = ((ImageView) hasViews.internalFindViewById(R.id.flag_view));
        container = ((ConstraintLayout) hasViews.internalFindViewById(R.id.container_6));
    }

}
