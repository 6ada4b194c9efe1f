/*
 * Builds a payment timeline item view. Each constructor loads the item's strings, colors, default
 * style and drawables into inherited fields and registers the view on its own binder, swapping the
 * stored notifier out and then restoring it. onFinishInflate inflates the layout once and notifies
 * the binder, which leads to onViewChanged looking up the amount, label, caption and action views
 * and routing clicks on the clickable text to onItemClicked. The static create method builds a
 * view in code and runs that inflation step by hand.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import common.AttributeLoader;
import common.DefaultStyles;
import androidx.core.content.ContextCompat;
import common.ShapeLoader;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;

public final class NewNextPaymentItemView_ extends NewNextPaymentItemView implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    /**
     * There is no Context-only constructor; create takes the same two arguments.
     */
    public NewNextPaymentItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindResources();
    }

    public NewNextPaymentItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindResources();
    }

    /**
     * A view built in code gets no inflation callback from the framework, so create calls
     * onFinishInflate itself to inflate the layout and bind the children before returning.
     */
    public static NewNextPaymentItemView create(Context context, AttributeSet attrs) {
        NewNextPaymentItemView_ view_ = new NewNextPaymentItemView_(context, attrs);
        view_.onFinishInflate();
        return view_;
    }

    @Override
    public void onFinishInflate() {
        // The flag makes repeat calls skip inflation while still calling super.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_new_next_payment, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    // Loads strings, colors and styles while this view's binder is the current one
    private void bindResources() {
        ViewChangeNotifier viewBinder = ViewChangeNotifier.replaceNotifier(this.viewBinder);
        // Resources are read here in the constructor, before the layout exists, so these fields
        // are already set before any child view is bound.
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.headerText = resources.getString(R.string.timeline_payment_item_view_overdue_text);
        this.subtitleText = resources.getString(R.string.timeline_payment_item_view_duplicate_description);
        this.hintText = resources.getString(R.string.timeline_payment_item_view_check_description);
        this.descriptionText = resources.getString(R.string.timeline_payment_item_view_settled_description);
        this.actionText = resources.getString(R.string.timeline_payment_item_view_reminder_description);
        this.themeText = resources.getString(R.string.timeline_payment_item_view_due_soon_text);
        this.cancelText = resources.getString(R.string.timeline_payment_item_view_scheduled_text);
        this.footerText = resources.getString(R.string.timeline_payment_item_view_paid_text);
        this.primaryColor = ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_declined_color);
        this.secondaryColor = ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_red_color);
        this.accentColor = ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_view_background_color);
        this.defaultStyle = DefaultStyles.create(getContext());
        this.attributeDrawable = AttributeLoader.load(getContext(), null);
        this.shapeDrawable = ShapeLoader.load(getContext(), null);
        // The previous notifier must be restored last so that only the registration above goes to
        // this view's binder.
        ViewChangeNotifier.replaceNotifier(viewBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Children are looked up by id in the inflated layout. footerView takes the tertiary
        // caption id, and an id missing from the layout leaves its field null.
        amountPrimary = (CurrencyValueView) hasViews.internalFindViewById(R.id.text_value_primary);
        labelPrimary = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_label_primary);
        amountSecondary = (CurrencyValueView) hasViews.internalFindViewById(R.id.text_value_secondary);
        labelSecondary = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_label_secondary);
        labelTertiary = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_label_tertiary);
        captionView = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_caption_view);
        amountTertiary = (CurrencyValueView) hasViews.internalFindViewById(R.id.text_value_tertiary);
        captionPrimary = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_caption_primary);
        captionSecondary = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_caption_secondary);
        actionView = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_action_view);
        clickableView = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_clickable_view);
        footerView = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_caption_tertiary);
        container = hasViews.internalFindViewById(R.id.container);
        // Only the clickable text gets a listener, and only if the layout contains it. Unlike the
        // information view, no state is applied after binding.
        if (clickableView != null) {
            ViewListeners.setOnClickListener(clickableView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewNextPaymentItemView_.this.onItemClicked();
                }
            });
        }
    }
}
