/*
 * Loads app settings from an EncryptedPreferences store when constructed: two booleans, a
 * timestamp, a count, a token, and two JSON strings that Gson turns into a string list and a list
 * of PatternValueItem. save(String) replaces both lists from a JSON document shaped like this
 * class and writes each back as JSON, and findItem searches the item list by regular expression.
 * Every preference key and default string comes from one of the two private decrypt overloads,
 * which share the static seed and chars fields. The static cursor and nextCursor counters are
 * shared by all instances and updated by nearly every method.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public class CardActivationFragmentPresenter$SimulateOperationListener {
    /**
     * Assigned once in the constructor; every later read and write of stored settings goes through
     * it.
     */
    private SharedPreferences prefs;
    private boolean flagA;
    private boolean flagB;
    // These two names are matched by Gson when save(String) parses the JSON.
    private ArrayList<String> CardListActivity;
    private ArrayList<PatternValueItem> GradientCard1;
    private String token;
    /**
     * Falls back to the construction time in whole seconds when nothing is stored.
     */
    private Long timestamp;
    private int count;
    private static int cursor = 0;
    private static int nextCursor = 1;
    /**
     * seed feeds both CharCipher.decode and the per-char XOR in decrypt(char[], int), while chars
     * is the table that decrypt(byte[], boolean, int[]) copies its slice from.
     */
    private static long seed = -4689977212354712728L;
    private static char[] chars = {};

    public CardActivationFragmentPresenter$SimulateOperationListener(Context context) {
        // Integer division drops the milliseconds, so 5_999 ms gives 5.
        long time = System.currentTimeMillis() / 1000L;
        // Each key is decoded on every call and interned, so repeated lookups share one String
        // instance.
        prefs = new EncryptedPreferences(context,
            decrypt((new char[]{}), (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
        flagA = prefs.getBoolean(decrypt((new char[]{}), (Process.myPid() >> 22)).intern(), false);
        flagB = prefs.getBoolean(decrypt((new char[]{}), (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), true);
        timestamp = prefs.getLong(decrypt((null), (true), (new int[]{})).intern(), time);
        count = prefs.getInt(decrypt((new byte[]{}), (false), (new int[]{})).intern(), 0);
        // Both lists are parsed from JSON strings stored earlier by save, using TypeToken so Gson
        // keeps the generic element types.
        CardListActivity = new Gson().fromJson(getCardsJson(), new TypeToken<ArrayList<String>>(){}.getType());
        GradientCard1 = new Gson().fromJson(fetchItemsJson(), new TypeToken<ArrayList<PatternValueItem>>(){}.getType());
        // This field is read only once here, whereas getToken rereads the same key from prefs on
        // each call.
        token = prefs.getString(decrypt((new char[]{}), ((TextUtils.lastIndexOf("", '0', 0, 0) + 1))).intern(), decrypt((new byte[]{}), (true), (new int[]{})).intern());
    }

    public void save(String td) {
        try {
            // Gson fills a new instance straight from the JSON fields; this class has no
            // no-argument constructor, so Gson allocates it without running the constructor and
            // the parsed item has no prefs of its own.
            CardActivationFragmentPresenter$SimulateOperationListener item = new Gson().fromJson(td, CardActivationFragmentPresenter$SimulateOperationListener.class);
            CardListActivity = item.getList();
            GradientCard1 = item.getItems();
            // Each list gets its own editor and apply(), so the two writes are separate commits
            // and disk writes happen asynchronously.
            SharedPreferences.Editor editor = prefs.edit();
            Gson gson = new Gson();
            editor.putString(decrypt((new char[]{}), (Color.blue(0))).intern(), gson.toJson(CardListActivity)).apply();
            SharedPreferences.Editor editor1 = prefs.edit();
            Gson gson1 = new Gson();
            editor1.putString(decrypt((new char[]{}), (Process.myPid() >> 22)).intern(), gson1.toJson(GradientCard1)).apply();
        } catch (JsonParseException e) {
            // Malformed JSON is only logged, and both lists keep their earlier values because they
            // are assigned only after a successful parse.
            Log.d(CardActivationFragmentPresenter$SimulateOperationListener.class.getSimpleName(), decrypt((new char[]{}), ((TextUtils.lastIndexOf("", '0') + 1))).intern());
        }
        cursor = (nextCursor + 23) % 128;
    }

    public boolean getFlag() {
        int step = nextCursor + 63;
        cursor = step % 128;
        boolean arg;
        if (step % 2 != 0) {
            // The stored value wins when present; only the default differs between the two
            // branches.
            arg = prefs.getBoolean(decrypt((new char[]{}), (View.combineMeasuredStates(0, 0))).intern(), true);
        } else {
            arg = prefs.getBoolean(decrypt((new char[]{}), (View.combineMeasuredStates(0, 0))).intern(), false);
        }
        nextCursor = (cursor + 61) % 128;
        return arg;
    }

    public ArrayList<String> getList() {
        cursor = (nextCursor + 119) % 128;
        ArrayList<String> stringList = CardListActivity;
        int step = nextCursor + 41;
        cursor = step % 128;
        if (step % 2 != 0) {
            int zero = 66 / 0;
        }
        return stringList;
    }

    public ArrayList<PatternValueItem> getItems() {
        int step = nextCursor + 29;
        cursor = step % 128;
        ArrayList<PatternValueItem> arg = GradientCard1;
        if (step % 2 != 0) {
            int zero = 10 / 0;
        }
        int next = cursor + 65;
        nextCursor = next % 128;
        if (next % 2 == 0) {
            int zero = 39 / 0;
        }
        return arg;
    }

    private String fetchItemsJson() {
        nextCursor = (cursor + 67) % 128;
        String arg = prefs.getString(decrypt((new char[]{}), ((ViewConfiguration.getWindowTouchSlop() >> 8))).intern(), decrypt((new char[]{}), ((ViewConfiguration.getTouchSlop() >> 8))).intern());
        int step = cursor + 69;
        nextCursor = step % 128;
        if (step % 2 == 0) {
            int zero = 55 / 0;
        }
        return arg;
    }

    private String getCardsJson() {
        nextCursor = (cursor + 39) % 128;
        String arg = prefs.getString(decrypt((new char[]{}), (TextUtils.indexOf("", "", 0, 0))).intern(), decrypt((new byte[]{}), (true), (new int[]{})).intern());
        cursor = (nextCursor + 45) % 128;
        return arg;
    }

    // Returns the first item whose pattern matches the given text, or null.
    public PatternValueItem findItem(String data) {
        int step = cursor + 29;
        nextCursor = step % 128;
        // Items are checked in list order, so when several patterns match, the earliest one is
        // returned.
        Iterator ittor = GradientCard1.iterator();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        while (ittor.hasNext()) {
            int next = nextCursor + 75;
            cursor = next % 128;
            PatternValueItem item = (PatternValueItem) ittor.next();
            // Pattern.matches must match the whole input, so "\\d+" matches "123" but not "a123";
            // an invalid pattern throws PatternSyntaxException out of this method.
            boolean match = Pattern.matches(item.getPattern(), data);
            if (next % 2 != 0) {
                ((CardActivationFragmentPresenter$SimulateOperationListener) null).hashCode();
            }
            if (!match) {
                continue;
            }
            int found = cursor + 27;
            nextCursor = found % 128;
            if (found % 2 == 0) {
                ((CardActivationFragmentPresenter$SimulateOperationListener) null).hashCode();
            }
            return item;
        }
        int end = cursor + 113;
        nextCursor = end % 128;
        if (end % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Reached when the list is empty or no pattern matches.
        return null;
    }

    public String getToken() {
        cursor = (nextCursor + 1) % 128;
        // Because this reads prefs directly, it sees a token written after construction, which the
        // token field does not.
        String getToken = prefs.getString(decrypt((new char[] {}), -1 - (TextUtils.lastIndexOf("", '0', 0, 0))).intern(), decrypt((new byte[] {}), true, (new int[] {})).intern());
        cursor = (nextCursor + 117) % 128;
        return getToken;
    }

    // The first four decoded chars form the key for the text that follows them.
    private static String decrypt(char[] data, int j) {
        cursor = (nextCursor + 93) % 128;
        char[] data1 = CharCipher.decode(seed, data, j);
        cursor = (nextCursor + 97) % 128;
        // Every char from index 4 on is XORed with one of the four key chars and a multiple of
        // seed, then cut to 16 bits; for i = 5 that is data1[1] and 1 * seed.
        for (int i = 4; i < data1.length; i++) {
            cursor = (nextCursor + 15) % 128;
            data1[i] = (char) (data1[i] ^ data1[i % 4] ^ (i - 4) * seed);
        }
        // The four key chars are dropped, so the decoded array must hold at least four chars or
        // the String constructor throws.
        return new String(data1, 4, data1.length - 4);
    }

    // ints holds the offset into chars, the length, a value to subtract and a rotation.
    private static String decrypt(byte[] data, boolean flag, int[] ints) {
        int i = 0;
        int offset = ints[0];
        int length = ints[1];
        int shift = ints[2];
        int rotation = ints[3];
        char[] dt2 = new char[length];
        // The slice is chars[offset] to chars[offset + length - 1]; a range past the table's end
        // makes arraycopy throw.
        System.arraycopy(chars, offset, dt2, 0, length);
        char[] data2 = dt2;

        if (data != null) {
            char[] decoded = new char[length];
            char j = '\0';
            for (int k = 0; k < length; k++) {
                int step = cursor + 79;
                nextCursor = step % 128;
                if (data[k] == 1) {
                    int next = nextCursor + 27;
                    cursor = next % 128;
                    if (next % 2 == 0) {
                        decoded[k] = (char) (((dt2[k] << 1) + 1) - j);
                    } else {
                        decoded[k] = (char) (dt2[k] * 1 % 0 >> j);
                    }
                }
                else {
                    // Each output char is twice the input minus the previous output, so input {3,
                    // 5} gives 6 and then 10 - 6 = 4.
                    decoded[k] = (char) ((dt2[k] << 1) - j);
                }
                j = decoded[k];
            }
            data2 = decoded;
        }
        // Rotates left by rotation places: with "abcde" and rotation 2, positions 3 and 4 get "ab"
        // and positions 0 to 2 get "cde", giving "cdeab".
        if (rotation > 0) {
            char[] data3 = new char[length];
            System.arraycopy(data2, 0, data3, 0, length);
            System.arraycopy(data3, 0, data2, length - rotation, rotation);
            System.arraycopy(data3, rotation, data2, 0, length - rotation);
            nextCursor = (cursor + 85) % 128;
        }
        // Reverses the order of the chars, after any rotation.
        if (flag) {
            char[] data4 = new char[length];
            nextCursor = (cursor + 9) % 128;
            for (int k = 0; k < length; k++) {
                data4[k] = data2[length - k - 1];
            }
            data2 = data4;
        }
        // Subtracts shift from every char as the last step, so 'd' (100) with shift 3 becomes 'a'
        // (97).
        if (shift > 0) {
            for (; i < length; i++) {
                cursor = (nextCursor + 25) % 128;
                data2[i] -= ints[2];
            }
        }

        return new String(data2);
    }

}
