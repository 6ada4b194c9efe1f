/*
 * Maps each Variance constant to its Projection: INVARIANT to INV, IN_VARIANCE to IN, and
 * OUT_VARIANCE to OUT.
 */
package o;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class VarianceMapper {
    public static final Projection toProjection(Variance $this$toProjection) {
        // A null receiver fails here, before the switch is reached.
        Intrinsics.checkNotNullParameter($this$toProjection, "<this>");
        switch ($this$toProjection) {
            case INVARIANT:
                return Projection.INV;
            case IN_VARIANCE:
                return Projection.IN;
            case OUT_VARIANCE:
                return Projection.OUT;
            // Reached only for a Variance constant not listed above, which raises Kotlin's
            // exhaustive-when error.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
