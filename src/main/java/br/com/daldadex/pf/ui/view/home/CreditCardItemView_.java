/*
 * Inflates view_credit_card into a credit card row and binds its icon, title, subtitle and value
 * views. Taps on the view_11 child are routed to onItemClicked. All binding and listener wiring
 * happen in onViewChanged, triggered by this view's notifier when onFinishInflate first inflates
 * the layout; the constructors only register the view on that notifier.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import br.com.daldadex.pf.R;

public final class CreditCardItemView_
    extends CreditCardItemView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Ensures the layout is inflated and the click listener attached at most once.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public CreditCardItemView_(Context context) {
        super(context);

        setupNotifier();
    }

    public CreditCardItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupNotifier();
    }

    public CreditCardItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupNotifier();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_credit_card, this);
            notifier.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    /**
     * Swaps this view's notifier in for the registration and then restores the previous notifier.
     */
    private void setupNotifier() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder view) {
        this.iconView = (ImageView) view.internalFindViewById(R.id.icon_view_3);
        this.titleView = (TextView) view.internalFindViewById(R.id.title_view_11);
        this.subtitleView = (TextView) view.internalFindViewById(R.id.subtitle_view_4);
        this.valueView = (TextView) view.internalFindViewById(R.id.value_view_5);

        // Taps are taken from the view_11 child, not from this whole view. If the layout lacks
        // that id, no listener is set here.
        View view_ = view.internalFindViewById(R.id.view_11);
        if (view_ != null) {
            ViewListeners.setOnClickListener(view_, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delegates to the handler inherited from CreditCardItemView.
                    onItemClicked();
                }
            });
        }

    }

}
