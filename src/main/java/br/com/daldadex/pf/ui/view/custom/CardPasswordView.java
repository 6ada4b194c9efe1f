/*
 * A RelativeLayout that forwards a tap to one registered OnActionListener; the subclass binds
 * innerLayout and calls notifyListener from its click handler.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CardPasswordView extends RelativeLayout {

    /**
     * Holds only one listener; setListener replaces it, and null turns notification off.
     */
    private OnActionListener listener;

    RelativeLayout innerLayout;


    public CardPasswordView(Context context) {
        super(context);
    }

    public CardPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing when no listener is set.
     */
    void notifyListener() {
        if (listener != null) {
            listener.onAction();
        }
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener {
        void onAction();
    }

}
