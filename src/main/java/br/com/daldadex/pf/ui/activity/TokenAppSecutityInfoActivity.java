/*
 * Shows an information screen about installing a token app. setupInfo fills and styles the
 * description text, sets the toolbar title and records the page view, while the lifecycle
 * overrides post resume and pause analytics events. The description view is hidden when the
 * Navigator check reports unavailable, though its text is still set afterwards.
 */
package br.com.daldadex.pf.ui.activity;

import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.security.did.R;

import java.util.List;

import common.AnalyticsEvents;
import o.Navigator;
import o.ScreenName;
import o.TextFormatter;
import o.TrackingPage;
import o.ViewHelper;
import android.view.View;

public class TokenAppSecutityInfoActivity extends BaseLoggedActivity {

    protected TextView descriptionView;


    void setupInfo() {
        if (!new Navigator(this).isAvailable()) {
            this.descriptionView.setVisibility(View.GONE);
        }
        this.descriptionView.setText(TextFormatter.valueOf(getString(R.string.itoken_install_info_text)));
        styleInfoText();
        // The same resource is passed for both title arguments.
        setToolbarTitle(R.string.itoken_install_info_title, R.string.itoken_install_info_title);
        trackPage(TrackingPage.ITOKEN_INSTALL_INFORMATION_GUIDELINES);
    }

    void applyTheme() {
        super.configureTheme();
    }

    @Override
    protected boolean enableTabbar() {
        return false;
    }

    @Override
    protected List<String> getOpKeys() {
        // Returns null rather than an empty list.
        return null;
    }

    @Override
    public String gaScreenName() {
        return ScreenName.ITOKEN_APP_INFO.getValue();
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.acv_signup_security_digits_form_third);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The back description is applied only when a navigation icon exists.
        if (this.toolbar.getNavigationIcon() != null) {
            this.toolbar.setNavigationContentDescription(R.string.action_back);
        }
        postEvent(new AnalyticsEvents.ResumeEvent(this));
    }

    @Override
    public void onPause() {
        postEvent(new AnalyticsEvents.PauseEvent());
        super.onPause();
    }

    private void styleInfoText() {
        // The view may be absent from the layout, so styling is skipped when findViewById returns
        // null.
        TypefacedTextView textView = (TypefacedTextView) findViewById(R.id.tv_body_description);
        if (textView != null) {
            ViewHelper.applyStyle(textView);
        }
    }
}
