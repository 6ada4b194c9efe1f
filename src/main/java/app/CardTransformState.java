package app;

/**
 * State shared with CardPageTransformer: whether the cards are expanded, and the height ratio the
 * transformer stores the first time it measures a page.
 */
public interface CardTransformState {
    boolean isExpanded();

    float getHeightRatio();

    void setHeightRatio(float heightRatio);
}
