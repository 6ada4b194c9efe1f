/*
 * Accumulates string values in a HashMap and then wraps them, with the page, in a TrackingData.
 * Subclasses supply self() for chaining and the key names and key formats. Every put first turns
 * the raw key into a formatted key through key() and element(), so a later put whose formatted key
 * is the same replaces the earlier value. Several keys and values come from decode and decodeStr
 * instead of plain literals.
 */
package support;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Objects;

public abstract class TrackingBuilder<T extends TrackingBuilder<T>> {

    /**
     * XORed into every char in decode; the cast back to char keeps only the low 16 bits.
     */
    private static long charKey = 2695410095550186409L;
    private static char[] stringTable = {};

    private TrackingPage space;
    /**
     * Holds the formatted keys produced by key(), not the raw names passed to put.
     */
    private HashMap<String, Object> fields;

    protected abstract T self();
    protected abstract String sectionKey();
    protected abstract HashMap<String, String> fieldMap();
    protected abstract String versionKey();
    protected abstract String pageNameKey();

    public TrackingBuilder(TrackingPage onTrackingPoint) {
        Objects.requireNonNull(onTrackingPoint, "pageName can't be null");
        this.space = onTrackingPoint;
        this.fields = new HashMap<>();
    }

    public TrackingBuilder(TrackingData adobeTracking) {
        Objects.requireNonNull(adobeTracking, "adobe can't be null");
        this.space = adobeTracking.getPage();
        this.fields = adobeTracking.getFields();
    }

    public T page() {
        put(decode(new char[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 44971).intern(), space.toString());
        return self();
    }

    public T pageName(String pageName) {
        put(pageNameKey(), pageName);
        // The version value is stored before page() runs, but the order only matters if two
        // formatted keys are the same.
        put(versionKey(), decode(new char[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 6823).intern());
        page();
        return self();
    }

    /**
     * Compares a decoded string with the page type, ignoring case. The two possible results differ
     * only in decodeStr's flip flag.
     */
    private String pageKey() {
        if (decode(new char[]{}, 9586 % KeyEvent.normalizeMetaState(1)).intern().equalsIgnoreCase(space.getPageType())) {
            return decodeStr(new byte[]{}, false, new int[]{}).intern();
        }
        return decodeStr(new byte[]{}, true, new int[]{}).intern();
    }

    public T appSection() {
        put("appsection", space.getAppSection());
        return self();
    }

    public T section(String section) {
        put(sectionKey(), section);
        return self();
    }

    public T listSection() {
        // The stored value is chosen by pageKey from the page type rather than supplied by the
        // caller.
        put(decodeStr(new byte[]{}, false, new int[]{}).intern(), pageKey());
        return self();
    }

    public T listSection(String listSection) {
        // Values that TextChecks.isEmpty rejects are skipped, so an earlier value under the same
        // key stays.
        if (!TextChecks.isEmpty(listSection)) {
            put(decodeStr(new byte[]{}, true, new int[]{}).intern(), listSection);
        }
        return self();
    }

    public T appSubsection1() {
        if (!TextChecks.isEmpty(space.getAppSubsection1())) {
            put("appsubsection1", space.getAppSubsection1());
        }
        return self();
    }

    public T appSubsection2() {
        if (!TextChecks.isEmpty(space.getAppSubsection2())) {
            put("appsubsection2", space.getAppSubsection2());
        }
        return self();
    }

    public T putChecked(String value) {
        if (!TextChecks.isEmpty(value)) {
            put(decode(new char[]{}, AndroidCharacter.getMirror('0') + 42409).intern(), value);
        }
        return self();
    }

    protected void put(String key, String value) {
        fields.put(key(key), value);
    }

    public TrackingData build() {
        return new TrackingData(space, fields);
    }

    private String key(String key) {
        // The format from element receives the raw key as its argument; for example, a format of
        // "x.%s" with the key "appsection" yields "x.appsection".
        return String.format(element(key), key);
    }

    // Looks up the key format in the field map, falling back to a default built from the page.
    private String element(String key) {
        Object[] args = {space.getKeyArgument()};
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume adds 1, 0 or -1 to the decode key before the fallback
        // format is filled with the page's key argument.
        String fallback = String.format(decode(new char[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 36541).intern(),
                args);
        return (String) MapLookup.getOrDefault(fieldMap(), key, fallback)
                + decodeStr(new byte[]{}, true, new int[]{}).intern();
    }

    // XOR-decodes a char array with the index, the given key and the static key.
    private static String decode(char[] chars, int key) {
        char[] result = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            // Each char is XORed with its index times key and with charKey, so the same input char
            // decodes differently at each position.
            result[i] = (char) (chars[i] ^ i * key ^ charKey);
        }
        return new String(result);
    }

    // info holds offset in the string table, length, subtrahend and rotation.
    static private String decodeStr(byte[] decrypted, boolean flip, int[] info) {

        int offset = info[0];
        int len = info[1];
        int max = info[2];
        int getTable = info[3];
        char[] buffer = new char[len];
        // Copies len chars starting at offset; offset plus len must lie within stringTable.
        System.arraycopy(stringTable, offset, buffer, 0, len);

        // decrypt
        if (decrypted != null) {
            int last = 0;
            char[] getTab = new char[len];
            for (int i = 0; i < len; i++) {
                if (decrypted[i] == 1) {
                    // Each output char is twice the stored char, plus the bit, minus the previous
                    // output; for example, stored 3 then 5 with bits 1 then 0 give 7 and then 3.
                    getTab[i] = (char) ((buffer[i] << 1) + 1 - last);
                } else {
                    getTab[i] = (char) ((buffer[i] << 1) - last);
                }
                last = getTab[i];
            }
            buffer = getTab;
        }

        // rotate
        if (getTable > 0) {
            char[] tmp = new char[len];
            System.arraycopy(buffer, 0, tmp, 0, len);
            // Rotates left by getTable; for example, "abcde" rotated by 2 becomes "cdeab".
            System.arraycopy(tmp, 0, buffer, len - getTable, getTable);
            System.arraycopy(tmp, getTable, buffer, 0, len - getTable);
        }

        // reverse
        if (flip) {
            char[] tmp = new char[len];
            for (int i = 0; i < len; i++) {
                tmp[i] = buffer[len - i-1];
            }
            buffer = tmp;
        }

        // subtract
        if (max > 0) {
            for (int i = 0; i < len; i++) {
                // Every char is lowered by the same amount, and this happens after the rotation
                // and the reversal.
                buffer[i] -= info[2];
            }
        }

        return new String(buffer);
    }
}
