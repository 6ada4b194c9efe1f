package o;

import android.view.View;

class GuidelineSecurityNoListener implements android.view.View.OnClickListener{

    final GuidelineSecurityActivity activity;

    GuidelineSecurityNoListener(GuidelineSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmed = false;
        activity. selectedOption = 2;
        GuidelineSecurityActivity.access$12800(activity);

    }

}
