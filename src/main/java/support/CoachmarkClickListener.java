/*
 * Click listener that forwards each click, with the clicked view, to a static method on the
 * PageCoachmark it was created for. Instances come only from create.
 */
package support;

import android.view.View;

final class CoachmarkClickListener implements View.OnClickListener {
    private final PageCoachmark coachmark;

    private CoachmarkClickListener(PageCoachmark coachmark) {

        this.coachmark = coachmark;
    }

    public static View.OnClickListener create(PageCoachmark coachmark) {
        return new CoachmarkClickListener(coachmark);
    }

    @Override
    public void onClick(View v) {
        PageCoachmark.access$10600(coachmark, v);
    }
}
