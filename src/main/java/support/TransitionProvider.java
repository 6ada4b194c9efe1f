package support;

import android.view.ViewGroup;

import com.transitionseverywhere.Transition;

/**
 * Per-property hook: names what it records, captures it, and times a transition from both recorded
 * states.
 */
public abstract class TransitionProvider {
    public TransitionProvider() {

    }

    public abstract String[] getNames();

    public abstract void capture(ViewRecord viewRecord);

    public abstract long getDuration(ViewGroup sceneRoot, Transition transition, ViewRecord startValues, ViewRecord endValues);
}
