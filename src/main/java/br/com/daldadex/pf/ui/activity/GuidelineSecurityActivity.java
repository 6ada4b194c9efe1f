/*
 * Shows a security guideline screen. Once the views are bound, setupScreen creates a Navigator,
 * hides the secondary message if the Navigator reports it is unavailable, sets the main text and
 * records the page name. Resume and pause post analytics events.
 */
package br.com.daldadex.pf.ui.activity;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import common.AnalyticsEvents;
import support.AnalyticsScreen;
import o.Navigator;
import br.com.daldadex.pf.R;

public class GuidelineSecurityActivity extends BaseLoggedActivity  {

	protected TextView messageText;

	protected TextView secondaryMessage;

	private Navigator navigator;

	void applyTheme() {
		super.configureTheme();
	}

	void setupScreen() {
		navigator = new Navigator(this);

		if(!navigator.isAvailable()){
			secondaryMessage.setVisibility(View.GONE);
		}

		messageText.setText(R.string.guideline_security_activity_text);
		trackPageName(gaScreenName(), this);
	}

	@Override
	protected List<String> getOpKeys() {
		return null;
	}

	@Override
	public String gaScreenName() {
		return AnalyticsScreen.ITOKEN_SMS_INFO.getName();
	}

	@Override
	public void onResume() {
		super.onResume();
		postEvent(new AnalyticsEvents.ResumeEvent(this));
	}
	@Override
	public void onPause() {
		// The pause event is posted before super.onPause, in reverse of onResume, where the event
		// follows the super call.
		postEvent(new AnalyticsEvents.PauseEvent());
		super.onPause();
	}
}
