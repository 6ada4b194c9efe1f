package util;

import o.TextFormatter;

/**
 * Masked field text: the plain value behind a mask.
 */
public final class MaskUtils {

    private MaskUtils() {
    }

    /** The digits of text, without the mask's separators ("R$ 1.234,56" -> "123456"). */
    public static String unmask(String text) {
        return TextFormatter.digitsOnly(text);
    }
}
