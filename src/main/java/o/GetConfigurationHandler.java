/*
 * Holds an immutable pair of a QualifierKind and a warning-only flag, with value equality, in the
 * shape of a Kotlin data class. The extra constructor and copy$default fill in left-out arguments
 * from a bit mask before calling the plain constructor or copy. toString labels the value
 * NullabilityQualifierWithMigrationStatus.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetConfigurationHandler {

    private final QualifierKind qualifier;
    private final boolean isForWarningOnly;

    public GetConfigurationHandler(QualifierKind qualifier, boolean isForWarningOnly) {
        Intrinsics.checkNotNull(qualifier, "qualifier");
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    public GetConfigurationHandler(QualifierKind qualifier, boolean isForWarningOnly, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 means the flag was left out, so it falls back to false.
        this(qualifier, (mask & 2) != 0 ? false : isForWarningOnly);
    }

    public final QualifierKind getQualifier() {
        return this.qualifier;
    }

    public final boolean isForWarningOnly() {
        return this.isForWarningOnly;
    }

    /**
     * Bit 1 keeps the current qualifier and bit 2 keeps the current flag; mask 2 with a new
     * qualifier yields that qualifier with the old flag.
     */
    public static GetConfigurationHandler copy$default(GetConfigurationHandler handler, QualifierKind qualifier, boolean isForWarningOnly, int mask, Object obj) {
        if ((mask & 1) != 0) {
            qualifier = handler.qualifier;
        }
        if ((mask & 2) != 0) {
            isForWarningOnly = handler.isForWarningOnly;
        }
        return handler.copy(qualifier, isForWarningOnly);
    }

    public final GetConfigurationHandler copy(QualifierKind qualifier, boolean isForWarningOnly) {
        Intrinsics.checkNotNull(qualifier, "qualifier");
        return new GetConfigurationHandler(qualifier, isForWarningOnly);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetConfigurationHandler)) {
            return false;
        }
        GetConfigurationHandler other = (GetConfigurationHandler) obj;
        // The qualifier is compared by identity, not through equals.
        return this.qualifier == other.qualifier && this.isForWarningOnly == other.isForWarningOnly;
    }

    @Override
    public int hashCode() {
        int hashCode = this.qualifier.hashCode();
        int warningBit = this.isForWarningOnly ? 1 : 0;
        if (warningBit != 0) {
            warningBit = 1;
        }
        // A hash of 7 with the flag set gives 7 * 31 + 1 = 218.
        return (hashCode * 31) + warningBit;
    }

    @Override
    public String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ")";
    }
}
