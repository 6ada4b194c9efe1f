/*
 * Inflates view_card_notification into a CardNotificationView and binds its message view. Each
 * constructor also loads the card's stroke width and corner radius from dimension resources, so
 * setCardColor has both values before any color is applied. Binding happens in onViewChanged,
 * which runs through this instance's notifier when onFinishInflate first inflates the layout.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class CardNotificationView_
    extends CardNotificationView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Guards against inflating and binding more than once.
     */
    private boolean inflated = false;

    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public CardNotificationView_(Context context) {
        super(context);

        initResources();
    }

    public CardNotificationView_(Context context, AttributeSet attrs) {
        super(context, attrs);

        initResources();
    }

    public CardNotificationView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initResources();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_card_notification, this);
            notifier.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    /**
     * The resource reads sit between swapping this view's notifier in and restoring the previous
     * one. getDimension returns pixel values already scaled for the screen density.
     */
    private void initResources() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        strokeWidth = resources.getDimension(R.dimen.card_notification_view_stroke_width);
        cornerRadius = resources.getDimension(R.dimen.card_notification_view_corner_radius);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder view) {
        // Only the message view is bound here; setCardColor applies the card background to this
        // view itself.
        this.messageView = (TypefacedTextView) view.internalFindViewById(R.id.message_view_3);
    }

}
