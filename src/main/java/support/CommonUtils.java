/*
 * Supplies app-wide helpers: a money formatter in the Brazilian style, the installed app's version
 * code as text, and a language tag for a Locale. When the platform call is unavailable, the tag is
 * built from the locale's parts, and the text between those parts comes from the private decrypt
 * routine. decrypt reads the key grid that initKeys sets up in the static initializer. The static
 * counter and dataIndex are shared by every method and rewritten modulo 128 as the methods run,
 * and their parity chooses between branches.
 */
package support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class CommonUtils {
    private static final GmsLogger logger;

    /** Amounts of money as written in Brazil, without the currency sign: 1.234,56. */
    public static final NumberFormat moneyFormatter =
            new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("pt", "BR")));

    private static int counter = 1;
    private static char keyChar;
    private static int dataIndex;
    /**
     * Grid of characters that decrypt reads by cell index; initKeys sets it before any use.
     */
    private static char[] keyChars;

    static {
        // initKeys must run before decrypt is ever called, because decrypt reads keyChars and
        // keyChar without checking them.
        initKeys();
        logger = new GmsLogger("CommonUtils", "");

        // counter is still 1 here, so dataIndex starts at (1 + 97) % 128 = 98.
        dataIndex = (counter + 97) % 128;
    }
    /**
     * Returns the versionCode of this app's own package as a decimal string. If the package
     * manager cannot find the package, it returns an empty string and logs the exception at error
     * level.
     */
    public static String getAppVersion(Context context) {
        String string = "";
        try {
            string = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            counter = (dataIndex + 81) % 128;
        } catch (PackageManager.NameNotFoundException e) {
            GmsLogger str = logger;
            String valueOf = String.valueOf(e);
            // The builder is presized to the exception text's length plus 48, which is the length
            // of the fixed prefix including its trailing space.
            str.e("CommonUtils", new StringBuilder(String.valueOf(valueOf).length() + 48).append("Exception thrown when trying to get app version ").append(valueOf).toString());
        }
        counter = (dataIndex + 103) % 128;
        if (counter % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return string;
    }

    /**
     * Builds a tag for a Locale. On Lollipop and later, the platform's toLanguageTag does the
     * work. Otherwise the tag starts with the language, and the country and then the variant are
     * added only when they are non-empty, each preceded by text from decrypt.
     */
    public static String getLanguageTag(Locale locale) {
        counter = (dataIndex + 121) % 128;
        if (counter % 2 == 0) {
            boolean isAtLeastLollipop = PlatformVersion.isAtLeastLollipop();
            int i = 51 / 0;
            if (isAtLeastLollipop) {
                return locale.toLanguageTag();
            }
        } else if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        }
        // A locale with only the language "pt" returns just "pt", because both of the appends
        // below are skipped.
        StringBuilder stringBuilder = new StringBuilder(locale.getLanguage());
        if (!TextUtils.isEmpty(locale.getCountry())) {
            counter = (dataIndex + 55) % 128;
            stringBuilder.append(decrypt(1 - Color.argb(0, 0, 0, 0),
                    (byte) (85 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), new char[]{}).intern());
            stringBuilder.append(locale.getCountry());
        }
        if (!TextUtils.isEmpty(locale.getVariant())) {
            stringBuilder.append(decrypt(1 - View.getDefaultSize(0, 0), (byte) (-16777131 - Color.rgb(0, 0, 0)),
                    new char[]{}).intern());
            stringBuilder.append(locale.getVariant());
        }
        return stringBuilder.toString();
    }

    // Decodes the characters pairwise through the key grid.
    private static String decrypt(int resId, byte keyId, char[] text) {
        char[] keys = keyChars;
        char key = keyChar;
        // resId is the number of characters produced, so the output array is sized from it before
        // any character is decoded.
        char[] stringBuilder = new char[resId];
        // An odd length is settled first. In the decrementing branch the last character is handled
        // alone and resId drops by one, so the pair loop sees an even count. For example, resId 5
        // writes index 4 as text[4] - keyId and then decodes the pairs (0,1) and (2,3).
        if (resId % 2 != 0) {
            dataIndex = (counter + 5) % 128;
            if (dataIndex % 2 != 0) {
                resId += 12;
                stringBuilder[resId] = (char) (text[resId] >>> keyId);
            } else {
                resId--;
                stringBuilder[resId] = (char) (text[resId] - keyId);
            }
        }

        // A pair of identical characters is only shifted down by keyId. Any other pair is located
        // by row and column in the grid and replaced by grid cells.
        if (resId > 1) {
            for (int i = 0; i < resId; i += 2) {
                dataIndex = (counter + 123) % 128;
                char c;
                char c2;
                if (dataIndex % 2 != 0) {
                    c = text[i];
                    c2 = text[i * 0];
                    if (c == c2) {
                        stringBuilder[i] = (char) (c - keyId);
                        stringBuilder[i + 1] = (char) (c2 - keyId);
                        continue;
                    }
                } else {
                    c = text[i];
                    c2 = text[i + 1];
                    if (c == c2) {
                        stringBuilder[i] = (char) (c - keyId);
                        stringBuilder[i + 1] = (char) (c2 - keyId);
                        continue;
                    }
                }
                int rowIndex = GridCipher.rowOf(c, key);
                int indexOf = GridCipher.columnOf(c, key);
                int rowIndex2 = GridCipher.rowOf(c2, key);
                int indexOf2 = GridCipher.columnOf(c2, key);
                // Same row: each column is moved along the row by GridCipher.shift, and the new
                // cells are read from keys.
                if (rowIndex == rowIndex2) {
                    dataIndex = (counter + 39) % 128;
                    int i2 = GridCipher.shift(indexOf, key);
                    int i3 = GridCipher.shift(indexOf2, key);
                    indexOf = GridCipher.cellIndex(i2, rowIndex, key);
                    indexOf2 = GridCipher.cellIndex(i3, rowIndex2, key);
                    stringBuilder[i] = keys[indexOf];
                    stringBuilder[i + 1] = keys[indexOf2];
                    counter = (dataIndex + 101) % 128;
                } else if (indexOf == indexOf2) {
                    dataIndex = (counter + 25) % 128;
                    int i2 = GridCipher.shift(rowIndex, key);
                    int i3 = GridCipher.shift(rowIndex2, key);
                    indexOf = GridCipher.cellIndex(indexOf, i2, key);
                    indexOf2 = GridCipher.cellIndex(indexOf2, i3, key);
                    stringBuilder[i] = keys[indexOf];
                    stringBuilder[i + 1] = keys[indexOf2];
                } else {
                    indexOf = GridCipher.cellIndex(indexOf, rowIndex2, key);
                    indexOf2 = GridCipher.cellIndex(indexOf2, rowIndex, key);
                    stringBuilder[i] = keys[indexOf];
                    stringBuilder[i + 1] = keys[indexOf2];
                }
            }
        }
        return new String(stringBuilder);
    }

    /**
     * Fills the grid and the key char that decrypt reads; it is called first in the static
     * initializer.
     */
    static void initKeys() {
        keyChars = new char[]{'-'};
        keyChar = 1;
    }
}
