/*
 * Activity that, on creation, adds a PendingChecksFragment to the first_access_atm_activity_add
 * container, reports no operation keys and no screen name, and can set a theme based on the
 * selected card's status before navigating.
 */
package br.com.daldadex.pf.ui.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import o.BankCheckFollowFragment_;
import support.FragmentTransactionHelper;
import support.NavigatorFactory;
import support.PendingChecksFragment;
import br.com.daldadex.pf.R;

public class FirstAccessAtmActivity extends BaseActivity {

    String selectedCard;

    /**
     * Returns a new empty list on each call, so a caller that changes it does not affect later
     * calls.
     */
    @Override
    protected List<String> getOpKeys() {
        return new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added on every onCreate, including recreation from saved state.
        FragmentTransactionHelper transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.first_access_atm_activity_add, new PendingChecksFragment());
        transaction.commit();
    }

    /**
     * Chooses the theme from the card's status, then creates a new navigator and passes this
     * activity to it on each call.
     */
    void applyTheme() {

        // Status 4 selects the alternate theme
        if (4 == BankCheckFollowFragment_.getStatus(selectedCard)) {
            setTheme(R.style.first_access_atm_activity_theme_2);
        } else {
            setTheme(R.style.first_access_atm_activity_theme);
        }

        NavigatorFactory.create().navigate(this);

    }

    @Override
    public String gaScreenName() {
        return null;
    }
}
