/*
 * A statement list row for a blank release. bind casts the data to PFMRelease and binds nothing
 * from it, so the row shows only its layout.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

import app.BindableViewHolder;

public class PFMStatementBlankReleaseItemView extends PFMStatementItemView implements BindableViewHolder.Bindable {
    @Override
    public void bind(Object data) {
        // A non-null value that is not a PFMRelease throws ClassCastException here.
        this.bindRelease((PFMRelease) data);
    }

    public PFMStatementBlankReleaseItemView(Context context) {
        super(context);
    }

    public PFMStatementBlankReleaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PFMStatementBlankReleaseItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindRelease(PFMRelease release) {
        // do nothing!
    }
}
