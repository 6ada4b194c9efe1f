/*
 * Abstract contract for a subclass to fill in: the names it reports, capture into a
 * TransitionValues record, and a duration computed from the scene root, the transition, and the
 * start and end values.
 */
package support;

import android.view.ViewGroup;

import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionValues;

public abstract class TransitionProvider {
    public TransitionProvider() {

    }

    public abstract String[] getNames();

    public abstract void capture(TransitionValues viewRecord);

    public abstract long getDuration(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues);
}
