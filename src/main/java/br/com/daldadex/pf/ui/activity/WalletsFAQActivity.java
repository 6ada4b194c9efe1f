/*
 * Opens a FAQ fragment in the activity's content area when the activity is created, passing the
 * toolbar and a bundle with two string entries that share one wallets value. Back finishes the
 * activity.
 */
package br.com.daldadex.pf.ui.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import support.FaqFragmentLauncher;
import br.com.daldadex.pf.R;

public class WalletsFAQActivity extends BaseLoggedActivity {

    void applyTheme() {
        super.configureTheme();
    }

    @Override
    protected List<String> getOpKeys() {
        // Builds a new empty list on every call.
        return new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = new Bundle();
        b.putString(getString(R.string.attendance_faq_fragment_entity), getString(R.string.wallets_faq_activity_put_string));
        // This key string is read through application rather than the activity, and its value
        // matches the first entry.
        b.putString(application.getString(R.string.pelno_dex_faq_activity_put_string), getString(R.string.wallets_faq_activity_put_string));
        FaqFragmentLauncher.show(getSupportFragmentManager(), android.R.id.content, toolbar, b);
    }

    private void closeScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    public String gaScreenName() {
        return null;
    }

}
