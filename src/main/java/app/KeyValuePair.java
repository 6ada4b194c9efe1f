/*
 * A pair of two final public values that is compared and hashed field by field with nulls allowed,
 * and printed as first=second.
 */
package app;

import java.io.Serializable;

final class KeyValuePair<K, V> implements Serializable {
    public final K first;
    public final V second;

    public KeyValuePair(K k, V v) {
        this.first = k;
        this.second = v;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair that = (KeyValuePair) other;
        return (this.first == null ? that.first == null : this.first.equals(that.first))
                && (this.second == null ? that.second == null : this.second.equals(that.second));
    }

    @Override
    public int hashCode() {
        // The two hashes are XORed, so a pair and its swapped form hash alike, and a pair holding
        // two equal values hashes to 0.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return this.first + "=" + this.second;
    }
}
