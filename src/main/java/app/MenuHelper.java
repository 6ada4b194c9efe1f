/*
 * Static helpers for screen setup. They cover case-insensitive checks for decoded substrings, key
 * lookup in a two-level Menu tree, and building a navigation target with a decoded prefix. They
 * also hold a read-once cached string and create RecyclerView dividers chosen by list orientation.
 * Decoded strings come from decodeChars, which reads the key tables set by initStatics in the
 * static initializer. Most methods also advance the shared counters stateA and stateB modulo 128,
 * and their parity selects branches elsewhere in the class.
 */
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.api.model.Menu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MenuHelper {
    /**
     * Holds a string until getCachedValue hands it out once; starts as an empty string.
     */
    private static String cachedValue;
    public static Boolean enabled;
    /**
     * Key tables read by decodeChars; whenever byteKeys is non-null it is used and shortKeys is
     * ignored.
     */
    private static byte[] byteKeys;
    private static int charKey;
    private static int indexOffset;
    private static int shiftKey;
    private static short[] shortKeys;
    private static int stateA;
    private static int stateB;

    /**
     * Lowercases the input before searching, so the match ignores case as long as the decoded
     * needle is itself lowercase.
     */
    public static boolean containsLower(String s) {
        stateA = (stateB + 51) % 128;
        String lower = s.toLowerCase();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int index = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 1636015773;
        int length = -5 - (ViewConfiguration.getLongPressTimeout() >> 16);
        short delta = (short) (66 - (ViewConfiguration.getTouchSlop() >> 8));
        byte mask = (byte) (Gravity.getAbsoluteGravity(0, 0) + 80);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean contains = lower.contains(decodeChars(index, length, delta, mask,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1665304027).intern());
        stateA = (stateB + 33) % 128;
        return contains;
    }

    /**
     * Same pattern as containsLower but with uppercasing; the decodeChars arguments are built from
     * ViewConfiguration, AudioTrack and KeyEvent values.
     */
    public static boolean containsUpper(String s) {
        stateB = (stateA + 59) % 128;
        String upper = s.toUpperCase();
        int index = -1636015781 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int length = -8 - (ViewConfiguration.getScrollBarSize() >> 8);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        float maxVolume = AudioTrack.getMaxVolume();
        boolean contains = upper.contains(decodeChars(index, length,
                (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 104),
                (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 92),
                (byte) KeyEvent.getModifierMetaStateMask() - 1665304048).intern());
        stateA = (stateB + 43) % 128;
        return contains;
    }

    /**
     * For each top-level menu its own key is checked first, then its direct children, before
     * moving on. A child of an earlier menu therefore wins over a later menu's own key, and the
     * result is null when nothing matches.
     */
    public static String findInMenus(String str, List<Menu> list) {
        int i = stateA + 1;
        stateB = i % 128;
        Iterator<Menu> it = list.iterator();
        if (i % 2 != 0) {
            int trap = 11 / 0;
        }
        while (it.hasNext()) {
            Menu menu = it.next();
            if (menu.getKey().equalsIgnoreCase(str)) {
                int i2 = stateA + 111;
                stateB = i2 % 128;
                if (i2 % 2 != 0) {
                    String value = menu.getValue();
                    int trap = 7 / 0;
                    return value;
                }
                return menu.getValue();
            }
            String findInMenu = findInMenu(str, menu);
            if (findInMenu != null) {
                return findInMenu;
            }
        }
        return null;
    }

    /**
     * Looks only at direct children, with no recursion; a null child list yields null.
     */
    private static String findInMenu(String str, Menu menu) {
        ArrayList<Menu> children = menu.getChildren();
        if (children == null) {
            int i = stateA + 69;
            stateB = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return null;
        }
        Iterator<Menu> it = menu.getChildren().iterator();
        while (it.hasNext()) {
            Menu menu2 = it.next();
            if (!menu2.getKey().equalsIgnoreCase(str)) {
                continue;
            }
            String value = menu2.getValue();
            stateA = (stateB + 25) % 128;
            return value;
        }
        return null;
    }

    /**
     * The same static HOME_LOGGED instance is returned on every call, with setArgument applied to
     * it each time.
     */
    public static NavigationTarget categoryFor(String str) {
        int i = stateA + 95;
        stateB = i % 128;
        String name = decodeName(str);
        NavigationTarget category = NavigationTarget.HOME_LOGGED;
        category.setArgument(name);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return category;
    }

    /**
     * Prepends a decoded prefix to str; null input returns null without decoding anything.
     */
    private static String decodeName(String str) {
        stateB = (stateA + 31) % 128;
        if (str != null) {
            StringBuilder stringBuilder = new StringBuilder(str);
            int index = -1636015785 - TextUtils.lastIndexOf("", '0');
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            stringBuilder.insert(0,
                    decodeChars(index, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 13,
                    (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 73),
                    (byte) (Drawable.resolveOpacity(0, 0) + 77), (ViewConfiguration.getTapTimeout() >> 16) - 1665304059)
                    .intern());
            String result = stringBuilder.toString();
            stateB = (stateA + 111) % 128;
            return result;
        }
        return null;
    }

    /**
     * Read-once: a non-null value is returned and then cleared, so the next call returns null
     * until cachedValue is set again. The initial empty string is handed out by the first call.
     */
    public static String getCachedValue() {
        stateB = (stateA + 9) % 128;
        String str = cachedValue;
        if (str == null) {
            return null;
        }
        stateA = (stateB + 81) % 128;
        clearCache();
        stateA = (stateB + 39) % 128;
        return str;
    }

    /**
     * Sets the cache to null only if it holds something; the counter updates run either way.
     */
    public static void clearCache() {
        if (!isCacheNull()) {
            stateB = (stateA + 1) % 128;
            cachedValue = null;
            stateB = (stateA + 103) % 128;
        }
        stateB = (stateA + 115) % 128;
    }

    /**
     * Reports false whenever a value is cached.
     */
    private static boolean isCacheNull() {
        stateB = (stateA + 35) % 128;
        boolean z;
        if (cachedValue != null) {
            stateA = (stateB + 63) % 128;
            z = false;
        } else {
            int i = stateB + 91;
            stateA = i % 128;
            z = i % 2 != 0;
        }
        int i2 = stateB + 83;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 14 / 0;
        }
        return z;
    }

    // Builds a string from the key tables: the first char comes from "first", each further char adds a table delta.
    private static String decodeChars(int index, int length, short delta, byte mask, int first) {
        StringBuilder stringBuilder = new StringBuilder();
        // A count of -1 means the real length is stored in the table at indexOffset + index, read
        // from byteKeys when present, else from shortKeys.
        int count = length + shiftKey;
        boolean fromTable = count == -1;
        if (fromTable) {
            stateB = (stateA + 73) % 128;
            if (byteKeys == null) {
                count = (short) (shortKeys[indexOffset + index] + shiftKey);
            } else {
                count = (byte) (byteKeys[indexOffset + index] + shiftKey);
            }
        }
        if (count > 0) {
            stateA = (stateB + 121) % 128;
            // Table entries are read backwards from this position, one for each char after the
            // first.
            int position = index + count - 2 + indexOffset + (fromTable ? 1 : 0);
            char c = (char) (first + charKey);
            stringBuilder.append(c);
            for (int i = 1; i < count; i++) {
                stateA = (stateB + 75) % 128;
                short step;
                if (byteKeys == null) {
                    step = (short) (shortKeys[position--] + delta);
                } else {
                    stateA = (stateB + 59) % 128;
                    step = (byte) (byteKeys[position--] + delta);
                }
                // Each char is the previous one plus (entry + delta) XOR mask, wrapping within 16
                // bits; with a count of 3 the result is the first char followed by two such steps.
                c += step ^ mask;
                stringBuilder.append(c);
                stateB = (stateA + 9) % 128;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Must run before any decodeChars call; the static initializer calls it before anything else.
     */
    static void initStatics() {
        charKey = 1665304131;
        shiftKey = 17;
        byteKeys = new byte[]{};
        indexOffset = 1636015784;
    }

    static {
        // Resets the counter, loads the key tables, then sets the defaults for enabled and
        // cachedValue.
        stateA = 1;
        initStatics();
        enabled = Boolean.valueOf(false);
        cachedValue = "";
        int i = stateB + 37;
        stateA = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // A missing style counts as vertical.
    public static boolean isVertical(String style) {
        return style == null || style.equalsIgnoreCase(ListStyle.Orientation.VERTICAL.name());
    }

    public static RecyclerView.ItemDecoration createDivider(Context context, String style) {
        boolean vertical = isVertical(style);
        // Orientation: 1 is vertical, 0 is horizontal.
        DividerDecoration menu = new DividerDecoration(context, vertical ? 1 : 0);
        // Horizontal lists pass 0 instead of a drawable resource; the decoration's drawable is
        // replaced only when DrawableLoader returns non-null.
        Drawable drawable = DrawableLoader.load(context, vertical ? R.drawable.sub_section_divider : 0);
        if (drawable != null) {
            menu.setDrawable(drawable);
        }
        return menu;
    }
}
