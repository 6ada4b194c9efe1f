/*
 * An error screen that reports a fixed analytics screen name and tracks the recurring service
 * error page on each start. It registers itself with the shared ActivityTracker while resumed and
 * unregisters on pause.
 */
package br.com.daldadex.pf.ui.activity;

import java.util.List;

import common.ActivityTracker;
import o.ScreenName;
import o.DoubleFieldTemplateRegularItem;
import common.TrackingPage;

public class ServiceErrorActivity extends BaseActivity {
    br.com.daldadex.pf.ui.activity.ServiceContingencyActivity contingencyActivity;

    @Override
    protected List<String> getOpKeys() { return contingencyActivity.getOpKeys(); }

    @Override
    public String gaScreenName() { return ScreenName.SERVICE_ERROR_SCREEN.getValue(); }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.instance.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityTracker.instance.unregister();
    }

    @Override
    public void onStart() {
        super.onStart();
        trackPage(TrackingPage.RECURRENT_SERVICE_ERROR);
    }

    @Override
    protected boolean handleErrorAndShouldContinueToDefault(DoubleFieldTemplateRegularItem operationError) {
        return false;
    }
}
