/*
 * Stores values as JSON strings under string keys, serialising with Gson into an
 * EncryptedPreferences store built from the given context and name. read parses the stored string
 * into the requested type, the three-argument read falls back to a default when nothing comes
 * back, and write and remove change the store and commit synchronously. Static counters are shared
 * by all instances, and decode rebuilds the log texts through CharBlockCipher with the static
 * cipherKey.
 */
package support;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import o.EncryptedPreferences;
import o.LogUtils;

public class JsonPreferences {
    private static int branchState;
    private static int branchCounter = 1;
    private static int[] cipherKey = {};
    private SharedPreferences preferences;
    private Gson gson;

    public JsonPreferences(Context context, String name) {
        this.preferences = new EncryptedPreferences(context, name);
        this.gson = new Gson();
    }

    public <T> T read(String key, Type type) {
        branchState = (branchCounter + 31) % 128;
        Object obj = null;
        try {
            // A missing key yields a null string, which Gson parses to null. A
            // NullPointerException is logged as a warning and also results in null.
            obj = this.gson.fromJson(this.preferences.getString(key, null), type);
        } catch (NullPointerException e) {
            String message = decode(new int[]{}, View.resolveSize(0, 0) + 21).intern();
            LogUtils.warning(decode(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 14).intern(), message + String.valueOf(e));
            return (T) obj;
        }
        branchState = (branchCounter + 109) % 128;
        return (T) obj;
    }

    public <T> T read(String key, Type type, T defaultValue) {
        branchCounter = (branchState + 23) % 128;
        Object stored = read(key, type);
        if (branchCounter % 2 == 0) {
            // Opaque branch: always throws NullPointerException
            ((Object) null).hashCode();
        }
        // Worked example: with the key absent, stored is null and the caller's defaultValue comes
        // back unchanged.
        if (stored != null) {
            defaultValue = (T) stored;
        }
        branchCounter = (branchState + 109) % 128;
        if (branchCounter % 2 == 0) {
            // Opaque branch: always throws NullPointerException
            ((Object) null).hashCode();
        }
        return defaultValue;
    }

    public <T> void write(String key, T value) {
        branchCounter = (branchState + 31) % 128;
        this.preferences.edit().putString(key, this.gson.toJson(value)).commit();
        if (branchCounter % 2 == 0) {
            // Opaque branch: always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        branchState = (branchCounter + 13) % 128;
    }

    public void remove(String key) {
        branchState = (branchCounter + 91) % 128;
        this.preferences.edit().remove(key).commit();
        branchState = (branchCounter + 55) % 128;
    }

    // Decodes packed character blocks with the block cipher and returns the first length characters.
    private static String decode(int[] encoded, int length) {
        // Each pair of ints packs four 16-bit chars, high half first, so 0x00410042 and 0x00430044
        // give 'A', 'B', 'C', 'D' before the cipher runs. encoded must have an even length.
        int[] blocks = encoded;
        char[] block = new char[4];
        char[] output = new char[(blocks.length << 1)];
        // The cipher works on a clone, so process cannot change the shared cipherKey array.
        int[] key = (int[]) cipherKey.clone();
        branchState = (branchCounter + 15) % 128;
        for (int i = 0; i < blocks.length; i += 2) {
            block[0] = (char) (blocks[i] >> 16);
            block[1] = (char) blocks[i];
            int next = i + 1;
            block[2] = (char) (blocks[next] >> 16);
            block[3] = (char) blocks[next];
            CharBlockCipher.process(block, key, false);
            int position = i << 1;
            output[position] = block[0];
            output[position + 1] = block[1];
            output[position + 2] = block[2];
            output[position + 3] = block[3];
            branchCounter = (branchState + 73) % 128;
            int parity = branchCounter % 2;
        }
        // output holds two chars per int, and length trims it, so length must not exceed twice
        // encoded.length.
        return new String(output, 0, length);
    }
}
