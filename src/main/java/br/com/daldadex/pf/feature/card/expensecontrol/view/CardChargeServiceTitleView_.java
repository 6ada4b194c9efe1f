/*
 * Completes CardChargeServiceTitleView by inflating its layout and looking up its child views.
 * Each constructor runs setUp, which registers this view while its own notifier is installed as
 * the current one and then puts the earlier notifier back. onFinishInflate inflates
 * view_card_charge_service_title a single time, and notifyViewChanged then makes onViewChanged
 * fill container, titleText and subtitleText. The framework calls onFinishInflate only after
 * inflating from XML, so build calls it itself for a view created in code.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class CardChargeServiceTitleView_
        extends CardChargeServiceTitleView
        implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;

    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public CardChargeServiceTitleView_(Context context) {
        super(context);
        setUp();
    }

    public CardChargeServiceTitleView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public CardChargeServiceTitleView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp();
    }

    public static CardChargeServiceTitleView build(Context context) {
        CardChargeServiceTitleView_ instance = new CardChargeServiceTitleView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being added twice when both build and the framework call
        // this method.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_card_charge_service_title, this);
            helper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setUp() {
        // Swapping the notifier in and restoring the returned one limits the registration to this
        // instance and leaves the earlier notifier in place for other views.
        ViewChangeNotifier helper = ViewChangeNotifier.replaceNotifier(this.helper);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(helper);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // The cast is applied to whatever findViewById returns, so an id missing from the layout
        // leaves the field null rather than failing here.
        container = (ConstraintLayout) hasViews.internalFindViewById(R.id.container_4);
        titleText = (TypefacedTextView) hasViews.internalFindViewById(R.id.title_text_3);
        subtitleText = (CustomItauFontTextView) hasViews.internalFindViewById(R.id.subtitle_text_8);
    }

}
