/*
 * Decodes encrypted text and bytes through StringCodec, using an EncryptedHolder whose key
 * material comes from a payload and label parked in static fields. Each public method stores its
 * key and label, then reaches SingletonHolder.INSTANCE, whose class is initialized only on that
 * first access and reads them back through readLabel and readPayload. The static initializer sets
 * both long keys before deriving seed, because the text helpers read them. Four static counters
 * are stepped modulo 128 by most methods, and their parity picks branches.
 */
package o;

import android.os.Process;

import br.com.daldadex.security.routercryptor.Cryptor;

public final class StringDecryptor {

    /**
     * Set once in the static initializer to a resolver that forwards to Cryptor.Get.
     */
    static Cryptor.Resolver cryptor;

    private final EncryptedHolder holder;
    /**
     * Parsed from transformText's output in the static initializer and passed to
     * StringCodec.decodeText with every string.
     */
    private static final byte seed;
    /**
     * Key bytes and label from the latest public call; they are read only when SingletonHolder is
     * first initialized.
     */
    private static byte[] payload;
    private static String label;
    /**
     * Stepped modulo 128 across calls; only their parity is used, to pick branches, including the
     * transform that transformText applies.
     */
    private static int counterA = 1;
    private static int indexA = 1;
    private static int indexB;
    private static int counterB;
    private static long keyLong;
    private static long keyMask;

    static {
        initKeyLong();
        initKeyMask();
        cryptor = new CryptorImpl();
        // Android thread priorities run from -20 to 19, so priority plus 20 is 0 to 39 and
        // shifting right by 6 gives 0, making the key 49193.
        seed = Byte.parseByte(
                transformText(
                        decodeWithKey(new char[]{}, 49193 - (Process.getThreadPriority(0) + 20 >> 6)).intern(),
                        9967
                ).intern()
        );
        counterA = (counterB + 21) % 128;
        indexA = (indexB + 75) % 128;
    }

    private StringDecryptor(String label, byte[] payload) {
        this.holder = new EncryptedHolder(payload, label);
    }

    /**
     * Initialized on first access to INSTANCE, after a public method has stored payload and label,
     * so the instance keeps the first call's key and label.
     */
    static final class SingletonHolder {
        private static final StringDecryptor INSTANCE = new StringDecryptor(readLabel(), readPayload());
    }

    static final class CryptorImpl implements Cryptor.Resolver {
        @Override
        public final String resolve(String encryptedApp) {
            return Cryptor.Get(encryptedApp);
        }
    }

    /**
     * Gives StringCodec the ten entries read from the payload and the index parsed from the text
     * that PayloadReader.read returns.
     */
    static final class EncryptedHolder implements StringCodec.KeySource {

        private final String[] encryptedStrings = new String[10];
        private final String indexString;

        public EncryptedHolder(byte[] payload, String seedLabel) {
            this.indexString = PayloadReader.read(this.encryptedStrings, seedLabel, payload);
        }

        @Override
        public final String[] entries() {
            return this.encryptedStrings;
        }

        @Override
        public final int index() {
            return Integer.parseInt(this.indexString);
        }
    }

    /**
     * Key and label must be stored before SingletonHolder is touched, because its first
     * initialization reads them from the static fields.
     */
    public static String decrypt(byte[] ciphertext, byte[] key, String seedLabel) {
        int next = counterA + 65;
        counterB = next % 128;
        // Example: counterA 10 gives next 75, which is odd, so control skips to the last branch.
        if (next % 2 == 0) {
            int other = indexA + 49;
            indexB = other % 128;
            if (other % 2 != 0) {
                payload = key;
                label = seedLabel;
                String data = StringCodec.decodeText(ciphertext, SingletonHolder.INSTANCE.holder, seed);
                ((StringDecryptor) null).superHashCode();
                return data;
            }
            payload = key;
            label = seedLabel;
            return StringCodec.decodeText(ciphertext, SingletonHolder.INSTANCE.holder, seed);
        }
        int other = indexB + 55;
        indexA = other % 128;
        payload = key;
        label = seedLabel;
        String data = StringCodec.decodeText(ciphertext, SingletonHolder.INSTANCE.holder, seed);
        ((StringDecryptor) null).superHashCode();
        return data;
    }

