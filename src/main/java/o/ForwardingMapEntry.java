/*
 * Map.Entry that forwards each entry method to the object returned by entry(), so subclasses
 * override only what they change. Because equals and hashCode delegate as well, the wrapper
 * compares equal exactly when its delegate does.
 */
package o;

import com.google.common.collect.ForwardingObject;

import java.util.Map;

public abstract class ForwardingMapEntry<K, V> extends ForwardingObject implements Map.Entry<K, V> {
    protected ForwardingMapEntry() {
    }

    protected abstract Map.Entry<K, V> entry();

    @Override
    public K getKey() {
        return entry().getKey();
    }

    @Override
    public V getValue() {
        return entry().getValue();
    }

    @Override
    public V setValue(V value) {
        return entry().setValue(value);
    }

    @Override
    public boolean equals(Object object) {
        return entry().equals(object);
    }

    @Override
    public int hashCode() {
        return entry().hashCode();
    }

    @Override
    protected Object delegate() {
        return entry();
    }
}
