/*
 * Fills a caller-supplied format string with a digest of the device DID and, when stored entries
 * exist, an encoding of the first entry's data. It throws CommonSecurityException when the string
 * is null, empty or fails the split-count checks. The decode helper builds the separator and error
 * strings from the static key tables. Both methods advance the shared recoveryIndex and textIndex
 * counters, so which separator check runs depends on earlier calls.
 */
package o;

import android.content.Context;

import java.util.List;

import br.com.daldadex.security.commons.exception.CommonSecurityException;
import br.com.daldadex.security.did.DID;

public final class DidMessageFormatter {
    private static short[] shortData;
    private static int recoveryIndex = 1;
    private static int textIndex;
    private static byte[] byteData = {};
    private static int offsetKey = -1564407170;
    private static int charKey = -1148382020;
    private static int shiftKey = 5;

    public static String formatMessage(Context context, String str) {
        recoveryIndex = (textIndex + 111) % 128;
        if (str != null && !str.isEmpty()) {
            int i2 = recoveryIndex + 107;
            textIndex = i2 % 128;
            boolean z;
            if (i2 % 2 != 0) {
                // The parity of the counter picks the branch, so the first check requires at least
                // four parts on one decoded separator or at least five on another. The second
                // check then demands exactly four parts on a third decoded separator.
                z = str.split(decode(1148382112, 62, 1564407170, (short) 1, (byte) 8).intern()).length >= 4;
            } else {
                z = str.split(decode(1148382112, -3, 1564407170, (short) 0, (byte) 96).intern()).length >= 5;
            }
            if (z && str.split(decode(1148382057, -3, 1564407171, (short) 0, (byte) 30).intern()).length == 4) {
                List entries = CardActivationResultActivity.loadEntries(context);
                String str2 = "";
                // With no stored entries, str2 keeps its initial value as the third format
                // argument.
                if (!entries.isEmpty()) {
                    textIndex = (recoveryIndex + 79) % 128;
                    str2 = Encoding.encodeBytes((byte[]) ((List) entries.get(0)).get(EntryIndex.DATA));
                }
                String encodedDid = Encoding.encode(Digests.digest(Encoding.toBytes(DID.getDID(context))));
                // The same encoded digest fills the first and second format arguments. A format
                // string with more than three placeholders makes String.format throw.
                return String.format(str, new Object[]{encodedDid, encodedDid, str2});
            }
        }
        // Reached both when str is null or empty and when either split check fails.
        throw new CommonSecurityException(decode(1148382090, 54, 1564407172, (short) 0, (byte) 102).intern());
    }

    // Rebuilds an obfuscated string from the key tables.
    private static String decode(int i, int i2, int i3, short s, byte b) {
        StringBuilder sb = new StringBuilder();
        int o = shiftKey;
        int i5 = i2 + o;
        int i6;
        // Only when i2 plus shiftKey is exactly -1 is the length instead read from the byte table,
        // or from the short table when byteData is null, at offsetKey plus i3.
        if (i5 != -1) {
            i6 = 0;
        } else {
            int i7 = recoveryIndex + 29;
            textIndex = i7 % 128;
            int i8 = i7 % 2;
            i6 = 1;
        }
        if (i6 != 0) {
            byte[] bArr = byteData;
            if (bArr != null) {
                i5 = (byte) (bArr[offsetKey + i3] + o);
            } else {
                i5 = (short) (shortData[offsetKey + i3] + o);
            }
        }
        // A non-positive length yields an empty result. The first character is i plus charKey, and
        // each later one adds a table entry, shifted by s and XORed with b, to the previous
        // character while walking the table backwards from i9.
        if (i5 > 0) {
            int i9 = i3 + i5 - 2 + offsetKey + (i6 != 0 ? 1 : 0);
            char c2 = (char) (i + charKey);
            sb.append(c2);
            recoveryIndex = recoveryIndex;
            textIndex = (recoveryIndex + 5) % 128;
            int i4 = 1;
            while (i4 < i5) {
                byte[] bArr = byteData;
                short i10;
                if (bArr != null) {
                    i10 = (byte) (bArr[i9] + s);
                } else {
                    i10 = (short) (shortData[i9] + s);
                }
                i9--;
                c2 += i10 ^ b;
                sb.append(c2);
                i4++;
            }
        }
        return sb.toString();
    }
}
