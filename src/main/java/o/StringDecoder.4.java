package o;

import java.nio.charset.Charset;

public class StringDecoder {
    private static String decode(byte[] data, Charset charset) {
        return data == null ? null : new String(data, charset);
    }

    public static String decode(byte[] data) {
        return decode(data, CharsetConstants.UTF_8);
    }
}
