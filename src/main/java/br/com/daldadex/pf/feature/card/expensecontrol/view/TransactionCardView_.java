/*
 * Supplies TransactionCardView's resource strings and view references through the
 * androidannotations view API. Every constructor calls init_, which loads titleText, subtitleText
 * and descriptionText from string resources and registers this object with a private notifier. The
 * first onFinishInflate inflates view_transaction_card into this view and fires the notifier.
 * onViewChanged then assigns titleView, subtitleView, container and iconView. Code that reads
 * those views must run after that first onFinishInflate; build does this for instances created in
 * code.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TransactionCardView_
    extends TransactionCardView
    implements HasViews, OnViewChangedListener
{

    /**
     * This flag ensures the layout is inflated and its views looked up once, however many times
     * onFinishInflate is called.
     */
    private boolean alreadyInflated_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TransactionCardView_(Context context) {
        super(context);
        init_();
    }

    public TransactionCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TransactionCardView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * build triggers inflation directly, because a view made with new is never inflated from XML.
     */
    public static TransactionCardView build(Context context) {
        TransactionCardView_ instance = new TransactionCardView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_transaction_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The super call runs on every call, whether or not inflation happened this time.
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier swap scopes the listener registration below to this view's own notifier.
        // The previous notifier is restored at the end.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These three strings are read once at construction, so they follow the configuration of
        // the context the view was created with.
        titleText = resources_.getString(R.string.last_digits_formatter_last_four_digits);
        subtitleText = resources_.getString(R.string.transaction_card_view_subtitle_text);
        descriptionText = resources_.getString(R.string.transaction_card_view_description_text);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The field names differ from the layout ids: titleView comes from cardLabelGradient,
        // subtitleView from cardManagement, container from gradientCard and iconView from
        // billsIcon.
        titleView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.cardLabelGradient));
        subtitleView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.cardManagement));
        container = ((ConstraintLayout) hasViews.internalFindViewById(R.id.gradientCard));
        iconView = ((CustomItauFontTextView) hasViews.internalFindViewById(R.id.billsIcon));
    }


}
