/*
 * Maps an Image's MIME-type enum to a MIME string and a file extension, infers a MIME string from
 * a file's first byte, and replaces control characters in text with spaces. Every public method
 * except replaceControlChars reads and advances two static counters, branchSeed and branchCounter,
 * each kept in 0..127 by modulo 128. Several methods choose between two branches by the parity of
 * an intermediate sum, so the path taken depends on earlier calls to this class. Some extensions
 * are built by transform from slices of encodedChars and interned, and unsupported types throw
 * IllegalArgumentException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction;

import com.cyvaren.kmc.ken.engines.data.Image;

import android.text.TextUtils;

public class MimeTypes {
    private static int branchCounter;
    private static int branchSeed = 1;
    /**
     * Source characters for transform, which copies a slice starting at key[0] with length key[1].
     */
    private static char[] encodedChars = {'\u0017', 'L', 'm', 'k', 'k', '\u00ba', '\u00bf', '\u00df'};

    /**
     * The branch depends on shared state: on the first call branchSeed is 1, so next is 102,
     * branchCounter becomes 102 and the even branch runs, returning early only for TIFF.
     */
    public static String getMimeType(Image image) {
        int next = branchSeed + 101;
        branchCounter = next % 128;
        Image.ImageMimeType type = image.getImageMimeType();
        if (next % 2 != 0) {
            // On an odd step, enum values other than TIFF, PNG and JPEG return "image/tiff" here,
            // while those three fall through to the checks below.
            switch (type) {
                case MIMETYPE_TIFF:
                case MIMETYPE_PNG:
                case MIMETYPE_JPEG:
                    break;
                default:
                    return "image/tiff";
            }
        } else {
            switch (type) {
                case MIMETYPE_TIFF:
                    return "image/tiff";
                default:
                    break;
            }
        }
        // These counter updates do not affect this call's result and only move the shared state
        // for later calls.
        next = branchCounter + 11;
        branchSeed = next % 128;
        if (type == Image.ImageMimeType.MIMETYPE_PNG) {
            return "image/png";
        }
        next = branchCounter + 7;
        branchSeed = next % 128;
        if (type == Image.ImageMimeType.MIMETYPE_JPEG) {
            next = branchCounter + 79;
            branchSeed = next % 128;
            return "image/jpeg";
        }
        throw new IllegalArgumentException("Unsupported MIME type");
    }

    public static String getFileExtension(Image image) {
        Image.ImageMimeType type = image.getImageMimeType();
        switch (type) {
            case MIMETYPE_TIFF:
                return ".tif";
            case MIMETYPE_PNG:
                // With key {4,4,112,1} transform takes four characters from offset 4, applies the
                // mask {1,1,0,0}, rotates by one and subtracts key values.
                return transform(new byte[]{1, 1, 0, 0}, false, new int[]{4, 4, 112, 1}).intern();
            default:
                break;
        }
        int next = branchCounter + 89;
        branchSeed = next % 128;
        // On an even step only PNG is accepted here, which is already handled above
        boolean supported = next % 2 == 0
                ? type == Image.ImageMimeType.MIMETYPE_PNG
                : type == Image.ImageMimeType.MIMETYPE_JPEG;
        if (!supported) {
            throw new IllegalArgumentException("Unsupported MIME type");
        }
        // Key {0,4,0,0} takes the first four characters, and zero prePad and initValue skip the
        // rotation and subtraction stages.
        String str = transform(new byte[]{0, 0, 0, 1}, false, new int[]{0, 4, 0, 0}).intern();
        next = branchSeed + 19;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            // Throws a NullPointerException
            int length = ((Object[]) null).length;
            return str;
        }
        return str;
    }

    /**
     * On an even step the unsigned byte is compared with the standard first bytes: 73 or 77 for
     * TIFF, 137 for PNG and 255 for JPEG. For example, (byte) 0x89 is -119, masked to 137, giving
     * "image/png". On an odd step the first comparison uses an XOR of the byte instead.
     */
    public static String mimeTypeFromFirstByte(byte firstByte) {
        int next = branchSeed + 31;
        branchCounter = next % 128;
        int value;
        if (next % 2 != 0) {
            value = firstByte ^ 0x66a3;
            if (value == 26) {
                return "image/tiff";
            }
        } else {
            value = firstByte & 0xff;
            if (value == 73) {
                return "image/tiff";
            }
        }
        if (value == 77) {
            return "image/tiff";
        }
        if (value == 137) {
            return "image/png";
        }
        next = branchSeed + 23;
        branchCounter = next % 128;
        if (value != 255) {
            throw new IllegalArgumentException("Unsupported MIME type");
        }
        next = branchCounter + 21;
        branchSeed = next % 128;
        return "image/jpeg";
    }

    /**
     * Null or empty input is returned as is, and a tab in "a\tb" becomes a space, giving "a b".
     */
    public static String replaceControlChars(String list) {
        if (TextUtils.isEmpty((CharSequence) list)) {
            return list;
        }
        char[] array = list.toCharArray();
        for (int i = 0; i < array.length; i++) {
            int next = branchCounter + 19;
            branchSeed = next % 128;
            char c = array[i];
            if (Character.isISOControl(c)) {
                next = branchCounter + 99;
                branchSeed = next % 128;
                // Line feeds are always kept. On an odd step carriage returns are also kept; on an
                // even step the comparison is with 'c', which is not a control character, so a
                // carriage return becomes a space.
                if (c != '\n') {
                    next = branchCounter + 23;
                    branchSeed = next % 128;
                    if (next % 2 == 0) {
                        if (c == 'c') {
                            continue;
                        }
                    } else if (c == '\r') {
                        continue;
                    }
                    next = branchCounter + 9;
                    branchSeed = next % 128;
                    array[i] = ' ';
                }
            }
        }
        return new String(array);
    }

    // Decodes a string from a slice of encodedChars
    private static String transform(byte[] value, boolean zero, int[] key) {
        int params = key[0];
        int dataLength = key[1];
        int initValue = key[2];
        int prePad = key[3];
        char[] headBuffer = new char[dataLength];
        System.arraycopy(encodedChars, params, headBuffer, 0, dataLength);
        // Each output char is twice the input char, plus one where the mask byte is 1, minus the
        // previous output. For example, inputs 10 and 20 with mask 1,0 give 21, then 40 - 21 = 19.
        if (value != null) {
            int next = branchSeed + 107;
            branchCounter = next % 128;
            char[] decoded = new char[dataLength];
            char last = (char) 0;
            for (int b = 0; b < dataLength; b++) {
                if (value[b] == (byte) 1) {
                    decoded[b] = (char) (((headBuffer[b] << 1) + 1) - last);
                } else {
                    decoded[b] = (char) ((headBuffer[b] << 1) - last);
                    next = branchSeed + 57;
                    branchCounter = next % 128;
                }
                last = decoded[b];
            }
            headBuffer = decoded;
        }
        if (prePad > 0) {
            int next = branchSeed + 105;
            branchCounter = next % 128;
            char[] data = new char[dataLength];
            if (next % 2 != 0) {
                System.arraycopy(headBuffer, 1, data, 0, dataLength);
                System.arraycopy(data, 0, headBuffer, dataLength * prePad, prePad);
                System.arraycopy(data, prePad, headBuffer, 0, dataLength << prePad);
            } else {
                // Rotates left by prePad: with "abcd" and prePad 1, offset is 3, 'a' moves to the
                // end and the result is "bcda".
                System.arraycopy(headBuffer, 0, data, 0, dataLength);
                int offset = dataLength - prePad;
                System.arraycopy(data, 0, headBuffer, offset, prePad);
                System.arraycopy(data, prePad, headBuffer, 0, offset);
            }
        }
        // Reverses the chars. When the step is even, index 0 is skipped and stays char 0.
        if (zero) {
            int next = branchCounter + 65;
            branchSeed = next % 128;
            char[] data = new char[dataLength];
            int i = next % 2 == 0 ? 1 : 0;
            for (; i < dataLength; i++) {
                next = branchSeed + 111;
                branchCounter = next % 128;
                data[i] = headBuffer[(dataLength - i) - 1];
            }
            headBuffer = data;
        }
        // Each visited char is reduced by key[2], stepping one index, or by key[3], jumping 122
        // indices, depending on the counter's parity at that step.
        if (initValue > 0) {
            int next = branchSeed + 33;
            branchCounter = next % 128;
            int index = next % 2 != 0 ? 1 : 0;
            while (index < dataLength) {
                next = branchCounter + 113;
                branchSeed = next % 128;
                if (next % 2 == 0) {
                    headBuffer[index] = (char) (headBuffer[index] - key[3]);
                    index += 122;
                } else {
                    headBuffer[index] = (char) (headBuffer[index] - key[2]);
                    index++;
                }
            }
        }
        return new String(headBuffer);
    }

    private MimeTypes() {
    }
}
