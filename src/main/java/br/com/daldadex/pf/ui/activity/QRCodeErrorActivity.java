package br.com.daldadex.pf.ui.activity;

import java.util.Collections;
import java.util.List;

public class QRCodeErrorActivity extends BaseActivity {
    @Override
    public String gaScreenName() {
        return null;
    }

    @Override
    protected List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public void setToolbarTitle(String toolbarTitle) {
        super.setToolbarTitle(2132026978);
    }

    public void updateContentDescription() {
        if (toolbarTitle != null) {
            toolbarTitle.setContentDescription(getString(2132026978));
        }
    }
}
