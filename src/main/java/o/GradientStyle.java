/*
 * Immutable style model holding gradient colours, PointF points, padding, size and several layer
 * values, with Lombok generating the getters and an all-arguments constructor. createRenderer
 * builds a GradientStyleRenderer from the model itself.
 */
package o;

import android.graphics.PointF;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class GradientStyle implements StyleModel {
    private final ColorValue colors;
    private final ValueSource<PointF, PointF> points;
    private final PaddingValue topPadding;
    private final LayerValue background;
    private final SizeValue size;
    private final LayerValue overlay;
    private final LayerValue border;
    private final LayerValue shadow;
    private final LayerValue foreground;

    /**
     * Every field is left null, so each getter on an instance built this way returns null.
     */
    public GradientStyle() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public GradientStyleRenderer createRenderer() {
        return new GradientStyleRenderer(this);
    }

    @Override
    public StyleContent createContent(
            ContentDelegate delegate,
            StyleResolver resolver) {
        // Any caller of createContent gets null from this model, not a content object.
        return null;
    }
}
