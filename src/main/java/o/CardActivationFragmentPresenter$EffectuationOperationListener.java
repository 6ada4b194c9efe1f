package o;

import android.content.Context;
import android.provider.Settings;

import br.com.daldadex.security.commons.exception.CommonSecurityException;

public final class CardActivationFragmentPresenter$EffectuationOperationListener {
    private static long longKey;
    private static int offset;
    private static long longValue;
    private static String value;
    private static int xorKey;
    private static char[] chars;
    private static int index = 1;
    private static int cursor;
    private static short[] shorts;
    private static int shift;
    private static byte[] bytes;

    static {
        init();
        longValue = Long.parseLong(decode3('\u49fc', 116, 1).intern());
        cursor = (index + 47) % 128;
    }

    public static String getValue() {
        int index = (cursor + 49) % 128;
        CardActivationFragmentPresenter$EffectuationOperationListener.index = index;
        final String value = CardActivationFragmentPresenter$EffectuationOperationListener.value;
        if (value == null) {
            throw new CommonSecurityException(decode5((short)(-35), -63, (byte)0, -1819298895, 1477878544).intern());
        }
        index += 67;
        cursor = index % 128;
        if (index % 2 != 0) {
            ((CardActivationFragmentPresenter$EffectuationOperationListener) null).hashCode();
        }
        return value;
    }
    
    public static void loadSecureSetting(final Context context) {
        cursor = (index + 109) % 128;
        value = StringDecoder.digestHex(Settings.Secure.getString(context.getContentResolver(), decode3('\u0000', 0, 10).intern()));
        cursor = (index + 107) % 128;
    }

    // Decodes an embedded string from the byte or short table, walking it backwards.
    private static String decode5(final short delta, final int lengthOffset, final byte mask, final int start, final int first) {
        final StringBuilder sb = new StringBuilder();
        final int base = shift;
        int length = lengthOffset + base;
        final int extended;
        if (length == -1) {
            extended = 1;
        }
        else {
            extended = 0;
        }
        if (extended != 0) {
            final int next = index + 73;
            cursor = next % 128;
            if (next % 2 != 0) {
                final int zero = 24 / 0;
            }
            if (bytes == null) {
                length = (short) (shorts[offset + start] + base);
            }
            else {
                length = (byte) (bytes[offset + start] + base);
            }
        }
        if (length > 0) {
            int position = start + length - 2 + offset + extended;
            char current = (char) (first + xorKey);
            sb.append(current);
            for (int i = 1; i < length; i++) {
                final int step = index + 19;
                cursor = step % 128;
                if (step % 2 != 0) {
                    final int size = ((Object[]) null).length;
                }
                final short part;
                if (bytes == null) {
                    part = (short) (shorts[position] + delta);
                }
                else {
                    part = (byte) (bytes[position] + delta);
                }
                position--;
                current += part ^ mask;
                sb.append(current);
                index = (cursor + 1) % 128;
            }
        }
        return sb.toString();
    }

    private static String decode3(final char mask, final int start, final int length) {
        final char[] array = new char[length];
        index = (cursor + 39) % 128;
        int i = 0;
        while (i < length) {
            final int next = cursor + 89;
            index = next % 128;
            if (next % 2 != 0) {
                array[i] = (char) (chars[start + i] ^ i * longKey ^ mask);
                i++;
            }
            else {
                array[i] = (char) ((chars[start * i] + (i & longKey)) * mask);
                i += 8;
            }
        }
        return new String(array);
    }

    static void init() {
        CardActivationFragmentPresenter$EffectuationOperationListener.bytes = new byte[] {};
        CardActivationFragmentPresenter$EffectuationOperationListener.offset = 1819298895;
        CardActivationFragmentPresenter$EffectuationOperationListener.xorKey = -1477878467;
        CardActivationFragmentPresenter$EffectuationOperationListener.shift = 62;
        CardActivationFragmentPresenter$EffectuationOperationListener.longKey = 8534105578309592181L;
        CardActivationFragmentPresenter$EffectuationOperationListener.chars = new char[] {};
    }
}
