/*
 * Assembles the HTTP/2 header list for a gRPC request. A fixed block comes first: scheme, method,
 * authority, path, user agent, content type and TE. It is followed by the caller's metadata, with
 * reserved names filtered out. createHeaders strips the content-type, timeout and user-agent keys
 * from the metadata, writes the fixed entries, then reads the raw key/value byte arrays and keeps
 * each pair whose name isAllowedHeader accepts. One method constant and the filter's prefix are
 * produced at runtime by decodeString. The two static counters are stepped modulo 128 by all
 * methods but initKeyData.
 */
package o;

import android.view.Gravity;

import java.util.ArrayList;
import java.util.List;
import okhttp3.internal.http2.Header;
import okio.ByteString;

class GrpcHeaders {
    public static final Header SCHEME;
    public static final Header METHOD;
    public static final Header ALTERNATE_METHOD;
    public static final Header CONTENT_TYPE;
    public static final Header TE;
    /**
     * Shared key for decodeString; each call clones it, so the cipher works on a copy and this
     * array keeps the value set by initKeyData.
     */
    private static int[] keyData;
    private static int counterA = 1;
    private static int counterB;

    static {
        // Must run first: ALTERNATE_METHOD is decoded later in this same block, and decodeString
        // clones keyData, which is null until this call.
        GrpcHeaders.initKeyData();
        SCHEME = new Header(Header.TARGET_SCHEME, "https");
        METHOD = new Header(Header.TARGET_METHOD, "POST");
        ALTERNATE_METHOD =
                new Header(
                        Header.TARGET_METHOD,
                        GrpcHeaders.decodeString(new int[]{1306854654, 673785631},
                                Gravity.getAbsoluteGravity(0, 0) + 3).intern());
        // The name comes from the metadata key, so the fixed content type matches the key that
        // createHeaders discards from the caller's metadata.
        CONTENT_TYPE = new Header(GrpcKeys.CONTENT_TYPE_KEY.name(), "application/grpc");
        TE = new Header("", "trailers");
        int i = GrpcHeaders.counterA + 121;
        GrpcHeaders.counterB = i % 128;
        int parity = i % 2;
    }

    public static List<Header> createHeaders(Http2Stream headers, String defaultPath, String authority, String userAgent,
                                             boolean useAlternateMethod) {
        Checks.checkNotNull(headers, "headers");
        Checks.checkNotNull(defaultPath, "defaultPath");
        Checks.checkNotNull(authority, "authority");
        // The caller's copies of these keys are dropped, because fixed content-type and user-agent
        // entries are written below and the timeout key never passes through from metadata.
        headers.discardAll(GrpcKeys.CONTENT_TYPE_KEY);
        headers.discardAll(GrpcKeys.GRPC_TIMEOUT_KEY);
        headers.discardAll(GrpcKeys.USER_AGENT_KEY);

        // Seven fixed entries are added before the metadata, and HeaderSizer supplies the metadata
        // count so the list is sized once up front.
        List<Header> requestHeaders = new ArrayList<>(7 + HeaderSizer.size(headers));
        requestHeaders.add(SCHEME);
        // When set, the decoded method constant takes the second slot in place of POST.
        if (useAlternateMethod) {
            int i = GrpcHeaders.counterB + 81;
            GrpcHeaders.counterA = i % 128;
            if (i % 2 != 0) {
                requestHeaders.add(ALTERNATE_METHOD);
            } else {
                requestHeaders.add(ALTERNATE_METHOD);
                int length = ((Object[]) null).length;
            }
        } else {
            requestHeaders.add(METHOD);
        }
        requestHeaders.add(new Header(Header.TARGET_AUTHORITY, authority));
        requestHeaders.add(new Header(Header.TARGET_PATH, defaultPath));
        requestHeaders.add(new Header(GrpcKeys.USER_AGENT_KEY.name(), userAgent));
        requestHeaders.add(CONTENT_TYPE);
        requestHeaders.add(TE);
        // The raw metadata is read only after the fixed block, so caller entries are appended
        // after the pseudo-headers.
        byte[][] serializedHeaders = HeaderBlocks.readRawHeaders(headers);
        int i = GrpcHeaders.counterA + 79;
        GrpcHeaders.counterB = i % 128;
        int parity = i % 2;
        // Serialized headers alternate between key and value entries
        for (int i2 = 0; i2 < serializedHeaders.length; i2 += 2) {
            ByteString key = ByteString.of(serializedHeaders[i2]);
            if (isAllowedHeader(key.values())) {
                // The value stays as raw bytes; only the key is turned into a string, for the name
                // checks.
                requestHeaders.add(new Header(key, ByteString.of(serializedHeaders[i2 + 1])));
            }
        }
        return requestHeaders;
    }

