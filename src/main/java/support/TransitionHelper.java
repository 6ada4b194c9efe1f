/*
 * Starts a transition on a scene root at the root's next pre-draw. Begin marks the root as pending
 * in a static list and falls back to a shared AutoTransition when none is given. It then ends the
 * transitions already running on the root, clears its ghost view and attaches a
 * GroupTransitionListener. When the pre-draw comes, that listener records the new transition in a
 * per-root list kept in the view's tag and runs it. If the root is detached first, the listener
 * cancels instead. The pending list is what stops a second begin on a root until its listener has
 * run or been removed.
 */
package support;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.transitionseverywhere.AutoTransition;
import com.transitionseverywhere.Transition;

import java.util.ArrayList;

public class TransitionHelper {

    /**
     * Holds scene roots that begin has accepted and whose listener has not yet run or been
     * detached.
     */
    private static ArrayList<ViewGroup> sPendingGroups = new ArrayList<>();
    /**
     * A single instance is shared by every begin that is called without a transition.
     */
    private static Transition DEFAULT_TRANSITION = new AutoTransition();

    ObjectMap<GhostView, Transition> transitions = new ObjectMap<>();
    ObjectMap<GhostView, ObjectMap<GhostView, Transition>> nestedTransitions = new ObjectMap<>();

    private static final String[] EMPTY_STRINGS = new String[0];

    private static ArrayList<Transition> getRunningTransitions(ViewGroup sceneRoot) {
        // The list lives in the view's tag and is created on first access. Callers therefore never
        // get null, and every caller for one root shares the same list.
        ArrayList<Transition> runningTransitions = (ArrayList<Transition>)
                sceneRoot.getTag(R.id.runningTransitions);
        if (runningTransitions == null) {
            runningTransitions = new ArrayList<>();
            sceneRoot.setTag(R.id.runningTransitions, runningTransitions);
        }
        return runningTransitions;
    }

    private static void attachListener(ViewGroup sceneRoot, Transition transition) {
        // When there is nothing to run, no root, or an API level below the minimum, the root
        // leaves the pending list, so a later begin on it is not rejected.
        if (transition == null || sceneRoot == null || !isSupported()) {
            sPendingGroups.remove(sceneRoot);
            return;
        }
        ViewGroupUtils.suppressLayout(sceneRoot);
        GroupTransitionListener transitionListener = new GroupTransitionListener(transition,
                sceneRoot);
        // One object is registered as both the attach-state listener and the pre-draw listener, so
        // either event can remove both registrations.
        sceneRoot.addOnAttachStateChangeListener(transitionListener);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(transitionListener);
    }

    // True if the view or any of its descendants is a transition group
    private static boolean containsTransitionGroup(View view) {
        boolean containsGroup = false;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            containsGroup = TransitionCompat.isTransitionGroup(viewGroup);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // The recursive call comes first in the condition, so every descendant is still
                // visited even after a group has been found.
                if (containsTransitionGroup(child) || containsGroup) {
                    containsGroup = true;
                }
            }
        }
        return containsGroup;
    }

    private static void endRunning(ViewGroup sceneRoot, Transition transition) {
        if (isSupported()) {
            // This runs in begin before the new transition is recorded, so the list holds only
            // transitions from earlier begins.
            ArrayList<Transition> runningTransitions = getRunningTransitions(sceneRoot);
            if (runningTransitions.size() > 0) {
                for (Transition runningTransition : runningTransitions) {
                    runningTransition.GradientDnsDTO(sceneRoot);
                }
            }
            if (transition != null) {
                transition.GradientCard1(sceneRoot, true);
            }
        }
        // The ghost view is reset even below the minimum API level, because this step sits outside
        // the isSupported check.
        GhostView ghostView = GhostView.getGhostView(sceneRoot);
        if (ghostView != null) {
            ghostView.reset();
        }
    }

    /**
     * Waits for the next pre-draw of the scene root to run the transition,
     * and cleans up if the scene root is detached first.
     */
    static class GroupTransitionListener implements ViewTreeObserver.OnPreDrawListener,
            View.OnAttachStateChangeListener {

        Transition transition;

        ViewGroup group;

        GroupTransitionListener(Transition trans, ViewGroup group) {
            transition = trans;
            this.group = group;
        }

        private void removeListeners() {
            group.getViewTreeObserver().removeOnPreDrawListener(this);
            group.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // On a detach before the pre-draw, the listeners come off and the root leaves the
            // pending list, so onPreDraw never runs this transition and begin will accept the root
            // again.
            removeListeners();
            sPendingGroups.remove(group);
            ArrayList<Transition> runningTransitions = getRunningTransitions(group);
            if (runningTransitions.size() > 0) {
                for (Transition runningTransition : runningTransitions) {
                    runningTransition.Data(group);
                }
            }
            transition.CardSelected(true);
        }

        @Override
        public boolean onPreDraw() {
            // The listeners come off first, so this body runs at most once for each begin.
            removeListeners();
            // Only a root still in the pending list goes on; otherwise the frame draws normally.
            // Removing the root here is what lets a later begin on it be accepted.
            if (!sPendingGroups.remove(group)) {
                return true;
            }
            final ArrayList<Transition> runningTransitions = getRunningTransitions(group);
            // Copy of the transitions that were already running
            ArrayList<Transition> previousRunningTransitions = null;
            if (runningTransitions.size() > 0) {
                // The snapshot is taken before the new transition is added, so the later loop
                // reaches only the earlier transitions and is not affected by changes to the live
                // list.
                previousRunningTransitions = new ArrayList<>(runningTransitions);
            }
            runningTransitions.add(transition);
            // The anonymous listener takes the transition back out of the root's live list when
            // its CardSelected callback fires.
            transition.GradientCard0(new Transition.GradientCard0() {
                @Override
                public void CardSelected(Transition transition) {
                    ArrayList<Transition> currentTransitions = getRunningTransitions(GroupTransitionListener.this.group);
                    currentTransitions.remove(transition);
                    transition.Data(this);
                }
            });
            // The check runs before GradientCard1 is called, and its result decides the return
            // value.
            final boolean containsGroup = containsTransitionGroup((View) group);
            transition.GradientCard1(group, false);

            if (previousRunningTransitions != null) {
                for (Transition runningTransition :
                        previousRunningTransitions) {
                    runningTransition.Data(group);
                }
            }
            transition.GradientCard0(group);
            // Returning false cancels this frame's draw, which happens when the root or any
            // descendant is a transition group.
            return !containsGroup;
        }
    }

    public static void begin(ViewGroup sceneRoot) {
        begin(sceneRoot, null);
    }

    public static void begin(ViewGroup sceneRoot, Transition transition) {
        // Skip roots that are already pending or that can't start a transition
        if (sPendingGroups.contains(sceneRoot) || !ViewUtils.canStartTransition(sceneRoot, true)) {
            return;
        }
        // The root is marked pending before the listener is attached; either attachListener or the
        // listener itself removes it.
        sPendingGroups.add(sceneRoot);
        if (transition == null) {
            transition = DEFAULT_TRANSITION;
        }
        // The transition passed in, or the default, is replaced by the result of GradientCard0()
        // before it is used.
        transition = transition.GradientCard0();
        endRunning(sceneRoot, transition);
        GhostView.setGhostView(sceneRoot, null);
        // Add GroupTransitionListener to the sceneRoot
        attachListener(sceneRoot, transition);
    }

    public static boolean isSupported() {
        // ICE_CREAM_SANDWICH is API level 14.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

}
