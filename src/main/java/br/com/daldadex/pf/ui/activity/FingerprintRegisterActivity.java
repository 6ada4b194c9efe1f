/*
 * Logged-in screen for fingerprint registration: on creation it places a fragment built by
 * o.CancelItokenActivity.FragmentBuilder into its container and turns the tab bar off.
 */
package br.com.daldadex.pf.ui.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import support.FragmentNavigator;
import o.ScreenName;
import br.com.daldadex.pf.R;

public class FingerprintRegisterActivity extends BaseLoggedActivity {

    private List<String> opKeys;

    @Override
    public String gaScreenName() {
        return ScreenName.FINGERPRINT_REGISTER.getValue();
    }

    @Override
    protected List<String> getOpKeys() {
        if (this.opKeys == null) {
            this.opKeys = new ArrayList<>();
        }
        return this.opKeys;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base setup and layout are in place before the fragment
        // is added.
        FragmentNavigator.showFragment(this.getSupportFragmentManager(), new o.CancelItokenActivity.FragmentBuilder().build(), R.id.fingerprint_register_activity_build, true);
    }

    @Override
    protected boolean enableTabbar() {
        return false;
    }
}
