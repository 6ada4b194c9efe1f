/*
 * Click listener that forwards each click, with the clicked view, to ScreenHost through its static
 * access$8200 method, using the ScreenHost passed to create.
 */
package app;

import android.view.View;

final class ScreenHostClickListener implements View.OnClickListener {
    private final ScreenHost coachmark;

    private ScreenHostClickListener(ScreenHost screenHost) {
        this.coachmark = screenHost;
    }

    public static View.OnClickListener create(ScreenHost screenHost) {
        return new ScreenHostClickListener(screenHost);
    }

    @Override
    public void onClick(View view) {
        ScreenHost.access$8200(this.coachmark, view);
    }
}
