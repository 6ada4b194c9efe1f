/*
 * Backs a help screen about unlocking the token, for logged-in users. configureToolbar styles the
 * toolbar title view only when the layout has one, then sets the title from a string resource. On
 * resume and pause it posts theme and parameters analytics events. The tab bar is off, the screen
 * has no op keys and its screen name is empty.
 */
package br.com.daldadex.pf.ui.activity;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.Collections;
import java.util.List;

import support.ActivityUtils;
import common.AnalyticsEvents;
import br.com.daldadex.pf.R;

public class HelpUnlockItokenActivity extends BaseLoggedActivity {

    void configureToolbar() {
        applyRecoveryStyle();
        setToolbarTitle(R.string.help_unlock_itoken_activity_toolbar_title, R.string.help_unlock_itoken_activity_toolbar_title);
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
        // This returns a different resource from the one configureToolbar applies.
        return getString(R.string.payment_alert_central_activity_title);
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
        TypefacedTextView textLabel = (TypefacedTextView) findViewById(R.id.toolbarTitle);
        // Layouts without a toolbarTitle view are skipped, so no styling is applied there.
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
