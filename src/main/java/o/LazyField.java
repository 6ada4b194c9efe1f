/*
 * A protobuf LazyFieldLite whose hashCode, equals and toString work on the parsed message rather
 * than the lazy holder. Its nested entry and iterator adapters wrap a map iteration so that
 * LazyField values come out as their MessageLite values. Writes through an entry go back into the
 * same LazyField.
 */
package o;

import com.google.protobuf.LazyFieldLite;
import com.google.protobuf.MessageLite;
import java.util.Iterator;
import java.util.Map;

public class LazyField
extends LazyFieldLite {
    private MessageLite value;

    public MessageLite getValue() {
        // Passes the stored message to LazyFieldLite.getValue(MessageLite), which uses it as the
        // default instance when parsing the lazily held bytes.
        return this.getValue(this.value);
    }

    @Override
    public int hashCode() {
        return this.getValue().hashCode();
    }

    @Override
    public boolean equals(Object object) {
        // object is compared with the parsed message as given; a LazyField argument is not
        // unwrapped first.
        return this.getValue().equals(object);
    }

    @Override
    public String toString() {
        return this.getValue().toString();
    }

    static class LazyEntry<K>
    implements Map.Entry<K, Object> {
        private Map.Entry<K, LazyField> entry;

        private LazyEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return this.entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyField lazyField = this.entry.getValue();
            // An entry whose holder is null reads as a null value.
            if (lazyField == null) {
                return null;
            }
            return lazyField.getValue();
        }

        @Override
        public Object setValue(Object object) {
            // Only MessageLite values are accepted; anything else throws IllegalArgumentException.
            if (!(object instanceof MessageLite)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
            // Replaces the message inside the existing LazyField and returns the previous message,
            // as LazyFieldLite.setValue does.
            return this.entry.getValue().setValue((MessageLite)object);
        }
    }

    static class LazyEntryIterator<K>
    implements Iterator<Map.Entry<K, Object>> {
        private Iterator<Map.Entry<K, Object>> iterator;

        public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public Map.Entry<K, Object> next() {
            return this.nextEntry();
        }

        public Map.Entry<K, Object> nextEntry() {
            Map.Entry<K, Object> entry = this.iterator.next();
            // Only LazyField values are wrapped; all other entries pass through unchanged.
            if (entry.getValue() instanceof LazyField) {
                return new LazyEntry<K>((Map.Entry)entry);
            }
            return entry;
        }

        @Override
        public void remove() {
            // Removes from the underlying collection that supplied the iterator.
            this.iterator.remove();
        }
    }
}
