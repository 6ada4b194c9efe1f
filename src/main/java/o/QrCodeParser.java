/*
 * Blends two packed ARGB colours by the fraction value. Red, green and blue are converted from
 * sRGB to linear light, mixed there and converted back, while alpha is mixed directly. Equal
 * colours are returned unchanged, with no conversion.
 */
package o;

public class QrCodeParser {

    private static float linearToSrgb(float value) {
        if (value <= 0.0031308f) {
            return value * 12.92f;
        } else {
            return (float) (1.055f * Math.pow(value, (1.0f / 2.4f)) - 0.055f);
        }
    }

    private static float srgbToLinear(float value) {
        if (value <= 0.04045f) {
            return value / 12.92f;
        } else {
            return (float) Math.pow((value + 0.055f) / 1.055f, 2.4f);
        }
    }

    public static int interpolateColor(float value, int c1, int c2) {
        if (c1 == c2) {
            return c1;
        }

        float a1 = ((c1 >> 24) & 0xff) / 255f;
        float r1 = srgbToLinear(((c1 >> 16) & 0xff) / 255f);
        float g1 = srgbToLinear(((c1 >> 8) & 0xff) / 255f);
        float b1 = srgbToLinear(((c1) & 0xff) / 255f);

        float a2 = ((c2 >> 24) & 0xff) / 255f;
        float r2 = srgbToLinear(((c2 >> 16) & 0xff) / 255f);
        float g2 = srgbToLinear(((c2 >> 8) & 0xff) / 255f);
        float b2 = srgbToLinear(((c2) & 0xff) / 255f);

        float r = linearToSrgb(r1 + value * (r2 - r1));
        float g = linearToSrgb(g1 + value * (g2 - g1));
        float b = linearToSrgb(b1 + value * (b2 - b1));
        float a = a1 + value * (a2 - a1);

        // With value 0.5 between opaque black and opaque white, each linear channel mixes to 0.5,
        // which converts back to about 0.7354; times 255 that is 187.5, which rounds to 188,
        // giving 0xFFBCBCBC.
        return (Math.round(a * 255)) << 24 | (Math.round(r * 255)) << 16 | (Math.round(g * 255)) << 8 | (Math.round(b * 255));
    }

}
