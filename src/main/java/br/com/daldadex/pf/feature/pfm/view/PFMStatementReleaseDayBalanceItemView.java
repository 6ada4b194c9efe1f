/*
 * Row that shows a day balance. Binding a PFMRelease passes its formatted release value to the
 * DayBalanceView, which the subclass looks up after inflation.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

import o.ClickableViewHolder;

public class PFMStatementReleaseDayBalanceItemView extends PFMStatementItemView implements ClickableViewHolder.Binder {

    DayBalanceView dayBalanceView;

    public PFMStatementReleaseDayBalanceItemView(Context context) {
        super(context);
    }

    public PFMStatementReleaseDayBalanceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PFMStatementReleaseDayBalanceItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bind(Object item) {
        // Throws ClassCastException for any item that is not a PFMRelease.
        bindRelease((PFMRelease) item);
    }

    public void bindRelease(PFMRelease info) {
        // dayBalanceView must be set by binding time, and a null getInfo() would throw
        // NullPointerException here.
        dayBalanceView.setValue(info.getInfo().getFormattedReleaseValue());
    }
}
