/*
 * Holds the one fully qualified annotation name used by ContextIDCache.Restrictive.
 */
package o;

public final class ContextService {
    private static final RubberBandAnimator PLATFORM_DEPENDENT = new RubberBandAnimator("kotlin.internal.PlatformDependent");

    public static final RubberBandAnimator platformDependent() {
        return PLATFORM_DEPENDENT;
    }
}
