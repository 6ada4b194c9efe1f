package support;

/**
 * Extends Source for sources that also report an int size and a long offset.
 */
public interface SizedSource extends Source {
    int size();

    long offset();
}
