/*
 * Immutable shape style model filled through one Lombok constructor taking all ten fields in
 * declaration order. createContent passes the model, its delegate and its resolver to a new
 * ShapeStyleContent.
 */
package o;

import android.graphics.Path;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class ShapeStyle implements StyleModel {
    private final String label;
    private final ScreenConfig screen;
    private final Path.FillType fillType;
    private final LayoutValue layout;
    private final SizeValue dimension;
    private final InsetValue bottomPadding;
    private final InsetValue innerPadding;
    /**
     * No getter is generated for icon or badge, so these two fields can only be read inside this
     * class.
     */
    @Getter(AccessLevel.NONE)
    private final LayerValue icon;
    @Getter(AccessLevel.NONE)
    private final LayerValue badge;
    private final boolean enabled;

    @Override
    public StyleContent createContent(
            ContentDelegate delegate,
            StyleResolver resolver) {
        return new ShapeStyleContent(delegate, resolver, this);
    }
}
