package o;

import android.graphics.drawable.Drawable;

/**
 * What a feature card shows (com.daldadex.sdk.android.voxel.component.widget.ItauFeatureCardView binds it): an
 * image, a title, a description and the labels of its two buttons.
 */
public class FeatureCardModel {

    private final Drawable image;
    private final String title;
    private final String description;
    private final String leftButtonText;
    private final String rightButtonText;

    public FeatureCardModel(Drawable image, String title, String description, String leftButtonText,
            String rightButtonText) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
    }

    public Drawable getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public String getRightButtonText() {
        return rightButtonText;
    }
}
