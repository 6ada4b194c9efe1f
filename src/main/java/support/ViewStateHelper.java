package support;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Hides a screen's views from the screen reader while something is shown over them (a prompt in
 * the content container) and gives them back their earlier setting afterwards.
 */
public final class ViewStateHelper {

    private ViewStateHelper() {
    }

    /** A view and the importantForAccessibility value it had before it was hidden. */
    public static final class ViewState {
        final View view;
        final int importantForAccessibility;

        ViewState(View view, int importantForAccessibility) {
            this.view = view;
            this.importantForAccessibility = importantForAccessibility;
        }
    }

    /**
     * Hides from the screen reader the views now in the container containerId of activity (the
     * prompt added after them stays readable) and returns states with their earlier settings added.
     */
    public static List<ViewState> saveStates(Activity activity, int containerId, List<ViewState> states) {
        List<ViewState> saved = new ArrayList<>(states);
        View container = activity.findViewById(containerId);
        if (!(container instanceof ViewGroup)) {
            return saved;
        }
        ViewGroup group = (ViewGroup) container;
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            saved.add(new ViewState(child, child.getImportantForAccessibility()));
            child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        return saved;
    }

    /** Gives each saved view its earlier setting back, latest first; returns an empty list. */
    public static List<ViewState> restoreStates(List<ViewState> states) {
        for (int index = states.size() - 1; index >= 0; index--) {
            ViewState state = states.get(index);
            state.view.setImportantForAccessibility(state.importantForAccessibility);
        }
        return new ArrayList<>();
    }
}
