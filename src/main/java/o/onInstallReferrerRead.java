/*
 * Keeps one operator object per non-empty name in a shared concurrent map and lets a byte array
 * and an addDateInMilliseconds value be attached after creation. The constructor is private, so
 * getInstance is the way to get instances. The constructor rejects names that begin with a prefix
 * from decrypt, which decodes a fixed int pair with CharBlockCipher and the key table built in the
 * static initializer. The static counters are rewritten by most methods and shared by all
 * instances and threads.
 */
package o;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class onInstallReferrerRead
{
    private static int[] keyTable;
    // Call counters; their parity decides whether the guard branches below throw.
    private static int counterA = 1;
    private static int counterB;
    /**
     * Cache behind getInstance; a concurrent map, so lookups and inserts from several threads need
     * no lock.
     */
    private static final ConcurrentMap<String, onInstallReferrerRead> instances = new ConcurrentHashMap<String, onInstallReferrerRead>();
    private final String name;
    private byte[] bytes;
    private addDateInMilliseconds dateInMillis;
    
    static {
        initKeyTable();
        final int counter = counterA + 61;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
    }
    
    /**
     * A null name fails at s.equals with NullPointerException, and the empty name skips the cache,
     * so each such call returns a new object.
     */
    public static onInstallReferrerRead getInstance(final String s) {
        onInstallReferrerRead operator;
        if (!s.equals("")) {
            final int counter = counterA + 115;
            counterB = counter % 128;
            final ConcurrentMap<String, onInstallReferrerRead> instances = onInstallReferrerRead.instances;
            operator = instances.get(s);
            if (operator == null) {
                // putIfAbsent returns the existing value when another thread stored one first, so
                // both threads end up with the same object; a null result means this call's object
                // went in, and it is read back from the map.
                operator = instances.putIfAbsent(s, new onInstallReferrerRead(s));
                if (operator == null) {
                    operator = instances.get(s);
                }
            }
        }
        else {
            operator = new onInstallReferrerRead(s);
        }
        final int counter = counterA + 87;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return operator;
    }
    
    private onInstallReferrerRead(final String name) {
        this.name = name;
        final int[] encoded = { -1847620205, -720683622 };
        final long nanos = SystemClock.elapsedRealtimeNanos();
        // The prefix length is the sign of the elapsed-realtime clock: a positive reading gives 1,
        // so only the first decoded char is compared with the start of the name.
        if (name.startsWith(decrypt(encoded, (nanos < 0L) ? -1 : ((nanos == 0L) ? 0 : 1)).intern())) {
            throw new IllegalArgumentException("Operators are not allowed to start with / '" + name + "'");
        }
        final int counter = counterA + 33;
        counterB = counter % 128;
    }
    
    public String getName() {
        final int counter = counterB + 5;
        counterA = counter % 128;
        final String name = this.name;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        final int counter2 = counterB + 13;
        counterA = counter2 % 128;
        if (counter2 % 2 == 0) {
            final int zero = 78 / 0;
        }
        return name;
    }
    
    @Override
    public String toString() {
        final String s = "PDFOperator{" + this.name + "}";
        final int counter = counterA + 101;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return s;
    }
    
    /**
     * Returns the stored array itself, not a copy, so the caller shares it; null until setBytes is
     * called.
     */
    public byte[] getBytes() {
        int counterA = onInstallReferrerRead.counterA + 23;
        onInstallReferrerRead.counterB = counterA % 128;
        byte[] result;
        if (counterA % 2 != 0) {
            result = this.bytes;
            counterA = 4 / 0;
        }
        else {
            result = this.bytes;
        }
        counterA = onInstallReferrerRead.counterA + 117;
        onInstallReferrerRead.counterB = counterA % 128;
        if (counterA % 2 == 0) {
            return result;
        }
        return result;
    }
    
    public void setBytes(final byte[] bytes) {
        int n = 1;
        final int counterA = onInstallReferrerRead.counterA + 49;
        onInstallReferrerRead.counterB = counterA % 128;
        if (counterA % 2 != 0) {
            n = 1;
        }
        else {
            n = 0;
        }
        this.bytes = bytes;
        if (n == 1) {
            ((Object) null).hashCode();
        }
    }
    
    public void setDateInMillis(final addDateInMilliseconds dateInMillis) {
        int n2 = 0;
        final int counterB = onInstallReferrerRead.counterB + 15;
        onInstallReferrerRead.counterA = counterB % 128;
        if (counterB % 2 == 0) {
            n2 = 98;
        }
        else {
            n2 = 35;
        }
        this.dateInMillis = dateInMillis;
        if (n2 == 98) {
            final int n3 = ((Object[]) null).length;
        }
        final int counterB2 = onInstallReferrerRead.counterB + 69;
        onInstallReferrerRead.counterA = counterB2 % 128;
        final int n4 = counterB2 % 2;
    }
    
    // Unpacks each pair of ints into four chars, decodes them with the key table and keeps the first n chars.
    private static String decrypt(final int[] array, final int n) {
        final int counter = counterA + 117;
        counterB = counter % 128;
        final char[] block = new char[4];
        // Holds two chars per input int, which is exactly the four chars that each pair of ints
        // yields.
        final char[] chars = new char[array.length << 1];
        // The cipher works on a clone, so the shared table stays as it was whatever process does
        // with its key argument.
        final int[] key = keyTable.clone();
        int i = 0;
        // Steps two ints at a time and reads array[i + 1], so the array length must be even.
        while (i < array.length) {
            // Each int splits into its high and low 16 bits: 0x00410042 gives chars 0x0041 then
            // 0x0042.
            block[0] = (char) (array[i] >> 16);
            block[1] = (char) array[i];
            block[2] = (char) (array[i + 1] >> 16);
            block[3] = (char) array[i + 1];
            CharBlockCipher.process(block, key, false);
            final int offset = i << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            i += 2;
        }
        // Keeps only the first n decoded chars; n must lie between 0 and the decoded length.
        final String s = new String(chars, 0, n);
        final int counter2 = counterA + 45;
        counterB = counter2 % 128;
        if (counter2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return s;
    }
    
    /**
     * Runs from the static initializer before any decrypt call, so keyTable is set before the
     * constructor needs it.
     */
    static void initKeyTable() {
        onInstallReferrerRead.keyTable = new int[] {};
    }
}
