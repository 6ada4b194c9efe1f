/*
 * Click handler for the negative answer: it clears confirmed, sets selectedOption to 2, then calls
 * access$12800, which sees both updated fields.
 */
package o;

import android.view.View;

class GuidelineSecurityNoListener implements android.view.View.OnClickListener{

    final GuidelineSecurityFragment activity;

    GuidelineSecurityNoListener(GuidelineSecurityFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmed = false;
        activity. selectedOption = 2;
        GuidelineSecurityFragment.access$12800(activity);

    }

}
