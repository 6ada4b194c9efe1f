/*
 * Singleton gray color source whose one color is a single component of 0, named after the
 * DeviceGray color space.
 */
package app;

import com.tom_roush.pdfbox.cos.COSName;

public final class DefaultColor extends BasicColorSource {

    public static final DefaultColor INSTANCE = new DefaultColor();

    private final ColorValue value;

    private DefaultColor() {
        super();
        float[] components = new float[1];
        components[0] = 0f;
        // Passing this from the constructor works because ColorValue only stores the reference as
        // its owner.
        value = new ColorValue(components, this);
    }

    @Override
    public String colorName() {
        return COSName.DEVICEGRAY.getName();
    }

    public ColorValue color() {
        return value;
    }
}
