/*
 * Picks one platform implementation at class load and shares it through get(). Three candidates
 * are tried in order, and this base class is the fallback when none supports the runtime. The base
 * behaviour is a plain socket connect, no TLS configuration, no negotiated protocol and cleartext
 * allowed everywhere. Messages are logged through a java.util.logging logger named after
 * HttpClient, and allocation stack traces are captured only when that logger accepts FINE.
 */
package o;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public class Platform {
    static final Platform PLATFORM;
    private static final Logger LOGGER;

    static {
        // Each createIfSupported returns null when its platform is unavailable, which moves on to
        // the next candidate.
        Platform platform = PrimaryPlatform.createIfSupported();
        if (platform == null) {
            platform = SecondaryPlatform.createIfSupported();
            if (platform == null) {
                platform = TertiaryPlatform.createIfSupported();
                if (platform == null) {
                    platform = new Platform();
                }
            }
        }
        PLATFORM = platform;
        LOGGER = Logger.getLogger(HttpClient.class.getName());
    }

    public static List<String> alpnProtocolNames(List<HttpProtocol> list) {
        ArrayList<String> arrayList = new ArrayList<String>(list.size());
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            HttpProtocol protocol = list.get(i);
            // HTTP_1_0 never appears in the ALPN list; every other protocol is named by toString.
            // [HTTP_1_0, HTTP_1_1] yields one name.
            if (protocol == HttpProtocol.HTTP_1_0) continue;
            arrayList.add(protocol.toString());
        }
        return arrayList;
    }

    public static Platform get() {
        return PLATFORM;
    }

    public void logWithAllocation(String message, Object stackTrace) {
        String logMessage = message;
        // The hint is appended only when no allocation trace was captured, that is when FINE
        // logging is off.
        if (stackTrace == null) {
            logMessage = message + " To see where this was allocated, set the OkHttpClient logger level to FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);";
        }
        // stackTrace must be null or a Throwable, as allocationStackTrace returns.
        this.log(5, logMessage, (Throwable)stackTrace);
    }

    public void log(int level, String message, Throwable throwable) {
        // Level 5 maps to WARNING; any other value logs at INFO.
        Level logLevel = level == 5 ? Level.WARNING : Level.INFO;
        LOGGER.log(logLevel, message, throwable);
    }

    public Object allocationStackTrace(String message) {
        if (LOGGER.isLoggable(Level.FINE)) {
            // A Throwable created here records the caller's stack so that a later log message can
            // show where the object was allocated.
            return new Throwable(message);
        }
        return null;
    }

    public void connectSocket(Socket socket, InetSocketAddress address, int timeout) throws IOException {
        socket.connect(address, timeout);
    }

    public void configureTlsSocket(SSLSocket sslSocket) {
    }

    /**
     * The base platform never reports an ALPN-selected protocol.
     */
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    public void afterHandshake(SSLSocket sslSocket, String hostname, List<HttpProtocol> list) {
    }

    public CertChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        // The cleaner works from the root certificates taken from the given trust manager.
        return new BasicCertChainCleaner(TrustRoots.fromTrustManager(trustManager));
    }

    public boolean isCleartextPermitted(String hostname) {
        // The base platform allows cleartext traffic to every host.
        return true;
    }
}
