/*
 * Colour spaces an image can use: standard sRGB or wide-gamut Display P3.
 */
package app;

public enum ColorSpace {

    SRGB,

    DISPLAY_P3

}
