/*
 * Screen shown when the token is not installed: it records analytics while visible and, when
 * install is clicked, returns RESULT_OK to the caller before going back.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import support.AnalyticsCategory;
import support.AnalyticsRequest;
import support.AnalyticsTracker;
import support.NavigationHelper;
import support.ViewActions;

public class ITokenNotInstalledActivity extends BaseActivity {

    TextView statusText;

    @Override
    protected List<String> getOpKeys() {
        // This screen declares no operation keys.
        return Collections.emptyList();
    }


    @Override
    public String gaScreenName() {
        return null;
    }

    public void goBack() {
        onBackPressed();
    }

    public void onTokenInstallClicked() {
        AnalyticsTracker.INSTANCE.trackAction(AnalyticsRequest.CLICK_TOKEN_INSTALL);
        // The result is set before going back, so the calling screen receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    public void trackTokenInstallPage() {
        trackPage(AnalyticsCategory.TOKEN_INSTALL);
        ViewActions.configure(statusText);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        NavigationHelper.onBackNavigation(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The tracker is attached in onResume and detached in onPause, so it is bound only while
        // this screen is in the foreground.
        AnalyticsTracker.INSTANCE.attach(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsTracker.INSTANCE.detach();
    }
}
