package o;

public interface iconOffsetYRes<T> {
    void schedule(colorRes<T> event, iconOffsetXRes callback);

    void send(colorRes<T> event);
}
