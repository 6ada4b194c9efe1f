package app;

import com.tom_roush.pdfbox.cos.COSName;

import java.util.Arrays;

public final class ColorValue {

    // the component values of the color
    private final float[] components;

    // the pattern name
    private final COSName patternName;

    // the color source this color belongs to
    private final ColorSource owner;

    /**
     * Creates a new color with the given components and owner.
     *
     * @param components The color components
     * @param owner The color source
     */
    public ColorValue(float[] components, ColorSource owner) {
        // clone the input for protection
        this.components = components.clone();
        patternName = null;
        this.owner = owner;
    }

    @Override
    public String toString() {
        return "PDColor{components=" + Arrays.toString(components) +
                ", patternName=" + patternName + '}';
    }
}
