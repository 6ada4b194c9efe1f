/*
 * Holds one value and bases equality, hashing and text form on that value alone, leaving
 * subclasses to turn it into a ConvertedResource using a UIManager.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceHolder<T>
{
    private final T value;
    
    public ResourceHolder(final T value) {
        this.value = value;
    }
    
    public abstract ConvertedResource convert(final UIManager uiManager);
    
    @Override
    public boolean equals(final Object o) {
        // Only the held values are compared, so holders of different subclasses with equal values
        // are equal.
        if (this != o) {
            final T value = this.getValue();
            T value2;
            if (o instanceof ResourceHolder) {
                value2 = (T)o;
            }
            else {
                return false;
            }
            // A non-ResourceHolder argument is never equal and does not reach the comparison.
            final ResourceHolder resourceHolder = (ResourceHolder)value2;
            if (!Intrinsics.areEqual(value, (resourceHolder == null) ? null : resourceHolder.getValue())) {
                return false;
            }
        }
        return true;
    }
    
    public T getValue() {
        return this.value;
    }
    
    @Override
    public int hashCode() {
        final T value = this.getValue();
        int hashCode;
        // A null value hashes to 0, which agrees with equals, where two null values count as
        // equal.
        if (value == null) {
            hashCode = 0;
        }
        else {
            hashCode = value.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public String toString() {
        // A null value prints as the text null.
        return String.valueOf(this.getValue());
    }
}
