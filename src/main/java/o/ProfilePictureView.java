/*
 * Merges the value collections of setPermissions elements into one HashSet, so values that repeat
 * across elements appear once.
 */
package o;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilePictureView {
    // Collects the values of all elements; null as soon as one element has none.
    public static final Set<TadaAnimator> GradientCard0(Iterable<? extends setPermissions> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Collection hashSet = new HashSet();
        for (setPermissions permissions : iterable) {
            Iterable values = (Iterable) permissions.GradientCard1();
            // The break throws away anything already merged. An empty iterable never enters the
            // loop and so returns an empty set, not null.
            if (values == null) {
                hashSet = null;
                break;
            }
            CollectionsKt.addAll(hashSet, values);
        }
        return (Set) hashSet;
    }
}
