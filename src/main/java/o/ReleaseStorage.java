/*
 * Saves and loads lists of Release as JSON in one of two GsonPreferenceStore instances, chosen by
 * a version number. The preference names and keys are built by decode. The static counters are
 * shared by all instances and updated modulo 128 on most calls, and the counter parity affects
 * which version is written to the primary store.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.api.model.Release;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ReleaseStorage implements ReleaseListStore {
    private static int textIndex = 1;
    private static int recoveryIndex;
    private static char[] key = {};
    private static long keySeed = -3680316879760586079L;
    private Gson gson;
    private PreferenceStore primaryStore;
    private PreferenceStore secondaryStore;

    /**
     * The preference-id strings are interned so that equal names share a single String instance.
     */
    public ReleaseStorage(Context context) {
        this.primaryStore = new GsonPreferenceStore(context,
                decode((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 21 - KeyEvent.normalizeMetaState(0),
                        ViewConfiguration.getWindowTouchSlop() >> 8).intern());
        this.secondaryStore = new GsonPreferenceStore(context,
                decode((char) (android.os.Process.myPid() >> 22), 19 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        69 - AndroidCharacter.getMirror('0')).intern());
        this.gson = new Gson();
    }

    @Override
    public void saveReleases(int version, ArrayList<Release> releases) {
        // An anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // rebuild Release objects instead of maps.
        Type listType = new TypeToken<ArrayList<Release>>() {
        }.getType();
        String jsonReleases = gson.toJson(releases, listType);
        // The list is already a JSON string here, and putObject serialises it once more as a
        // string. loadReleases undoes both layers in reverse.
        saveRaw(version, jsonReleases);
        int step = textIndex + 21;
        recoveryIndex = step % 128;
        if (step % 2 != 0) {
            // throws NullPointerException for odd counter values
            int length = ((Object[]) null).length;
        }
    }

    private void saveRaw(int version, String jsonReleases) {
        int step = recoveryIndex + 41;
        textIndex = step % 128;
        // The version that selects the primary store depends on the counter's parity. With
        // recoveryIndex 0, step is 41, which is odd, so version 1 is written. With recoveryIndex
        // 1, step is 42, which is even, so version 0 is written. Version 2 always goes to the
        // secondary store, and other versions are not stored.
        if (step % 2 == 0 ? version == 0 : version == 1) {
            primaryStore.putObject(decode((char) (38663 - (ViewConfiguration.getScrollBarSize() >> 8)),
                    ImageFormat.getBitsPerPixel(0) + 30, TextUtils.indexOf("", '0', 0, 0) + 41).intern(), jsonReleases);
        } else if (version == 2) {
            secondaryStore.putObject(decode((char) (38663 - TextUtils.indexOf("", "", 0)),
                    28 - (byte) KeyEvent.getModifierMetaStateMask(), 40 - (android.os.Process.myPid() >> 22)).intern(),
                    jsonReleases);
            textIndex = (recoveryIndex + 67) % 128;
        }
    }

    @Override
    public ArrayList<Release> loadReleases(int version) {
        Type listType = new TypeToken<ArrayList<Release>>() {
        }.getType();
        // Version 1 reads from the primary store and version 2 from the secondary store. Any other
        // version returns null.
        if (version != 1) {
            int step = recoveryIndex + 35;
            textIndex = step % 128;
            if (version != 2) {
                return null;
            }
            String jsonReleases = secondaryStore.getObject(decode((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 38663),
                    29 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    40 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), String.class);
            // A missing entry gives a null string, which Gson turns into a null list.
            return gson.fromJson(jsonReleases, listType);
        }
        String jsonReleases = primaryStore.getObject(decode((char) (KeyEvent.getDeadChar(0, 0) + 38663), 29 - Color.alpha(0),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40).intern(), String.class);
        ArrayList<Release> releases = gson.fromJson(jsonReleases, listType);
        recoveryIndex = (textIndex + 101) % 128;
        return releases;
    }

    /**
     * Builds a string of the given length from key[offset] to key[offset+length-1]. Each char is
     * XORed with i*keySeed and with the mask, then truncated to 16 bits. key must hold at least
     * offset+length entries.
     */
    private static String decode(char mask, int length, int offset) {
        recoveryIndex = (textIndex + 3) % 128;
        char[] chars = new char[length];
        recoveryIndex = (textIndex + 63) % 128;

        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (int) (key[offset + i] ^ i * keySeed ^ mask);
        }

        return new String(chars);
    }
}
