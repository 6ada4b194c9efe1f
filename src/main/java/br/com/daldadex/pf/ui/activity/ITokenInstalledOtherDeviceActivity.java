package br.com.daldadex.pf.ui.activity;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.List;

import common.AnalyticsEvents;
import support.ActivityUtils;

public class ITokenInstalledOtherDeviceActivity extends BaseLoggedActivity {

    @Override
    protected boolean enableTabbar() {
        return false;
    }

    @Override
    protected List<String> getOpKeys() {
        return null;
    }

    void applyTheme() {
        super.configureTheme();
    }

    void setupScreen() {
        setToolbarTitle(2132028451, 2132028451);
        trackPageName(gaScreenName(), this);
    }

    @Override
    public String getToolBarTitle() {
        return getString(2132028451);
    }

    @Override
    public String gaScreenName() {
        return getString(2132028451);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toolbar.getNavigationIcon() != null) {
            applyToolbarTitleStyle();
            toolbar.setNavigationContentDescription(2132017733);
        }
        postEvent(new AnalyticsEvents.ThemeEvent(this));
    }

    @Override
    public void onPause() {
        postEvent(new AnalyticsEvents.ParametersEvent());
        super.onPause();
    }

    private void applyToolbarTitleStyle() {
        TypefacedTextView mTitleToolbar = (TypefacedTextView) findViewById(2131439969);
        if (mTitleToolbar != null) {
            ActivityUtils.applyPasswordRecovery(mTitleToolbar);
        }
    }
}
