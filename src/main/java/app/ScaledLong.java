/*
 * Decorates a LongField so that durations are multiplied by a fixed scalar before they reach the
 * wrapped field, and the unit value grows by the same factor. A scalar of 0 or 1 is rejected at
 * construction. Equality and hashing combine the wrapped field, the type and the scalar.
 */
package app;

public class ScaledLong extends DecoratedField {

    private static final long serialVersionUID = -3205227092378684157L;

    /** The scalar value to apply. */
    private final int scalar;

    public ScaledLong(LongField field, FieldType base, int scale) {
        super(field, base);
        // Any other int, including negative values, is accepted.
        if (scale == 0 || scale == 1) {
            throw new IllegalArgumentException("The scalar must not be 0 or 1");
        }
        this.scalar = scale;
    }

    @Override
    public long add(long years, int months) {
        // Widened to long before multiplying, so months 1,000,000 with scalar 3000 gives
        // 3,000,000,000 without int overflow.
        return getWrappedField().add(years, months * (long) scalar);
    }

    @Override
    public long add(long instant, long durationToAdd) {
        final long scaled = FieldMath.multiply(durationToAdd, scalar);
        return getWrappedField().add(instant, scaled);
    }

    @Override
    public long getUnitValue() {
        // For example, a unit value of 1000 with scalar 60 gives 60000, using plain long
        // multiplication.
        return getWrappedField().getUnitValue() * scalar;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaledLong) {
            ScaledLong other = (ScaledLong) obj;
            return (getWrappedField().equals(other.getWrappedField()) &&
                    getType() == other.getType() &&
                    this.scalar == other.scalar);
        }
        return false;
    }

    @Override
    public int hashCode() {
        long scalarLong = scalar;
        // Folds the scalar's high and low 32 bits together as a long hash does, then adds the type
        // and wrapped field hashes.
        return (int) (scalarLong ^ (scalarLong >>> 32)) + getType().hashCode() + getWrappedField().hashCode();
    }
}
