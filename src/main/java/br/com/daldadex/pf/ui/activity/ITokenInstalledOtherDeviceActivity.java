/*
 * Toolbar-only logged-in screen with no tab bar and no op keys; its toolbar title, tracked page
 * and screen name all come from one string resource, and onResume and onPause each post an event.
 */
package br.com.daldadex.pf.ui.activity;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.List;

import common.AnalyticsEvents;
import support.ActivityUtils;
import br.com.daldadex.pf.R;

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
        setToolbarTitle(R.string.i_token_installed_other_device_activity_toolbar_title, R.string.i_token_installed_other_device_activity_toolbar_title);
        trackPageName(gaScreenName(), this);
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.i_token_installed_other_device_activity_toolbar_title);
    }

    @Override
    public String gaScreenName() {
        return getString(R.string.i_token_installed_other_device_activity_toolbar_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title styling and the navigation description apply only when the toolbar shows a
        // navigation icon; the ThemeEvent is posted either way.
        if (toolbar.getNavigationIcon() != null) {
            applyToolbarTitleStyle();
            toolbar.setNavigationContentDescription(R.string.base_bars_activity_navigation_content_description);
        }
        postEvent(new AnalyticsEvents.ThemeEvent(this));
    }

    @Override
    public void onPause() {
        // The event is posted before super.onPause runs.
        postEvent(new AnalyticsEvents.ParametersEvent());
        super.onPause();
    }

    private void applyToolbarTitleStyle() {
        TypefacedTextView mTitleToolbar = (TypefacedTextView) findViewById(R.id.toolbarTitle);
        // findViewById returns null when the layout has no toolbarTitle view, and the styling is
        // then skipped.
        if (mTitleToolbar != null) {
            ActivityUtils.applyPasswordRecovery(mTitleToolbar);
        }
    }
}
