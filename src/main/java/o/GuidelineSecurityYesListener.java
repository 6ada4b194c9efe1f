package o;

import android.view.View;

class GuidelineSecurityYesListener implements android.view.View.OnClickListener{

    final GuidelineSecurityActivity activity;

    GuidelineSecurityYesListener(GuidelineSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmed = true;
        activity. selectedOption = 1;
        GuidelineSecurityActivity.access$12800(activity);

    }

}
