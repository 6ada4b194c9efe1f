package support;

/**
 * Contract for objects that are given a Source and can describe themselves as a string.
 */
public interface SourceAware {
    void attach(Source source);

    String describe();
}
