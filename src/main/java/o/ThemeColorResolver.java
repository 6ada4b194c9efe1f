/*
 * Resolves a theme attribute to a color. The attribute is resolved through the context's theme to
 * a resource id, which is then read as a color. If the resource is missing, the error is logged
 * and 0 is returned. branchSeed and branchState are static counters that each method advances from
 * the other, and their parity selects between branches. decryptString builds the log message by
 * passing character pairs through CharPairCipher with four static keys.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import common.ErrorLogger;

public class ThemeColorResolver {
    // counters driving opaque branch conditions
    private static int branchState;
    private static char key2 = '\uadda';
    private static char key0 = '\u325a';
    private static char key3 = '\u9f3d';
    private static char key1 = '\u1b56';
    private static int branchSeed = 1;
    
    public static int getThemeColor(final Context context, final int attr) {
        final TypedValue typedValue = new TypedValue();
        // Passing true follows references, so resourceId names the final resource rather than an
        // intermediate attribute.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        final int resourceId = typedValue.resourceId;
        int color;
        try {
            // An attribute that does not resolve leaves resourceId at 0, and reading color 0 lands
            // in the NotFoundException branch.
            color = context.getResources().getColor(resourceId);
        }
        catch (Resources.NotFoundException ex) {
            final Object[] args = new Object[0];
            // The length argument is 18 minus the top byte of the maximum drawing cache size.
            ErrorLogger.log(ex, decryptString(new char[0], 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), args);
            return 0;
        }
        // Advances branchState from branchSeed, modulo 128.
        final int seed = ThemeColorResolver.branchSeed + 33;
        ThemeColorResolver.branchState = seed % 128;
        if ((seed % 2 != 0 ? 50 : 76) != 76) {
            try {
                final int length = ((Object[])null).length;
                return color;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        return color;
    }
    
    private static String decryptString(final char[] encrypted, final int length) {
        // Advances branchSeed from branchState, and the parity of the new seed picks the starting
        // index and the size of the pair buffer.
        final int seed = ThemeColorResolver.branchState + 119;
        ThemeColorResolver.branchSeed = seed % 128;
        char[] decrypted;
        char[] pair;
        int index;
        if ((seed % 2 == 0 ? 76 : 44) != 44) {
            decrypted = new char[encrypted.length];
            pair = new char[5];
            index = 1;
        }
        else {
            decrypted = new char[encrypted.length];
            pair = new char[2];
            index = 0;
        }
        // Each step reads two chars, decrypts them together in the reused pair buffer, and writes
        // them back at the same positions, so the input is expected to have even length.
        for (; index < encrypted.length; index += 2) {
            final int loopSeed = ThemeColorResolver.branchSeed + 31;
            ThemeColorResolver.branchState = loopSeed % 128;
            final int parity = loopSeed % 2;
            pair[0] = encrypted[index];
            final int nextIndex = index + 1;
            pair[1] = encrypted[nextIndex];
            CharPairCipher.decrypt(pair, ThemeColorResolver.key0, ThemeColorResolver.key1, ThemeColorResolver.key2, ThemeColorResolver.key3);
            decrypted[index] = pair[0];
            decrypted[nextIndex] = pair[1];
        }
        // Only the first length chars become the result, so length must not exceed
        // encrypted.length.
        final String s = new String(decrypted, 0, length);
        int marker;
        try {
            // Advances branchState again; the parity of this value sets marker, which decides the
            // return path.
            final int endSeed = ThemeColorResolver.branchSeed + 35;
            ThemeColorResolver.branchState = endSeed % 128;
            marker = endSeed % 2 != 0 ? 29 : 85;
        }
        catch (Exception ex) {
            throw ex;
        }
        if (marker != 29) {
            return s;
        }
        try {
            ((ThemeColorResolver)null).superHashCode();
            return s;
        }
        catch (Throwable t) {
            throw t;
        }
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
}