    /**
     * A non-null empty result is turned into null; a null result from StringCodec passes through
     * unchanged.
     */
    public static byte[] decryptToBytes(String text, byte[] key, String seedLabel) {
        indexA = (indexB + 23) % 128;
        payload = key;
        label = seedLabel;
        byte[] retArray = StringCodec.decodeBytes(text, SingletonHolder.INSTANCE.holder);
        if (retArray != null) {
            indexA = (indexB + 89) % 128;
            int next = indexA + 7;
            indexB = next % 128;
            boolean nonEmpty;
            if (next % 2 == 0) {
                nonEmpty = retArray.length != 0;
            } else {
                int length = retArray.length;
                ((StringDecryptor) null).superHashCode();
                nonEmpty = length != 0;
            }
            if (nonEmpty) {
                int other = indexB + 73;
                indexA = other % 128;
                if (other % 2 == 0) {
                    ((StringDecryptor) null).superHashCode();
                }
            } else {
                counterB = (counterA + 119) % 128;
                indexA = (indexB + 85) % 128;
                retArray = null;
            }
        }
        counterB = (counterA + 115) % 128;
        return retArray;
    }

    /**
     * Copies input char by char into a new string mixed with keyMask; the seed parameter hides the
     * static field.
     */
    private static String transformText(String input, int seed) {
        char[] arrcFrom = null;
        if (input != null) {
            indexB = (indexA + 115) % 128;
            indexA = (indexB + 107) % 128;
            int next = indexB + 79;
            indexA = next % 128;
            boolean trap;
            check: {
                if (next % 2 == 0) {
                    int shifted = counterA >>> 109;
                    counterB = shifted * 2083;
                    if (shifted % 5 == 0) {
                        trap = false;
                        break check;
                    }
                } else {
                    int other = counterA + 89;
                    counterB = other % 128;
                    if (other % 2 == 0) {
                        trap = false;
                        break check;
                    }
                }
                indexB = (indexA + 99) % 128;
                trap = true;
            }
            arrcFrom = input.toCharArray();
            if (trap) {
                ((StringDecryptor) null).superHashCode();
            }
        }
        char[] arrcTo = new char[arrcFrom.length];
        counterA = (counterB + 59) % 128;
        int n = 0;
        // counterA stays fixed inside the loop, so counterA plus 53 has the same parity at every
        // step and all steps take one branch.
        while (n < arrcFrom.length) {
            int next = counterA + 53;
            counterB = next % 128;
            if (next % 2 != 0) {
                // Java groups this as (arrcFrom[n] & (n >>> seed)) | keyMask; with the step of
                // 102, only indices 0, 102, 204 and so on are written, and the rest stay char 0.
                arrcTo[n] = (char) (arrcFrom[n] & n >>> seed | keyMask);
                n += 102;
                continue;
            }
            // Example: n 2 and seed 9967 give 19934 as the index term before keyMask; the cast
            // keeps the low 16 bits.
            long mixed = arrcFrom[n] ^ n * seed;
            arrcTo[n] = (char) (mixed ^ keyMask);
            ++n;
        }
        return new String(arrcTo);
    }

    /**
     * XORs each character with its index times the seed and with a fixed key.
     */
    private static String decodeWithKey(char[] input, int seed) {
        int next = indexB + 59;
        indexA = next % 128;
        char[] result = new char[input.length];
        // an even counter skips the first character
        int ii = next % 2 == 0 ? 1 : 0;

        // When the first character is skipped, result[0] keeps char 0; for example, index 2 with
        // seed 49193 XORs by 98386 and keyLong, and the cast keeps 16 bits.
        for (; ii < input.length; ii++) {
            indexA = (indexB + 85) % 128;
            result[ii] = (char) (input[ii] ^ ii * seed ^ keyLong);
        }

        return new String(result);
    }

    static void initKeyLong() {
        keyLong = 783995537044305695L;
    }

    static void initKeyMask() {
        indexB = (indexA + 3) % 128;
        keyMask = -4945393296914577205L;
        int next = indexB + 67;
        indexA = next % 128;
        if (next % 2 == 0) {
            ((StringDecryptor) null).superHashCode();
        }
    }

    /**
     * Returns the payload stored by the latest public call on both branches; the counters do not
     * change the value.
     */
    static byte[] readPayload() {
        int next = indexB + 71;
        indexA = next % 128;
        byte[] arrby;
        int value;
        if (next % 2 != 0) {
            int base = counterA;
            counterB = (base + 31) % 128;
            arrby = payload;
            value = (base + 23) % 128;
        } else {
            int base = counterA;
            counterB = (base >> 110) + 16371;
            arrby = payload;
            value = base + 27 - 1663;
        }
        counterB = value;
        int other = indexB + 13;
        indexA = other % 128;
        if (other % 2 == 0) {
            ((StringDecryptor) null).superHashCode();
        }
        return arrby;
    }

    static String readLabel() {
        int next = counterB + 119;
        counterA = next % 128;
        boolean trap;
        if (next % 2 == 0) {
            indexA = (indexB + 107) % 128;
            trap = true;
        } else {
            trap = false;
        }
        String string;
        if (!trap) {
            string = label;
            indexB = (indexA + 97) % 128;
        } else {
            string = label;
            int zero = 36 / 0;
        }
        return string;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
