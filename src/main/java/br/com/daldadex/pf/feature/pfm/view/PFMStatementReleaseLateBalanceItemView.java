/*
 * Statement row view that shows a release's value as a late balance. bind casts its argument to
 * PFMRelease and passes it to showRelease, which marks balanceView as late before setting the
 * value from the release info.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

public class PFMStatementReleaseLateBalanceItemView  extends PFMStatementItemView{

    /**
     * Not assigned in this class: the PFMStatementReleaseLateBalanceItemView_ subclass sets it in
     * onViewChanged after inflating its layout, so showRelease needs that to have happened or it
     * throws a NullPointerException.
     */
    DayBalanceView balanceView;

    public PFMStatementReleaseLateBalanceItemView(Context context) {
        super(context);
    }

    public PFMStatementReleaseLateBalanceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PFMStatementReleaseLateBalanceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showRelease(PFMRelease release) {
        balanceView.setLateBalance(true);
        balanceView.setValue(release.getInfo().getReleaseValue());
    }

    @Override
    public void bind(Object o) {
        showRelease((PFMRelease) o);
    }
}
