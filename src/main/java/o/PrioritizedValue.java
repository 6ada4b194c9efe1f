/*
 * Abstract holder pairing a value with an order and a transport Priority. Each factory builds a
 * PrioritizedValueImpl with a null order and the given value at DEFAULT, VERY_LOW or HIGHEST
 * priority.
 */
package o;

import com.google.android.datatransport.Priority;

public abstract class PrioritizedValue<T> {

    public abstract T value();
    /**
     * Boxed Integer, so values from these factories report null.
     */
    public abstract Integer getOrder();
    public abstract Priority priority();

    public static <T> PrioritizedValue<T> withDefaultPriority(T value) {
        return new PrioritizedValueImpl<>(null, value, Priority.DEFAULT);
    }

    public static <T> PrioritizedValue<T> withVeryLowPriority(T value) {
        return new PrioritizedValueImpl<>(null, value, Priority.VERY_LOW);
    }

    public static <T> PrioritizedValue<T> withHighestPriority(T value) {
        return new PrioritizedValueImpl<>(null, value, Priority.HIGHEST);
    }
}
