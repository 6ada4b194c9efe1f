package br.com.daldadex.pf.ui.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import o.BankCheckFollowFragment_;
import support.FragmentTransactionHelper;
import support.NavigatorFactory;
import support.PendingChecksFragment;

public class FirstAccessAtmActivity extends BaseActivity {

    String selectedCard;

    @Override
    protected List<String> getOpKeys() {
        return new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransactionHelper transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(2131431568, new PendingChecksFragment());
        transaction.commit();
    }

    void applyTheme() {

        // Status 4 selects the alternate theme
        if (4 == BankCheckFollowFragment_.getStatus(selectedCard)) {
            setTheme(2132083386);
        } else {
            setTheme(2132083385);
        }

        NavigatorFactory.create().navigate(this);

    }

    @Override
    public String gaScreenName() {
        return null;
    }
}