    /**
     * Accepts a name only if it lacks the decoded prefix and matches neither content-type nor
     * user-agent, both compared ignoring case; for example, a metadata key spelled User-Agent is
     * dropped because createHeaders already wrote its own.
     */
    private static boolean isAllowedHeader(String name) {
        if (!name.startsWith(GrpcHeaders.decodeString(new int[]{-567488467, -1751898568},
                1 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
            int i = GrpcHeaders.counterB + 99;
            GrpcHeaders.counterA = i % 128;
            int parity = i % 2;
            if (!GrpcKeys.CONTENT_TYPE_KEY.name().equalsIgnoreCase(name)) {
                int i2 = GrpcHeaders.counterB + 31;
                GrpcHeaders.counterA = i2 % 128;
                if (i2 % 2 != 0) {
                    if (!GrpcKeys.USER_AGENT_KEY.name().equalsIgnoreCase(name)) {
                        int i3 = GrpcHeaders.counterB + 65;
                        GrpcHeaders.counterA = i3 % 128;
                        int parity3 = i3 % 2;
                        return true;
                    }
                } else {
                    boolean isUserAgent = GrpcKeys.USER_AGENT_KEY.name().equalsIgnoreCase(name);
                    Object obj = null;
                    obj.hashCode();
                    if (!isUserAgent) {
                        int i3 = GrpcHeaders.counterB + 65;
                        GrpcHeaders.counterA = i3 % 128;
                        int parity3 = i3 % 2;
                        return true;
                    }
                }
            }
        }
        int i = GrpcHeaders.counterB + 81;
        GrpcHeaders.counterA = i % 128;
        int parity = i % 2;
        return false;
    }

    // Decodes a string packed as pairs of ints, two chars per int
    private static String decodeString(int[] iArr, int i) {
        int i1 = GrpcHeaders.counterA + 63;
        GrpcHeaders.counterB = i1 % 128;
        char[] chArr;
        char[] cArr;
        int[] key;
        int i6;
        if (i1 % 2 != 0) {
            chArr = new char[2];
            cArr = new char[iArr.length * 1];
            key = (int[]) keyData.clone();
            i6 = 1;
        } else {
            chArr = new char[4];
            cArr = new char[iArr.length << 1];
            key = (int[]) keyData.clone();
            i6 = 0;
        }
        while (i6 < iArr.length) {
            // Each int yields two chars, its high 16 bits then its low 16 bits; for example,
            // 0x00410042 gives 0x0041 and 0x0042. Ints are taken two at a time, so the cipher sees
            // four chars per block.
            chArr[0] = (char) (iArr[i6] >> 16);
            chArr[1] = (char) iArr[i6];
            int i7 = i6 + 1;
            chArr[2] = (char) (iArr[i7] >> 16);
            chArr[3] = (char) iArr[i7];
            // BlockCipher rewrites the four chars in chArr in place using the cloned key, with its
            // mode flag false.
            BlockCipher.process(chArr, key, false);
            // Int index i6 maps to char index 2*i6; for example, i6 = 2 writes cArr[4] to cArr[7].
            int i8 = i6 << 1;
            cArr[i8] = chArr[0];
            cArr[i8 + 1] = chArr[1];
            cArr[i8 + 2] = chArr[2];
            cArr[i8 + 3] = chArr[3];
            i6 += 2;
            int i9 = GrpcHeaders.counterB + 11;
            GrpcHeaders.counterA = i9 % 128;
            int parity = i9 % 2;
        }
        // Keeps only the first i chars; two input ints give four decoded chars, so i can be at
        // most four for them.
        String str = new String(cArr, 0, i);
        int i10 = GrpcHeaders.counterA + 33;
        GrpcHeaders.counterB = i10 % 128;
        if (i10 % 2 != 0) {
            int zero = 40 / 0;
        }
        return str;
    }

    static void initKeyData() {
        // Called from the static initializer before any decodeString use; replacing this array
        // changes every value decoded afterwards.
        GrpcHeaders.keyData = new int[]{};
    }
}
