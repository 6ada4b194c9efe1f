/*
 * Wraps the platform default SSLSocketFactory so each socket it creates has its enabled protocols
 * set to a single name produced by decode. Cipher-suite queries go straight to the delegate; each
 * createSocket overload creates the socket through the delegate, then restricts its protocols
 * before returning it. The static stateA and stateB are rewritten mod 128 on every call, decode
 * included, and their parity picks between two branches in four of the overloads.
 */
package o;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory
extends SSLSocketFactory {
    /**
     * Obtained once per instance; all socket creation and cipher-suite queries go to it.
     */
    private SSLSocketFactory delegate = (SSLSocketFactory)SSLSocketFactory.getDefault();
    /**
     * Decoded with the same arguments the single-protocol branches use; those branches call decode
     * again rather than read this field.
     */
    private final String protocol = TlsSocketFactory.decode('\u3b0a', 0, 7).intern();
    private static int stateA;
    private static int stateB;
    private static char[] keyChars;
    /**
     * Multiplied by each position in decode to form that position's mask.
     */
    private static long KEY;

    static {
        stateB = 1;
        keyChars = new char[]{};
        KEY = -8427433333535274012L;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Only the shared state changes here; the delegate's array is returned as it comes.
        stateB = (stateA + 79) % 128;
        String[] suites = this.delegate.getDefaultCipherSuites();
        stateB = (stateA + 97) % 128;
        return suites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        stateA = (stateB + 11) % 128;
        String[] suites = this.delegate.getSupportedCipherSuites();
        stateB = (stateA + 93) % 128;
        return suites;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Example: after one construction straight from class initialization, decode leaves stateB
        // at 25, so next is 74, even, and control skips to the single-protocol path below.
        int next = stateB + 49;
        stateA = next % 128;
        boolean odd = next % 2 != 0 ? true : false;
        if (odd) {
            SSLSocket sslSocket = (SSLSocket)this.delegate.createSocket(socket, host, port, autoClose);
            String[] protocols = new String[0];
            protocols[1] = TlsSocketFactory.decode('\u3b0a', 1, 81).intern();
            sslSocket.setEnabledProtocols(protocols);
            return sslSocket;
        }
        // Wraps the already connected socket, so autoClose decides whether closing the SSL socket
        // also closes it.
        SSLSocket sslSocket = (SSLSocket)this.delegate.createSocket(socket, host, port, autoClose);
        // setEnabledProtocols replaces the whole list, so only the decoded protocol can be
        // negotiated.
        sslSocket.setEnabledProtocols(new String[]{TlsSocketFactory.decode('\u3b0a', 0, 7).intern()});
        return sslSocket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // Reads stateA instead of stateB; with stateA at 88 after one construction, next is 113,
        // odd, so the single-protocol path at the end runs.
        int next = stateA + 25;
        stateB = next % 128;
        boolean even = next % 2 == 0;
        if (even) {
            SSLSocket sslSocket = (SSLSocket)this.delegate.createSocket(host, port);
            String[] protocols = new String[0];
            protocols[1] = TlsSocketFactory.decode('\u3b0a', 1, 77).intern();
            sslSocket.setEnabledProtocols(protocols);
            return sslSocket;
        }
        SSLSocket sslSocket = (SSLSocket)this.delegate.createSocket(host, port);
        sslSocket.setEnabledProtocols(new String[]{TlsSocketFactory.decode('\u3b0a', 0, 7).intern()});
        return sslSocket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        // This overload has no parity branch before creating the socket, so its protocol list is
        // always the single decoded name.
        stateA = (stateB + 79) % 128;
        SSLSocket sslSocket = (SSLSocket)this.delegate.createSocket(host, port, localAddress, localPort);
        sslSocket.setEnabledProtocols(new String[]{TlsSocketFactory.decode('\u3b0a', 0, 7).intern()});
        int next = stateA + 13;
        stateB = next % 128;
        if (next % 2 != 0) return sslSocket;
        int trap = 91 / 0;
        return sslSocket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        int next = stateB + 19;
        stateA = next % 128;
        boolean odd = next % 2 != 0;
        if (odd) {
            SSLSocket sslSocket = (SSLSocket)this.delegate.createSocket(address, port);
            String[] protocols = new String[0];
            protocols[1] = TlsSocketFactory.decode('\u3b0a', 0, 108).intern();
            sslSocket.setEnabledProtocols(protocols);
            return sslSocket;
        }
        SSLSocket sslSocket = (SSLSocket)this.delegate.createSocket(address, port);
        sslSocket.setEnabledProtocols(new String[]{TlsSocketFactory.decode('\u3b0a', 0, 7).intern()});
        int next2 = stateB + 111;
        stateA = next2 % 128;
        if (next2 % 2 == 0) return sslSocket;
        int trap = 67 / 0;
        return sslSocket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        int next = stateA + 49;
        stateB = next % 128;
        boolean even = next % 2 == 0;
        if (even) {
            SSLSocket sslSocket = (SSLSocket)this.delegate.createSocket(address, port, localAddress, localPort);
            String[] protocols = new String[]{};
            protocols[0] = TlsSocketFactory.decode('\u3b0a', 1, 69).intern();
            sslSocket.setEnabledProtocols(protocols);
            return sslSocket;
        }
        SSLSocket sslSocket = (SSLSocket)this.delegate.createSocket(address, port, localAddress, localPort);
        sslSocket.setEnabledProtocols(new String[]{TlsSocketFactory.decode('\u3b0a', 0, 7).intern()});
        return sslSocket;
    }

    // XORs a slice of the key table with a position-dependent mask
    private static String decode(char seed, int start, int length) {
        stateA = (stateB + 87) % 128;
        // Reads keyChars[start] through keyChars[start + length - 1], so start + length must not
        // exceed the table length.
        char[] result = new char[length];
        stateB = (stateA + 101) % 128;
        int index = 0;
        while (!(index >= length)) {
            // stateB is rewritten on every pass but does not affect the decoded chars.
            stateB = (stateA + 65) % 128;
            // The XOR is done on longs and cast to char, keeping the low 16 bits; at index 0 the
            // KEY term is zero, so that char is keyChars[start] ^ seed.
            result[index] = (char)((long)keyChars[start + index] ^ (long)index * KEY ^ (long)seed);
            ++index;
        }
        return new String(result);
    }
}
