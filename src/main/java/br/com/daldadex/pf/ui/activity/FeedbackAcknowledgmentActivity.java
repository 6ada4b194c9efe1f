/*
 * A screen acknowledging feedback that reports its analytics screen name and posts resume and
 * pause analytics events around the base lifecycle calls.
 */
package br.com.daldadex.pf.ui.activity;

import java.util.List;

import o.ScreenName;
import common.AnalyticsEvents;

public class FeedbackAcknowledgmentActivity extends BaseLoggedActivity {

    @Override
    public String gaScreenName() {
        return ScreenName.FEEDBACK_ACKNOWLEDGMENT_ACTIVITY.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted after super.onResume, and the pause event is posted before super.onPause, so both
        // fire while the activity is still resumed.
        postEvent(new AnalyticsEvents.ResumeEvent(this));
    }

    @Override
    public void onPause() {
        postEvent(new AnalyticsEvents.PauseEvent());
        super.onPause();
    }

    @Override
    protected List<String> getOpKeys() {
        return null;
    }
}
