/*
 * Header row for the shortcuts list. Binding does nothing, so the row shows only what its layout
 * contains.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import support.ShortcutItem;

public class ShortcutsHeaderView extends ShortcutsItemView {

    public ShortcutsHeaderView(Context context) {
        super(context);
    }

    public ShortcutsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The item is ignored; headers show no item data.
     */
    public void bindItem(ShortcutItem item) {
    }

    @Override
    public void bind(Object item) {
        bindItem((ShortcutItem) item);
    }

}
