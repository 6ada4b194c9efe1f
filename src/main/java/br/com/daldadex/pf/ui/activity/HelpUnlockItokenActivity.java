package br.com.daldadex.pf.ui.activity;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.Collections;
import java.util.List;

import support.ActivityUtils;
import common.AnalyticsEvents;

public class HelpUnlockItokenActivity extends BaseLoggedActivity {

    void configureToolbar() {
        applyRecoveryStyle();
        setToolbarTitle(2132021443, 2132021443);
    }

    void applyTheme() {
        super.configureTheme();
    }

    @Override
    protected List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public String getToolBarTitle() {
        return getString(2132028715);
    }

    @Override
    public void onResume() {
        super.onResume();
        postEvent(new AnalyticsEvents.ThemeEvent(this));
    }

    @Override
    public void onPause() {
        postEvent(new AnalyticsEvents.ParametersEvent());
        super.onPause();
    }

    private void applyRecoveryStyle() {
        TypefacedTextView textLabel = (TypefacedTextView) findViewById(2131439969);
        if ((textLabel != null)) {
            ActivityUtils.applyPasswordRecovery(textLabel);
        }
    }

    @Override
    protected boolean enableTabbar() {
        return false;
    }

    @Override
    public String gaScreenName() {
        return "";
    }
}
