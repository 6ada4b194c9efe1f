/*
 * Reports whether a ViewGroup is a transition group: API 21 and later ask the platform, earlier
 * versions accept a true tag, a background or a transition name.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public final class ViewGroupCompat {
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        if (Build.VERSION.SDK_INT >= 21) {
            return viewGroup.isTransitionGroup();
        }
        Boolean bool = (Boolean) viewGroup.getTag(R.id.tag_transition_group);
        return (bool != null && bool.booleanValue()) || viewGroup.getBackground() != null || ViewCompat.getTransitionName(viewGroup) != null;
    }
}
