/*
 * Helpers that write and read Guava Multiset and Multimap contents on object streams, plus
 * reflective setters for fields. A multiset is written as its distinct-entry count, then each
 * element followed by its count. readSize reads that count, and the caller passes it to readCards.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;

final class GeneralConfig {
    static int readSize(ObjectInputStream stream) throws IOException {
        return stream.readInt();
    }

    static <E> void writeCards(Multiset<E> bag, ObjectOutputStream stream) throws IOException {
        // Example: a multiset of {a×2, b×1} is written as 2, a, 2, b, 1.
        stream.writeInt(bag.entrySet().size());

        for (Multiset.Entry<E> entry : bag.entrySet()) {
            stream.writeObject(entry.getElement());
            stream.writeInt(entry.getCount());
        }

    }

    /**
     * count must be the value just returned by readSize. Repeated elements add to each other's
     * counts.
     */
    static <E> void readCards(Multiset<E> bag, ObjectInputStream stream, int count) throws IOException, ClassNotFoundException {
        for (int index = 0; index < count; ++index) {
            Object element = stream.readObject();
            int occurrences = stream.readInt();
            bag.add((E) element, occurrences);
        }

    }

    static <K, V> void writeMap(Multimap<K, V> map, ObjectOutputStream stream) throws IOException {
        // Example: {k→[x, y]} is written as 1, k, 2, x, y, meaning key count, then key, value
        // count and values for each key.
        stream.writeInt(map.asMap().size());
        Iterator entries = map.asMap().entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            stream.writeObject(entry.getKey());
            stream.writeInt(((Collection) entry.getValue()).size());
            Iterator values = ((Collection) entry.getValue()).iterator();

            while (values.hasNext()) {
                Object value = values.next();
                stream.writeObject(value);
            }
        }

    }

    static <T> FieldSetter<T> fieldOf(Class<T> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            return new FieldSetter(field);
        } catch (NoSuchFieldException e) {
            // A missing field is treated as a programming error, so it is raised as AssertionError
            // instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    static final class FieldSetter<T> {
        private final Field field;

        private FieldSetter(Field field) {
            this.field = field;
            // Access is opened once here, so later set calls can write private fields.
            field.setAccessible(true);
        }

        void set(T target, Object value) {
            try {
                this.field.set(target, value);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }

        /**
         * The int is boxed, so reflection unboxes it for a primitive int field.
         */
        void set(T target, int value) {
            try {
                this.field.set(target, Integer.valueOf(value));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }
}
