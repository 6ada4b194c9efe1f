/*
 * Immutable value holding a nullability qualifier, the applicability types it covers, and two
 * flags for type-parameter-based types and star projections. Besides the plain constructor, a
 * mask-based constructor and copy$default fill in omitted arguments. The constructor takes them
 * from the qualifier's nullability, and copy$default takes them from an existing handler. equals
 * and hashCode both use all four fields, so handlers with equal values behave as the same key.
 */
package o;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StateChangedEventHandler {
    private final GetConfigurationHandler nullabilityQualifier;
    private final Collection<ApplicationMaximizedEvent> qualifierApplicabilityTypes;
    private final boolean affectsTypeParameterBasedTypes;
    private final boolean affectsStarProjection;
    public StateChangedEventHandler(GetConfigurationHandler nullabilityQualifier, Collection<? extends ApplicationMaximizedEvent> qualifierApplicabilityTypes, boolean affectsTypeParameterBasedTypes, boolean affectsStarProjection) {
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
        Intrinsics.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
        this.nullabilityQualifier = nullabilityQualifier;
        // The cast only narrows the generic type, and the collection reference is stored as given.
        this.qualifierApplicabilityTypes = (Collection<ApplicationMaximizedEvent>) qualifierApplicabilityTypes;
        this.affectsTypeParameterBasedTypes = affectsTypeParameterBasedTypes;
        this.affectsStarProjection = affectsStarProjection;
    }

    // Replaces the arguments whose bits are set in mask with their defaults.
    public StateChangedEventHandler(GetConfigurationHandler nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean affectsTypeParameterBasedTypes, boolean affectsStarProjection, int mask, DefaultConstructorMarker marker) {
        // Bit 4 defaults the first flag to whether the qualifier's nullability is NOT_NULL.
        // Bit 8 copies the first flag after it has been resolved. With mask 12 and a NOT_NULL
        // qualifier, both flags become true. Null checks happen in the delegated constructor.
        this(nullabilityQualifier, qualifierApplicabilityTypes, resolveTypeParameterFlag(nullabilityQualifier, affectsTypeParameterBasedTypes, mask), (mask & 8) != 0 ? resolveTypeParameterFlag(nullabilityQualifier, affectsTypeParameterBasedTypes, mask) : affectsStarProjection);
    }

    /**
     * With bit 4 set, the passed flag is ignored: mask 4 with a NOT_NULL qualifier yields true
     * even when false was passed. Without bit 4, the passed value is returned unchanged.
     */
    private static boolean resolveTypeParameterFlag(GetConfigurationHandler nullabilityQualifier, boolean affectsTypeParameterBasedTypes, int mask) {
        return (mask & 4) != 0 ? nullabilityQualifier.getNullability() == NullabilityKind.NOT_NULL : affectsTypeParameterBasedTypes;
    }

    public final GetConfigurationHandler getNullabilityQualifier() {
        return this.nullabilityQualifier;
    }

    public final Collection<ApplicationMaximizedEvent> getQualifierApplicabilityTypes() {
        return this.qualifierApplicabilityTypes;
    }

    public final boolean getAffectsTypeParameterBasedTypes() {
        return this.affectsTypeParameterBasedTypes;
    }

    public final boolean getAffectsStarProjection() {
        return this.affectsStarProjection;
    }

    /**
     * True only when both conditions hold, so a NOT_NULL qualifier with the first flag false still
     * yields false.
     */
    public final boolean isNotNullTypeParameterBased() {
        return this.nullabilityQualifier.getNullability() == NullabilityKind.NOT_NULL && this.affectsTypeParameterBasedTypes;
    }

    /**
     * Builds a new handler purely from the arguments and never reads the receiver's fields.
     * Callers that want to keep some current values go through copy$default.
     */
    public final StateChangedEventHandler copy(GetConfigurationHandler nullabilityQualifier, Collection<? extends ApplicationMaximizedEvent> qualifierApplicabilityTypes, boolean affectsTypeParameterBasedTypes, boolean affectsStarProjection) {
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
        Intrinsics.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
        return new StateChangedEventHandler(nullabilityQualifier, qualifierApplicabilityTypes, affectsTypeParameterBasedTypes, affectsStarProjection);
    }

    // Copies the handler, taking the current value for every argument whose bit is set in mask.
    public static StateChangedEventHandler copy$default(StateChangedEventHandler handler, GetConfigurationHandler nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean affectsTypeParameterBasedTypes, boolean affectsStarProjection, int mask, Object unused) {
        // Bit 1 keeps the qualifier, bit 2 the types, bit 4 the first flag and bit 8 the
        // star-projection flag. Example: mask 13 (1+4+8) keeps three fields and takes only the
        // types collection from the arguments.
        if ((mask & 1) != 0) {
            nullabilityQualifier = handler.nullabilityQualifier;
        }

        if ((mask & 2) != 0) {
            qualifierApplicabilityTypes = handler.qualifierApplicabilityTypes;
        }

        if ((mask & 4) != 0) {
            affectsTypeParameterBasedTypes = handler.affectsTypeParameterBasedTypes;
        }

        if ((mask & 8) != 0) {
            affectsStarProjection = handler.affectsStarProjection;
        }

        // Routed through copy so the null checks apply to the final values: a null argument whose
        // bit is clear throws.
        return handler.copy(nullabilityQualifier, qualifierApplicabilityTypes, affectsTypeParameterBasedTypes, affectsStarProjection);
    }

    @Override
    public String toString() {
        return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", affectsTypeParameterBasedTypes=" + this.affectsTypeParameterBasedTypes + ", affectsStarProjection=" + this.affectsStarProjection + ")";
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares using the multiplier 31, with each
        // boolean counted as 1 or 0, so equal handlers hash alike. Example: flags true and false
        // contribute +1 before the last multiplication and 0 after it.
        return ((this.nullabilityQualifier.hashCode() * 31 + this.qualifierApplicabilityTypes.hashCode()) * 31 + (this.affectsTypeParameterBasedTypes ? 1 : 0)) * 31 + (this.affectsStarProjection ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; otherwise a non-handler or any differing field gives
        // false.
        if (this != o) {
            if (o instanceof StateChangedEventHandler) {
                StateChangedEventHandler other = (StateChangedEventHandler)o;
                if (Intrinsics.areEqual(this.nullabilityQualifier, other.nullabilityQualifier) && Intrinsics.areEqual(this.qualifierApplicabilityTypes, other.qualifierApplicabilityTypes) && this.affectsTypeParameterBasedTypes == other.affectsTypeParameterBasedTypes && this.affectsStarProjection == other.affectsStarProjection) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
