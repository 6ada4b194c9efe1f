package o;

/**
 * Reordering these constants changes their ordinal() values and compareTo results.
 */
public enum ProgressStyle {
    LINEAR, RADIAL,
}
