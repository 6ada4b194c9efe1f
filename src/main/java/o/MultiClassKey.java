/*
 * A mutable key made of three Class values, used wherever a triple of types needs hash-based
 * lookup. set lets a single instance be refilled and reused. Changing the fields while the key is
 * held in a hash collection changes its hash, so entries could no longer be found.
 */
package o;

import java.util.Objects;

public class MultiClassKey {
    private Class<?> second;
    private Class<?> first;
    private Class<?> third;
    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        set(first, second, third);
    }

    public MultiClassKey() {
    }

    /**
     * first and second must be non-null before equals or hashCode is called, or a
     * NullPointerException follows. third may be null.
     */
    public void set(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + first + ", second=" + second + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o!=null && getClass()==o.getClass()) {
            MultiClassKey that = (MultiClassKey) o;
            if (!first.equals(that.first)) return false;
            if (!second.equals(that.second)) return false;
            if (!Objects.equals(third, that.third)) return false;
            return true;
        }else return false;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as 31*(31*h1+h2)+h3, where a null third contributes 0. For
        // example, hashes 1, 2 and null give 31*(31+2)+0 = 1023.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }
}
