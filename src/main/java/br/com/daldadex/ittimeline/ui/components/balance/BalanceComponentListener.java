package br.com.daldadex.ittimeline.ui.components.balance;

import android.view.View;
import android.widget.FrameLayout;

import common.LisCallback;

/***
 * Definition of the callbacks defined for each class specifying concrete behaviour for components
 */
public abstract interface BalanceComponentListener {

    public FrameLayout expandableFrameContainer();
    /**
     * CreditCardComponent reads this view once, in its constructor, so it must already hold the
     * credit layout.
     */
    public View expandableMainCreditContainer();
    public View expandableMainRegularContainer();

    public void getLis(LisCallback lisCallback);
    public void actionLisDetailsClicked();
    public void actionCardDetailsClicked();
}
