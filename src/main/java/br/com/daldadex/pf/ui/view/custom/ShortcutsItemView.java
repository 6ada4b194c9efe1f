/*
 * Base for shortcut rows. It holds the separator that subclasses bind, the separator visibility
 * and the listener that content rows call on click.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import o.ClickableViewHolder;
import support.ShortcutItem;

public abstract class ShortcutsItemView extends RelativeLayout implements ClickableViewHolder.Binder {

    /**
     * Assigned by subclasses during inflation and null until then.
     */
    protected View separator;
    private boolean showSeparator;
    private OnItemActionListener listener;

    public ShortcutsItemView(Context context) {
        super(context);
    }

    public ShortcutsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public OnItemActionListener getListener() {
        return listener;
    }

    public void setShowSeparator(boolean show) {
        this.showSeparator = show;
        // Must be called only after inflation, since separator is used without a null check. GONE
        // removes the line's space as well.
        separator.setVisibility(showSeparator ? VISIBLE : GONE);
    }

    public interface OnItemActionListener {

        public void onItemAction(ShortcutItem item);

    }
}
