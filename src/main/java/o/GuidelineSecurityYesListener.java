/*
 * Click handler for the positive answer: it sets confirmed, sets selectedOption to 1, then calls
 * access$12800, which sees both updated fields.
 */
package o;

import android.view.View;

class GuidelineSecurityYesListener implements android.view.View.OnClickListener{

    final GuidelineSecurityFragment activity;

    GuidelineSecurityYesListener(GuidelineSecurityFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmed = true;
        activity. selectedOption = 1;
        GuidelineSecurityFragment.access$12800(activity);

    }

}
