package o;

public abstract class PrioritizedValue<T> {

    public abstract T value();
    public abstract Integer getOrder();
    public abstract PriorityLevel priority();

    public static <T> PrioritizedValue<T> withDefaultPriority(T value) {
        return new PrioritizedValueImpl<>(null, value, PriorityLevel.DEFAULT);
    }

    public static <T> PrioritizedValue<T> withVeryLowPriority(T value) {
        return new PrioritizedValueImpl<>(null, value, PriorityLevel.VERY_LOW);
    }

    public static <T> PrioritizedValue<T> withHighestPriority(T value) {
        return new PrioritizedValueImpl<>(null, value, PriorityLevel.HIGHEST);
    }
}
