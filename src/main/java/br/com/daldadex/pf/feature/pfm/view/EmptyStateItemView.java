/*
 * List item for an empty state: it accepts a bound object through the ClickableViewHolder.Binder
 * contract, casts it to PFMRelease and then ignores it.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

import o.ClickableViewHolder;

public class EmptyStateItemView extends PFMStatementItemView implements ClickableViewHolder.Binder {


    public EmptyStateItemView(Context context) {
        super(context);
    }

    public EmptyStateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override 
    public void bind(Object object) {
        // A non-null object that is not a PFMRelease throws ClassCastException here; null passes
        // through to the no-op.
        bindRelease((PFMRelease) object);
    }

    public void bindRelease(PFMRelease release) {
        // no op
    }
}
