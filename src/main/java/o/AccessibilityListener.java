package o;

import java.util.List;

/**
 * A piece of an animation's content (a shape, a trim path, a fill...): it has a name, and is told which
 * contents come before and after it in its group, so it can link to the ones it depends on.
 */
public interface AccessibilityListener {
    String getName();

    void setContents(List<AccessibilityListener> contentsBefore, List<AccessibilityListener> contentsAfter);
}
