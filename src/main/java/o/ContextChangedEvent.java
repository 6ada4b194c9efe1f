/*
 * Derives a child RubberBandAnimator from a parent and a plain string name, turning the string
 * into an identifier with TadaAnimator.identifier first. The ShakeAnimator overload also passes
 * its child through toSafe, so both public entry points return the same type.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ContextChangedEvent {
    public static final RubberBandAnimator childOf(RubberBandAnimator childOf, String name) {
        return childOfRubberBand(childOf, name);
    }

    public static final RubberBandAnimator childOf(ShakeAnimator childOf, String name) {
        return childOfShake(childOf, name);
    }

    private static final RubberBandAnimator childOfRubberBand(RubberBandAnimator $this$child, String name) {
        RubberBandAnimator child = $this$child.child(TadaAnimator.identifier(name));
        // Throws at once if child returned null, using the call expression as the message.
        Intrinsics.checkNotNullParameter(child, "child(Name.identifier(name))");
        return child;
    }

    private static final RubberBandAnimator childOfShake(ShakeAnimator $this$_get_child_, String name) {
        RubberBandAnimator child = $this$_get_child_.child(TadaAnimator.identifier(name)).toSafe();
        Intrinsics.checkNotNullParameter(child, "child(Name.identifier(name)).toSafe()");
        return child;
    }
}
