package o;

/**
 * Work that gives a value when run; Executable narrows it and Cancellable adds the way to call it off.
 */
public interface Operation<T> {
    T execute();
}
