/*
 * Screen whose openHome starts HomeActivity_ with extraValue as the menu item in a cleared task,
 * then finishes itself. It reports no analytics screen name and no operation keys.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;

import java.util.Collections;
import java.util.List;

public class PaymentWarningContigencyActivity extends BaseLoggedActivity {

    String extraValue;

    @Override
    protected List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    protected boolean enableTabbar() {
        return false;
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    void openHome() {
        HomeActivity_.intent(this)
        .menuItem(this.extraValue)
        .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .start();
        finish();
    }
}
