/*
 * Holds two facts about a certificate: a hash string fixed at construction from a MessageDigest,
 * and the raw certificate bytes, set later, from which getSubjectName parses the subject. Both the
 * hash's format pattern and the certificate type name come from decode. decode unpacks pairs of
 * ints into 16-bit chars and runs them through CharBlockCipher with a copy of keyTable.
 */
package o;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateInfo {
    private static int[] keyTable = {};
    private byte[] certBytes;
    String hash;

    public CertificateInfo(MessageDigest digest) {
        // digest() completes the hash and resets the MessageDigest. BigInteger(1, ...) reads the
        // bytes as a positive magnitude, so the formatted number is never negative.
        this.hash = String.format(decode(new int[]{-2144560909, -496480851, 1062831560, 2044378259}, 5).intern(), new Object[]{new BigInteger(1, digest.digest())});
    }

    public void setCertBytes(byte[] bytes) {
        this.certBytes = bytes;
    }

    public String getHash() {
        return this.hash;
    }

    public String getSubjectName() {
        byte[] bytes = this.certBytes;

        String subjectName = "";

        try {
            // setCertBytes must have been called first. Only CertificateException is caught, so
            // any other failure propagates, such as a ClassCastException if the factory yields
            // another certificate type.
            subjectName = ((X509Certificate) CertificateFactory.getInstance(decode(new int[]{-785009453, -1902575408}, 4).intern()).generateCertificate(new ByteArrayInputStream(bytes))).getSubjectX500Principal().getName();
        } catch (CertificateException e) {
            // An unparseable certificate leaves the subject name empty.
        }
        return subjectName;
    }

    private static String decode(int[] inData, int inLength) {
        char[] block = new char[4];
        int length = inData.length << 1;
        char[] out = new char[length];
        // Working on a clone leaves keyTable untouched by whatever process does to its key
        // argument.
        int[] key = (int[]) keyTable.clone();
        int i = 0;
        while (i < inData.length) {
            // Each int supplies two chars, high 16 bits first, and each pass consumes two ints, so
            // inData must have an even length; four ints give eight chars.
            block[0] = (char) (inData[i] >> 16);
            block[1] = (char) inData[i];
            block[2] = (char) (inData[i + 1] >> 16);
            block[3] = (char) inData[i + 1];
            CharBlockCipher.process(block, key, false);
            int j = i << 1;
            out[j] = block[0];
            out[j + 1] = block[1];
            out[j + 2] = block[2];
            out[j + 3] = block[3];
            i += 2;
        }
        // Keeps only the first inLength chars, e.g. 5 of the 8 that four ints produce; inLength
        // must not exceed twice inData.length.
        String szString = new String(out, 0, inLength);
        return szString;
    }
}
