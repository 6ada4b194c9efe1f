/*
 * Turns a parsed destination value into a Destination subclass. Null yields null. An array whose
 * second element is a Name is dispatched on that name to one of five array-backed types, and a
 * ValueObject or a Name becomes a NamedDestination.
 */
package app;

import java.io.IOException;

public abstract class Destination implements ObjectSource {


    public static Destination from(BaseObject value) throws IOException {
        if (value == null) {
            return null;
        } else {
            if (value instanceof ArrayObject) {
                ArrayObject array = (ArrayObject) value;
                // Arrays with fewer than two elements, or with a non-Name second element, skip the
                // dispatch and fall through to the later type checks.
                if (array.size() > 1 && array.get(1) instanceof Name) {
                    Name type = (Name) array.get(1);
                    String t = type.getValue();
                    if (t.equals("") || t.equals("")) {
                        return new FutureScheduler(array);
                    } else if (t.equals("") || t.equals("")) {
                        return new ArrayDestination(array);
                    } else if (t.equals("")) {
                        return new SingleArrayDestination(array);
                    } else if (t.equals("") || t.equals("")) {
                        return new AlternateArrayDestination(array);
                    } else if (t.equals("")) {
                        return new SingleThreadCachedScheduler(array);
                    } else {
                        // An unrecognised name ends in an error instead of falling through to the
                        // later checks.
                        throw new IOException("" + type.getValue());
                    }
                }
            }

            if (value instanceof ValueObject) {
                return new NamedDestination((ValueObject) value);
            }

            if (value instanceof Name) {
                return new NamedDestination((Name) value);
            }
        }

        // Reached by any value that matches none of the cases above.
        throw new IOException("" + String.valueOf(value));
    }

}
