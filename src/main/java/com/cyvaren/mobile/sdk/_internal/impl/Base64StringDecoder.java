/*
 * Turns Base64 text into a Java String. It decodes the bytes, then tries each entry of a fixed
 * charset list in order and keeps the first that decodes with no malformed or unmappable input. If
 * none succeeds, it throws KmcRuntimeException. The charset list is built once in the static
 * initializer, and its second name comes from buildString, which needs keys set by initKeys first.
 * matchesPattern separately normalizes text with TextFormatter before a regular-expression match.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import android.text.TextUtils;
import android.util.Base64;

import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk._internal.StringDecoder;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

import o.BlockCipher;
import javax.inject.Inject;
import o.TextFormatter;

public class Base64StringDecoder implements StringDecoder {
    private static int[] keys;
    private static int counter = 1;
    private static int tick;
    private static final Charset[] charsets;

    static {
        // This must run before the charset line, since buildString clones keys and would fail on a
        // null array.
        initKeys();
        charsets = new Charset[]{Charset.forName(""), Charset.forName(buildString(new int[]{}, TextUtils.indexOf("", '0') + 11).intern())};
        int i4 = counter + 51;
        tick = i4 % 128;
        int i5 = i4 % 2;
    }

    @Inject
    public Base64StringDecoder() {
    }

    @Override
    public String decode(String base64) {
        int i2 = counter + 55;
        tick = i2 % 128;
        int i3 = i2 % 2;
        // Flag 0 is Base64.DEFAULT; malformed Base64 makes Android throw IllegalArgumentException
        // before any charset is tried.
        byte[] decode = Base64.decode(base64, 0);
        String bytesToString = bytesToString(decode);
        int i4 = tick + 95;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            return bytesToString;
        }
        int i6 = 42 / 0;
        return bytesToString;
    }

    @Override
    public boolean matchesPattern(String Str) {
        int i2 = tick + 103;
        counter = i2 % 128;
        boolean matches = TextFormatter.normalize(Str).matches("");
        if (i2 % 2 == 0) {
            int i3 = 98 / 0;
        }
        int i4 = tick + 51;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return matches;
    }

    // Decodes the bytes with the first charset that accepts them without errors.
    private static String bytesToString(byte[] input) {
        int i2 = counter + 15;
        tick = i2 % 128;
        int i3 = i2 % 2;
        Charset[] charsetArr = charsets;
        int i4 = 0;
        for (int length = charsetArr.length; i4 < length; length = length) {
            int i5 = counter + 79;
            tick = i5 % 128;
            int i6 = i5 % 2;
            Charset charset = charsetArr[i4];
            try {
                // REPORT makes the decoder throw instead of inserting replacement characters, so a
                // charset that does not fit moves the loop to the next one.
                String charBuffer = charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(input)).toString();
                int i7 = tick + 15;
                counter = i7 % 128;
                int i8 = i7 % 2;
                return charBuffer;
            } catch (CharacterCodingException e) {
                i4++;
            }
        }
        // This is reached only when every charset has rejected the bytes.
        throw new KmcRuntimeException(ErrorInfo.KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION);
    }

    // Deciphers the packed character blocks and returns the first length characters.
    private static String buildString(int[] iArr, int length) {
        char[] cArr = new char[4];
        // Each int carries two chars, high 16 bits then low 16 bits, and ints are taken in pairs,
        // so iArr needs an even length. For example, six ints give twelve chars, and length must
        // not exceed that.
        char[] cArr2 = new char[iArr.length << 1];
        // The method works on a copy, so the shared keys array stays unchanged for later calls.
        int[] clone = keys.clone();
        int i2 = 0;
        while (i2 < iArr.length) {
            int i3 = tick + 55;
            counter = i3 % 128;
            int i4 = i3 % 2;
            int i5 = i2 + 1;
            cArr[0] = (char) (iArr[i2] >> 16);
            cArr[1] = (char) iArr[i2];
            cArr[2] = (char) (iArr[i5] >> 16);
            cArr[3] = (char) iArr[i5];
            BlockCipher.process(cArr, clone, false);
            int i6 = i2 << 1;
            cArr2[i6] = cArr[0];
            cArr2[i6 + 1] = cArr[1];
            cArr2[i6 + 2] = cArr[2];
            cArr2[i6 + 3] = cArr[3];
            i2 += 2;
        }
        String str = new String(cArr2, 0, length);
        int i7 = tick + 61;
        counter = i7 % 128;
        int i8 = i7 % 2;
        return str;
    }

    static void initKeys() {
        keys = new int[]{};
    }
}
