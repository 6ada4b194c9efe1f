package app;

/**
 * Told by CardPageTransformer which side of centre a page is on; a page exactly at the centre
 * notifies neither method.
 */
public interface PageOffsetListener {
    void onNegativeOffset();

    void onPositiveOffset();
}
