/*
 * Inflates the view_contact_us layout into a ContactUsView the first time onFinishInflate runs.
 * Through this view's own change notifier, it then binds the single image view from that layout
 * into the inherited imageView field.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class ContactUsView_
    extends ContactUsView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Keeps onFinishInflate from inflating again, because every inflate into this view appends a
     * fresh set of children.
     */
    private boolean inflated_ = false;
    private final ViewChangeNotifier notifier_ = new ViewChangeNotifier();

    public ContactUsView_(Context context) {
        super(context);
        init_();
    }

    public ContactUsView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public ContactUsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated_) {
            inflated_ = true;
            android.view.View.inflate(getContext(), R.layout.view_contact_us, this);
            notifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Registers this view as a listener while notifier_ is temporarily the current notifier, then
     * restores the notifier that was current before.
     */
    private void init_() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier_);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T extends android.view.View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // imageView ends up null if the layout has no image_view id.
        this.imageView = (ImageView) hasViews.internalFindViewById(R.id.image_view);
    }

}
