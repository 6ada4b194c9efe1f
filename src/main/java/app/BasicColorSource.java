package app;

/**
 * A device color source (gray, RGB, CMYK): a color source named by the device alone, with no array of its own.
 */
public abstract class BasicColorSource extends ColorSource {
}
