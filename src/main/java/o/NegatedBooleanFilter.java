/*
 * Uses the tracker from StateTrackers, applies to tasks whose requirements report isRequired, and
 * accepts a tracked Boolean only when it is false.
 */
package o;

import android.content.Context;

public class NegatedBooleanFilter extends StateFilter {
    @Override
    boolean accepts(Object obj) {
        return negate((Boolean) obj);
    }

    public NegatedBooleanFilter(Context context, TaskExecutor taskExecutor) {
        super(StateTrackers.getInstance(context, taskExecutor).getTracker());
    }

    @Override
    boolean appliesTo(TaskSpec taskSpec) {
        return taskSpec.requirements.isRequired();
    }

    boolean negate(Boolean bool) {
        return !bool;
    }
}
