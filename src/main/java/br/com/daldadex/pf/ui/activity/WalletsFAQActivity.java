package br.com.daldadex.pf.ui.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import support.FaqFragmentLauncher;

public class WalletsFAQActivity extends BaseLoggedActivity {

    void applyTheme() {
        super.configureTheme();
    }

    @Override
    protected List<String> getOpKeys() {
        return new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = new Bundle();
        // Both keys map to the same string; the second key is resolved through the application
        // context.
        b.putString(getString(2132026840), getString(2132030038));
        b.putString(application.getString(2132028053), getString(2132030038));
        FaqFragmentLauncher.show(getSupportFragmentManager(), android.R.id.content, toolbar, b);
    }

    private void closeScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity at once instead of popping any fragment back stack.
        closeScreen();
    }

    @Override
    public String gaScreenName() {
        return null;
    }

}
