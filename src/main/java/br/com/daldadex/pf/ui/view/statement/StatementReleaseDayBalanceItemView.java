/*
 * A statement row that shows one day's balance: bindRelease passes the Release amount to a
 * DayBalanceView that the generated subclass looks up after inflation.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.api.model.Release;
import br.com.daldadex.pf.feature.pfm.view.DayBalanceView;
import app.BindableViewHolder;


public class StatementReleaseDayBalanceItemView extends StatementItemView implements BindableViewHolder.Bindable<Release>
{
    /**
     * Null until onViewChanged runs in the generated subclass, so binding earlier throws
     * NullPointerException.
     */
    DayBalanceView dayBalanceView;

    @Override
    public void bind(Release item) {
        bindRelease((Release) item);
    }

    public StatementReleaseDayBalanceItemView(Context context) {
        super(context);
    }

    public StatementReleaseDayBalanceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatementReleaseDayBalanceItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindRelease(Release release) {
        // A null release throws NullPointerException here.
        dayBalanceView.setValue(release.getAmount());
    }
}
