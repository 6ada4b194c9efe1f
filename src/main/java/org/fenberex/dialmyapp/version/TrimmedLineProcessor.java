/*
 * Parses lines that hold a package name, a separator and a version into PackageVersionInfo objects
 * collected in one list. Each processLine call on a non-null line appends one entry: either the
 * parsed pair, or a corrupted marker when the separator is missing or the version text is not an
 * integer. The separator comes from decodeString, using arguments computed from platform calls.
 * getResult and getResult_2 both hand out the live list, so entries added later also show up
 * through a list returned earlier.
 */
package org.fenberex.dialmyapp.version;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.util.List;

import com.google.common.collect.Lists;

public class TrimmedLineProcessor {

    private static int opCounter = 1;
    private static int opIndex   = 0;

    /**
     * Constants used by decodeString: charBase is added to type to form the first char,
     * tableOffset shifts every table index, and valueBias is added to the length.
     */
    private static int charBase = -490229911;
    private static int tableOffset = 1309989336;
    private static int valueBias = 84;

    /**
     * Guava's Lists.newArrayList gives an ArrayList, so each add in processLine returns true.
     */
    public TrimmedLineProcessor() {
        results = Lists.newArrayList();
    }

    public Object getResult() {
        int step = opCounter + 49;
        opIndex = step % 128;
        List<PackageVersionInfo> result = getResult_2();
        if (step % 2 != 0) {
            // always throws ArithmeticException
            int trap = 87 / 0;
        }
        step = opIndex + 111;
        opCounter = step % 128;
        return result;
    }

    public List<PackageVersionInfo> getResult_2() {
        int step = opIndex + 95;
        opCounter = step % 128;
        List<PackageVersionInfo> result = results;
        step = opIndex + 89;
        opCounter = step % 128;
        return result;
    }


    /**
     * A null line throws NullPointerException at indexOf, before the try block, so it is not
     * recorded.
     */
    public boolean processLine(String line) throws IOException {
        int step = opCounter + 1;
        opIndex = step % 128;
        int EOL = line.indexOf(decodeString(-1309989336 - Color.argb(0, 0, 0, 0),
                -83 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (short) (ExpandableListView.getPackedPositionChild(0L) + 1), (byte) (KeyEvent.getDeadChar(0, 0) - 20),
                ImageFormat.getBitsPerPixel(0) + 490229970).intern());

        PackageVersionInfo info;
        if (EOL != -1) {
            // For a separator found at index 7, the name is chars 0–6 and the version is parsed
            // from index 8 onward. Text like "", "1.2" or "99999999999" makes Integer.valueOf
            // throw NumberFormatException, and the catch records a corrupted entry.
            try {
                String packageName = line.substring(0, EOL);
                int version = Integer.valueOf(line.substring(EOL + 1));
                info = new PackageVersionInfo(packageName, version);
            }
            catch (RuntimeException ex){
                info = new PackageVersionInfo(true);
                return results.add(info);
            }
            step = opIndex + 29;
            opCounter = step % 128;
        } else {
            info = new PackageVersionInfo(true);
            step = opIndex + 33;
            opCounter = step % 128;
        }

        return results.add(info);
    }

    private List<PackageVersionInfo> results;


    // Decodes a string from byteTable (or shortTable when byteTable is absent), reading backwards from the given index.
    private static String decodeString(int id, int key, short magic, byte xorKey, int type){
        StringBuilder SB = new StringBuilder();
        int length = key + valueBias;
        int offset = 0;
        boolean fromTable;
        if (length == -1) {
            int step = opIndex + 85;
            opCounter = step % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[tableOffset + id] + valueBias);
            } else {
                length = (short) (shortTable[tableOffset + id] + valueBias);
                int step = opCounter + 87;
                opIndex = step % 128;
            }
        }
        if (length > 0) {
            // Reading starts at the table's tail for this string and walks down one slot per char.
            int idx = id + length - 2 + tableOffset;
            if (fromTable) {
                int step = opCounter + 21;
                opIndex = step % 128;
                if (step % 2 == 0)
                    offset = 1;
            }
            idx += offset;
            // The first char comes straight from type + charBase, and each later char is the
            // previous one plus (table value + magic) XOR xorKey.
            char ltr = (char) (type + charBase);
            SB.append(ltr);
            for (int n = 1; n < length; ++n) {
                int step = opIndex + 19;
                opCounter = step % 128;
                short left;
                if (byteTable != null)
                    left = (byte) (byteTable[idx] + magic);
                else
                    left = (short) (shortTable[idx] + magic);
                --idx;
                // The compound assignment casts back to char, so the running value wraps modulo
                // 65536.
                ltr += left ^ xorKey;
                SB.append(ltr);
            }
        }
        return SB.toString();
    }

    /**
     * byteTable is used whenever it is non-null, and shortTable is consulted only when byteTable
     * is null.
     */
    private static byte[] byteTable = new byte[]{
            0,
    };
    private static short[] shortTable;

}
