package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports every scroll change to at most one listener.
 */
public class ObservableScrollView extends ScrollView {

    /**
     * Listener for the scroll. Use this class to respond to scroll.
     */
    public interface ScrollListener {

        /**
         * @param l current scroll x position
         * @param t current scroll y position
         * @param oldl old scroll x position
         * @param oldt old scroll y position
         */
        void onScroll(int l, int t, int oldl, int oldt);
    }

    private ScrollListener scrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A new listener replaces the previous one. Passing null stops notifications.
     */
    public void setListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass is updated first, so the scroll position is current when the listener
        // runs.
        super.onScrollChanged(l, t, oldl, oldt);
        // The null check and the call use the same reference.
        ScrollListener listener = this.scrollListener;
        if (null != listener) {
            listener.onScroll(l, t, oldl, oldt);
        }
    }
}
