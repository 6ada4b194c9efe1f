package o;

/**
 * Turns a value into its text and back.
 */
public interface ValueFormatter<T> {
    String format(T value);

    T parse(String text);
}
