/*
 * Records what a TLS session negotiated: the protocol version, the cipher suite, and the peer and
 * local certificate lists. The constructor is private, so get(SSLSession) is the only way to build
 * one. It reads the session, fails if the cipher suite or protocol is missing, and stores absent
 * certificates as empty lists. equals and hashCode use all four fields.
 */
package o;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import okhttp3.CipherSuite;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

public final class Handshake {
    public final CipherSuite cipherSuite;
    private final List<Certificate> localCertificates;
    public final List<Certificate> peerCertificates;
    private final TlsVersion tlsVersion;

    private Handshake(TlsVersion tlsVersion, CipherSuite cipherSuite, List<Certificate> peerCertificates, List<Certificate> localCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.peerCertificates = peerCertificates;
        this.localCertificates = localCertificates;
    }

    public static Handshake get(SSLSession session) {
        List<Certificate> peerCertificateList;
        String cipherSuiteName = session.getCipherSuite();
        // Both names are checked before their forJavaName lookups, so a session without them fails
        // at once with IllegalStateException.
        if (cipherSuiteName == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        CipherSuite suite = CipherSuite.forJavaName(cipherSuiteName);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        TlsVersion version = TlsVersion.forJavaName(protocol);
        // Starts as null so that a peer that cannot be verified ends up with an empty list instead
        // of an exception.
        Certificate[] peerCertificateArray = null;
        try {
            peerCertificateArray = session.getPeerCertificates();
        } catch (SSLPeerUnverifiedException ignored) {
            // an unverified peer is recorded with no certificates
        }
        if (peerCertificateArray != null) {
            peerCertificateList = Util.immutableListOf(peerCertificateArray);
        } else {
            peerCertificateList = Collections.emptyList();
        }
        // getLocalCertificates returns null when this side sent no certificates, and that case
        // also becomes an empty list.
        Certificate[] localCertificateArray = session.getLocalCertificates();
        List<Certificate> localCertificateList = localCertificateArray != null ? Util.immutableListOf(localCertificateArray) : Collections.emptyList();
        return new Handshake(version, suite, peerCertificateList, localCertificateList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Handshake)) {
            return false;
        }
        Handshake handshake = (Handshake) obj;
        // Two handshakes are equal only when version, suite and both certificate lists all match.
        if (!this.tlsVersion.equals(handshake.tlsVersion) || !this.cipherSuite.equals(handshake.cipherSuite) || !this.peerCertificates.equals(handshake.peerCertificates) || !this.localCertificates.equals(handshake.localCertificates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 17/31 scheme, where 527 is 17 * 31, so the result is ((17*31 +
        // version)*31 + suite)*31 + peers, all times 31, plus locals.
        return ((((((this.tlsVersion.hashCode() + 527) * 31) + this.cipherSuite.hashCode()) * 31) + this.peerCertificates.hashCode()) * 31) + this.localCertificates.hashCode();
    }
}
