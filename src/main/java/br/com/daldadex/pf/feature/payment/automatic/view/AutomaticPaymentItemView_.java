/*
 * Extends AutomaticPaymentItemView so that its child views are looked up by id into the parent's
 * fields and get click handlers once the layout is inflated. Each constructor registers the
 * instance as a listener on its own ViewChangeNotifier. onFinishInflate then inflates
 * automatic_payment_item into this view and has that notifier call onViewChanged. onViewChanged
 * binds the fields, wires the container, delete button and action text to the parent's handlers,
 * and ends with onViewsBound. The build method serves instances created in code, because Android
 * calls onFinishInflate by itself only after XML inflation.
 */
package br.com.daldadex.pf.feature.payment.automatic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;

import o.ViewFinder;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewListeners;

public final class AutomaticPaymentItemView_ extends AutomaticPaymentItemView
implements ViewFinder, ViewChangeListener
{

    private boolean injected = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public AutomaticPaymentItemView_(final Context context) {
        super(context);
        injectViews();
    }

    public AutomaticPaymentItemView_(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        injectViews();
    }

    public AutomaticPaymentItemView_(final Context context, final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);
        injectViews();
    }

    /**
     * Uses the one-argument constructor and then calls onFinishInflate by hand, because a view
     * created in code is never inflated from XML and would otherwise get no layout and no bound
     * fields.
     */
    public static AutomaticPaymentItemView build(Context context) {
        AutomaticPaymentItemView_ view = new AutomaticPaymentItemView_(context);
        view.onFinishInflate();
        return view;
    }

    /**
     * Inflates the layout and binds the views only once, even if this method
     * is called again.
     */
    @Override
    public void onFinishInflate() {
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.automatic_payment_item, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    // Registers this view as listener while its own injector is the current one.
    private void injectViews() {
        // The previous notifier is saved and restored around the registration, so the listener
        // lands on this instance's notifier and any notifier that was current before is current
        // again afterwards.
        final ViewChangeNotifier previousInjector = ViewChangeNotifier.replaceNotifier(injector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public <T extends View> T internalFindViewById(int resourceId) {
        // The cast is unchecked, so the type of the field being assigned decides T, and a wrong
        // view type for an id fails with ClassCastException at that assignment.
        return (T) findViewById(resourceId);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // A field stays null when the inflated layout has no matching id, which is why each
        // listener block below checks for null first.
        titleView = hasViews.internalFindViewById(R.id.title_text_view);
        subtitleView = hasViews.internalFindViewById(R.id.automatic_payment_item_period_text);
        valueView = hasViews.internalFindViewById(R.id.automatic_payment_item_value_text);
        swipeLayout = hasViews.internalFindViewById(R.id.automatic_payment_item_swipe_layout);
        container = hasViews.internalFindViewById(R.id.automatic_payment_item_container);
        icon = hasViews.internalFindViewById(R.id.automatic_payment_item_icon);
        actionView = hasViews.internalFindViewById(R.id.automatic_payment_content_action_text);
        // The delete button is kept only as a local variable: it needs a click handler but no
        // field.
        View informationAction = hasViews.internalFindViewById(R.id.automatic_payment_delete_button);

        if (container != null) {
            ViewListeners.setOnClickListener(container, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AutomaticPaymentItemView_.this.onContainerClick(view);
                }
            });
        }

        if (informationAction != null) {
            ViewListeners.setOnClickListener(informationAction, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AutomaticPaymentItemView_.this.onDeleteClick(view);
                }
            });
        }

        if (actionView != null) {
            ViewListeners.setOnClickListener(actionView, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AutomaticPaymentItemView_.this.onActionClick(view);
                }
            });
        }

        // Runs last, after every field and listener is set, so the parent can rely on its views
        // being bound at that point.
        onViewsBound();
    }
}
