/*
 * Turns any non-null object into a digest key. equals and hashCode delegate to the wrapped object.
 * updateDigest feeds the object's toString text into a MessageDigest, encoded with CHARSET.
 */
package o;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements DigestKey {
    private final Object value;

    public ObjectKey(Object object) {
        // A null argument throws NullPointerException here, so later methods can use value without
        // null checks.
        value = Objects.requireNonNull(object);
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + value + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The digest depends only on toString, so two equal keys digest the same only when their
        // toString texts also match.
        messageDigest.update(value.toString().getBytes(CHARSET));
    }
}
