package o;

/**
 * Injects the members of a T instance; every implementer (the capture SDK's members injectors) declares injectMembers.
 */
public interface ParseError<T> {
    void injectMembers(T instance);
}
