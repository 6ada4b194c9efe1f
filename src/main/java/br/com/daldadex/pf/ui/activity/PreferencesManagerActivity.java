/*
 * Activity with no UI that runs PrimaryViewInitializer and closes inside onCreate. It reads the
 * DID before initializing and saves that same value back afterwards, so initialization cannot
 * leave a different stored DID.
 */
package br.com.daldadex.pf.ui.activity;

import android.os.Bundle;

import br.com.daldadex.security.did.DID;

import java.util.ArrayList;
import java.util.List;

import support.PrimaryViewInitializer;

public class PreferencesManagerActivity  extends BaseActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String did  = DID.getDID(getApplicationContext());
        PrimaryViewInitializer.initialize(getApplicationContext());
        DID.saveDID(getApplicationContext(),did);
        finish();

    }

    @Override
    protected List<String> getOpKeys() {
        return new ArrayList<>();
    }

    @Override
    public String gaScreenName() {
        return null;
    }

}
