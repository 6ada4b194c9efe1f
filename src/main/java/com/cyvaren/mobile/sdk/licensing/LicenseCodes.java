/*
 * Holds public tables that map license server type and license type enum names to integer codes,
 * plus a SHA-256 hex helper. The static initializer calls sequence2 to fill the fields that
 * decodeString reads, then builds the maps. decodeString rebuilds strings from byteTable or
 * shortTable using arguments computed from platform calls, and sha256Hex relies on it for its
 * padding and its log tag. branchCounter and branchSeed are shared mutable statics that both
 * methods keep rewriting, and their parity decides whether the deliberate null dereferences run.
 */
package com.cyvaren.mobile.sdk.licensing;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.cyvaren.kmc.kut.utilities.Licensing;
import com.cyvaren.mobile.sdk._internal.Logger2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class LicenseCodes {
    private static int branchCounter;
    private static int charOffset;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int tableOffset;
    private static int keyBase;
    private static final String TAG = "e";
    /**
     * The maps are anonymous HashMap subclasses keyed by enum name(); final fixes only the
     * references, and the contents can still be changed.
     */
    public static final Map<String, Integer> serverTypeCodes;
    public static final Map<String, Integer> licenseTypeCodes;
    /**
     * Shares LOGISTICS = 3 with licenseTypeCodes; every other key maps to a different number.
     */
    public static final Map<String, Integer> licenseTypeCodesAlt;
    private static int branchSeed;

    static {
        branchSeed = 1;
        // Must run before any decodeString call, because it installs the table, offsets and key
        // base that decodeString reads.
        sequence2();
        serverTypeCodes = new HashMap<String, Integer>() {
            {
                put(Licensing.LicenseServerType.RTTI.name(), 0);
                put(Licensing.LicenseServerType.TotalAgility.name(), 1);
            }
        };
        licenseTypeCodes = new HashMap<String, Integer>() {
            {
                put(Licensing.LicenseType.IMAGE_CAPTURE.name(), 0);
                put(Licensing.LicenseType.IMAGE_PROCESSING.name(), 1);
                put(Licensing.LicenseType.BARCODE_CAPTURE.name(), 2);
                put(Licensing.LicenseType.LOGISTICS.name(), 3);
                put(Licensing.LicenseType.ID_EXTRACTION.name(), 4);
            }
        };
        licenseTypeCodesAlt = new HashMap<String, Integer>() {
            {
                put(Licensing.LicenseType.IMAGE_CAPTURE.name(), 5);
                put(Licensing.LicenseType.IMAGE_PROCESSING.name(), 6);
                put(Licensing.LicenseType.BARCODE_CAPTURE.name(), 7);
                put(Licensing.LicenseType.LOGISTICS.name(), 3);
                put(Licensing.LicenseType.ID_EXTRACTION.name(), 8);
            }
        };
        // Nothing in the initializer has touched branchCounter yet, so it is still 0; step is 11,
        // which is odd, so the trap is skipped and branchSeed becomes 11.
        int step = branchCounter + 11;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            // Integrity trap: fails with a NullPointerException
            ((LicenseCodes) null).superHashCode();
        }
    }

    /**
     * Hashes the value's bytes in the platform default charset and returns 64 lowercase hex
     * characters. A null value throws NullPointerException, and a missing SHA-256 provider is
     * logged and yields an empty string that callers must handle.
     */
    static String sha256Hex(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(value.getBytes());
            byte[] hash = digest.digest();
            StringBuilder builder = new StringBuilder();
            branchCounter = (branchSeed + 49) % 128;
            for (int i = 0; i < hash.length; i++) {
                branchCounter = (branchSeed + 39) % 128;
                String hex;
                // A byte below 0x10 gives a single hex digit, so the decoded string is prepended
                // until the piece is two characters long.
                for (hex = Integer.toHexString(hash[i] & 0xff); hex.length() < 2;
                        hex = decodeString(-708781101 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                KeyEvent.getDeadChar(0, 0) - 95, (short) View.MeasureSpec.getMode(0),
                                (byte) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 554469479).intern() + hex) {
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            int index = -708781100 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int lengthKey = -94 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L);
            short shift = (short) TextUtils.indexOf("", "", 0);
            byte mask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int charBase = Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 554469427;
            Logger2.e(decodeString(index, lengthKey, shift, mask, charBase).intern(),
                    "Unable to get SHA-1 instance" + e.getMessage());
            return "";
        }
    }

    // Decodes a string held in the key tables.
    private static String decodeString(int index, int lengthKey, short shift, byte mask, int charBase) {
        // The length is lengthKey + keyBase. A result of -1 means the length is read from the
        // table entry at tableOffset + index instead.
        StringBuilder builder = new StringBuilder();
        int length = lengthKey + keyBase;
        boolean lengthFromTable = false;
        if (length == -1) {
            branchCounter = (branchSeed + 85) % 128;
            lengthFromTable = true;
            byte[] bytes = byteTable;
            if (bytes != null) {
                length = (byte) (bytes[tableOffset + index] + keyBase);
            } else {
                length = (short) (shortTable[tableOffset + index] + keyBase);
            }
        }
        // A length of zero or less returns an empty string.
        if (length > 0) {
            // Deltas are read walking backwards from the last entry. It sits one slot further when
            // the first entry held the length, since that entry must be skipped.
            int position = index + length - 2 + tableOffset;
            if (lengthFromTable) {
                position++;
            } else {
                branchSeed = (branchCounter + 21) % 128;
            }
            // The first character is charBase + charOffset; each later one adds (table entry +
            // shift) XOR mask to the previous character.
            char current = (char) (charBase + charOffset);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                int step = branchCounter + 25;
                branchSeed = step % 128;
                // Throws NullPointerException whenever branchCounter is odd here, for any string
                // longer than one character.
                if (step % 2 == 0) {
                    // Integrity trap: fails with a NullPointerException
                    int trap = ((Object[]) null).length;
                }
                short delta;
                // shortTable is read only while byteTable is null.
                if (byteTable != null) {
                    delta = (byte) (byteTable[position] + shift);
                } else {
                    delta = (short) (shortTable[position] + shift);
                }
                position--;
                // Char arithmetic wraps modulo 65536.
                current += delta ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    static void sequence2() {
        charOffset = 554469527;
        keyBase = 94;
        byteTable = new byte[]{-93, -93};
        tableOffset = 708781101;
    }

    /**
     * Called only on a null reference in the static initializer, so that call throws
     * NullPointerException, which surfaces as ExceptionInInitializerError during class
     * initialization.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
