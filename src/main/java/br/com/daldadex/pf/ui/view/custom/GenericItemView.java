/*
 * FrameLayout base for item views that a ClickableViewHolder binds values of type T to. Here bind
 * and setUnique have empty bodies, so any display logic has to come from an override.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import o.ClickableViewHolder;

public class GenericItemView<T> extends FrameLayout implements ClickableViewHolder.Binder<T> {

    public GenericItemView(Context context) {
        super(context);
    }

    public GenericItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing here; the item passed in is ignored.
     */
    @Override
    public void bind(T Object) {

    }

    public void setUnique(boolean unique) {

    }
}
