/*
 * Abstract base for contact rows that holds an InterContactListener with two callbacks, a plain
 * click and an action, and leaves bind to subclasses. The listener field is package-private so
 * click handler classes in this package can read it when a click occurs.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.model.InternationalContact;

import o.ClickableViewHolder;

public abstract class InterContactItemView extends RelativeLayout implements ClickableViewHolder.Binder<InternationalContact> {

    InterContactListener listener;

    public interface InterContactListener {

        void onContactClick(View v, InternationalContact contact);

        void onContactAction(View v, InternationalContact contact);

    }

    public InterContactItemView(Context context) {
        super(context);
    }

    public InterContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterContactItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only stores the listener. Handlers that read the field at click time pick up the new value
     * without rebinding.
     */
    public void setListener(InterContactListener listener) {

        this.listener = listener;
    }
}
