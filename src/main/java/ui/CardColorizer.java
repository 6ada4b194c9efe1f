/*
 * Turns card color data, held as a JSON array of color entries, into Android color ints and
 * GradientDrawables. Each lookup parses the JSON with Gson into CardColor entries and scans them
 * in order, stopping at the first entry whose hex-color list contains the given hex string. The
 * context-taking buildGradient and the single-argument findColor get the JSON themselves by
 * passing a string built by decode to AccountItemView.readString. When nothing is read or nothing
 * matches, they fall back to the generic card drawable or to -1. findGradient builds its drawables
 * through createGradient and itemColor.
 */
package ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/**
 * Responsible for colorize cards.
 */

public class CardColorizer {
    /**
     * Read by decode to choose its branch; no code in this class writes it, so it stays 0 and
     * decode always takes the XOR branch.
     */
    private static int stateB = 0;
    /**
     * Source characters that decode reads from, starting at the given start index.
     */
    private static char[] encodedChars = {};
    private static long xorKey = -5684444999184909852L;

    /**
     * Gradient builder that depends on a specific color rgb for primary and secondary color, and consider a generic
     * linear gradient with orientation TL_BR.
     *
     * @param colorsRgb JSON colors rgb.
     * @param firstColorHexa Hexa primary color from card.
     */
    public static GradientDrawable buildGradient(String colorsRgb, String firstColorHexa) {
        // Stays null when no entry matches, and null is what the caller then receives.
        GradientDrawable gradient = null;
        List<br.com.daldadex.pf.model.CardColor> colorsList = Arrays.asList(new Gson().fromJson(colorsRgb, br.com.daldadex.pf
                .model.CardColor[].class));

        // Only the first matching entry is used; the break stops the scan, so later entries
        // listing the same hex are ignored.
        for (br.com.daldadex.pf.model.CardColor colorItem : colorsList) {
            if (colorItem.getHexColors().contains(firstColorHexa)) {
                // Color.rgb sets alpha to 255, so the result is always opaque; for example, red
                // 255, green 128, blue 0 gives 0xFFFF8000.
                int secondColor = Color.rgb(colorItem.getGradient().getEnd().getRed(), colorItem
                        .getGradient().getEnd().getGreen(), colorItem.getGradient().getEnd()
                        .getBlue());
                int firstColor = Color.rgb(colorItem.getGradient().getStart().getRed(),
                        colorItem.getGradient().getStart().getGreen(), colorItem.getGradient().getStart().getBlue());


                // The orientation of this gradient is fixed to TL_BR.
                gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{firstColor, secondColor});
                gradient.mutate();

                break;
            }
        }

