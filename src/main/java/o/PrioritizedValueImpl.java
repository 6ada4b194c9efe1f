package o;

import com.google.android.datatransport.Priority;

final class PrioritizedValueImpl<T> extends PrioritizedValue<T> {

    private final Integer order;
    private final T value;
    private final Priority priority;

    PrioritizedValueImpl(Integer order, T value, Priority priority) {
        this.order = order;
        this.value = value;
        this.priority = priority;
    }

    @Override
    public T value() {
        return value;
    }

    @Override
    public Integer getOrder() {
        return order;
    }

    @Override
    public Priority priority() {
        return priority;
    }
}
