/*
 * Holds a single flag that controls whether the timeline's future section is shown.
 */
package br.com.daldadex.ittimeline.model.timeline;

public class TimelineFutureState {

    private boolean visible;

    public boolean isFutureVisible() {
        return visible;
    }

    public void updateVisibilityTo(final boolean enabled) {
        visible = enabled;
    }
}