        return gradient;
    }

    /**
     * Gradient builder that depends on a specific color rgb for primary and secondary color, and consider a generic
     * linear gradient with orientation received.
     *
     * @param colorsRgb JSON colors rgb.
     * @param colorHexa Hexa primary color from card.
     * @param orientation Orientation that will be applied on gradient.
     */
    public static GradientDrawable findGradient(String colorsRgb, String colorHexa, GradientDrawable.Orientation
            orientation) {
        List<br.com.daldadex.pf.model.CardColor> colorsList = Arrays.asList(new Gson().fromJson(colorsRgb, br.com.daldadex.pf
                .model.CardColor[].class));
        GradientDrawable gradient = null;

        for (br.com.daldadex.pf.model.CardColor colorItem : colorsList) {
            if (colorItem.getHexColors().contains(colorHexa)) {
                // End is passed as first and start as second, and createGradient puts its second
                // argument first in the array, so the colors run start to end in the requested
                // orientation.
                gradient = createGradient(orientation, colorItem.getGradient().getEnd(), colorItem
                        .getGradient().getStart());
                break;
            }
        }

        return gradient;
    }

    /**
     * Finds the color int whose entry in the JSON colors matches colorHexa.
     *
     * @param colorsRgb JSON colors rgb;
     * @param colorHexa Hexa primary color from card.
     */
    public static Integer findColor(String colorsRgb, String colorHexa) {
        List<br.com.daldadex.pf.model.CardColor> colorsList = Arrays.asList(new Gson().fromJson(colorsRgb, br.com.daldadex.pf
                .model.CardColor[].class));

        for (br.com.daldadex.pf.model.CardColor colorItem : colorsList) {
            // An entry with no solid color is skipped even if its hex list matches, so the scan
            // moves on to later entries.
            if (colorItem.getColor() != null) {
                if (colorItem.getHexColors().contains(colorHexa)) {
                    return Color.rgb(colorItem.getColor().getRed(), colorItem.getColor()
                            .getGreen(), colorItem.getColor().getBlue());
                }
            }
        }

        // Null means no entry had both a solid color and a matching hex; the one-argument overload
        // turns this into -1.
        return null;
    }

    public static int itemColor(br.com.daldadex.pf.model.CardColor.CardColorGradientItem item) {
        return Color.rgb(item.getRed(), item.getGreen(), item.getBlue());
    }

    public static GradientDrawable createGradient(GradientDrawable.Orientation orientation, br.com.daldadex.pf.model.CardColor
            .CardColorGradientItem first, br.com.daldadex.pf.model.CardColor.CardColorGradientItem second) {
        int firstColor = itemColor(first);
        int secondColor = itemColor(second);

        // Array order is second then first, the reverse of the parameter order, and callers depend
        // on this swap.
        return new GradientDrawable(orientation, new int[]{secondColor, firstColor});
    }

    public static GradientDrawable buildGradient(Context context, String colorHexa) {
        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 14;
        float complexValue = TypedValue.complexToFloat(0);
        // The key, length and start index come from platform calls, and decode's output is handed
        // to readString; the string that comes back is used as the colors JSON.
        String colorsRgb = AccountItemView.readString(
                decode(key, length, complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1).intern());

        // With no JSON there is nothing to parse, so the generic card drawable is returned without
        // calling Gson.
        if (colorsRgb == null || colorsRgb.isEmpty()) {
            return defaultGradient(context);
        }

        GradientDrawable gradient = findGradient(colorsRgb, colorHexa, GradientDrawable.Orientation.LEFT_RIGHT);
        // The generic drawable is also used when no entry lists this hex color.
        return gradient != null ? gradient : defaultGradient(context);
    }

    public static Integer findColor(String colorHexa) {

        String colorsRgb;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char key = (char) (-1 - Long.compare(packedPosition, 0L));
        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 14;
        colorsRgb = AccountItemView.readString(decode(key, length, ExpandableListView.getPackedPositionChild(0L) + 1).intern());
        // -1 as a color int is 0xFFFFFFFF, opaque white, so missing data gives a white color
        // rather than null.
        if (colorsRgb == null) {
            return Integer.valueOf(-1);
        }


        if (!colorsRgb.isEmpty()) {
            Integer color = findColor(colorsRgb, colorHexa);

            // A failed match also gives -1, so callers cannot tell missing data from an unknown
            // hex color.
            if (color == null) {
                color = -1;
            }

            return color;
        } else {
            return -1;
        }
    }

    public static GradientDrawable defaultGradient(Context context) {
        GradientDrawable gradientDrawable = (GradientDrawable) DrawableLoader.getDrawable(context,
                CardType.GENERIC.getDrawableId());

        // The orientation is forced to LEFT_RIGHT to match the orientation buildGradient asks
        // findGradient for.
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.mutate();

        return gradientDrawable;
    }

    // Decodes a string from encodedChars using the given key, length and start index.
    private static String decode(char key, int length, int startIndex) {
        // Output has exactly length chars; the loop reads encodedChars from startIndex up to
        // startIndex + length - 1 on the branch that is taken.
        char[] encodedData = new char[length];
        int index = 0;

        while (true) {
            if (!(index < length)) {
                break;
            }

            // With stateB at 0, (0 + 27) % 128 % 2 is 1, so the else branch runs each time and
            // index steps by one.
            if ((stateB + 27) % 128 % 2 == 0) {
                encodedData[index] = (char) ((encodedChars[startIndex % index] - (index | xorKey)) % key);
                index += 5;
            } else {
                // Each char is the source char XORed with index times xorKey and with key, then
                // cut to its low 16 bits by the char cast.
                encodedData[index] = (char) (encodedChars[startIndex + index] ^ index * xorKey ^ key);
                index++;
            }
        }

        return new String(encodedData);
    }
}
