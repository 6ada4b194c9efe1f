/*
 * Holds the cipher suite and the peer and local certificate lists of a TLS session as an immutable
 * value. create copies lists supplied by the caller, while fromSession reads the same three values
 * from an SSLSession. A peer that is not verified, or a session with no local certificates,
 * becomes an empty list rather than null. equals and hashCode use all three fields, so two
 * instances built from equal data compare equal and can serve as map or set keys.
 */
package app;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class HandshakeInfo
{

    private HandshakeInfo(String s, List<Certificate> list, List<Certificate> list1)
    {
        cipherSuite = s;
        peerCertificates = list;
        localCertificates = list1;
    }

    /**
     * List.copyOf makes unmodifiable copies, so later changes to the caller's lists never reach
     * this instance; a null list or a null element throws NullPointerException before any object
     * is built.
     */
    public static HandshakeInfo create(String s, List<Certificate> list, List<Certificate> list1)
    {
        if(s == null)
        {
            throw new IllegalArgumentException("cipherSuite == null");
        } else
        {
            List list2 = List.copyOf(list);
            List list3 = List.copyOf(list1);
            return new HandshakeInfo(s, list2, list3);
        }
    }

    /**
     * Unlike create, this does not copy a caller's list: List.of wraps the session's arrays into
     * new unmodifiable lists, and Collections.emptyList stands in when no certificates are
     * present.
     */
    public static HandshakeInfo fromSession(SSLSession sslsession)
    {
        String s = sslsession.getCipherSuite();
        if(s == null)
            throw new IllegalStateException("cipherSuite == null");
        Certificate acertificate[];
        List list;
        Certificate acertificate1[];
        List list1;
        try
        {
            // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not
            // authenticated, for example when no client certificate was sent; that case is treated
            // the same as having no peer certificates.
            acertificate = sslsession.getPeerCertificates();
        }
        catch(SSLPeerUnverifiedException sslpeerunverifiedexception)
        {
            acertificate = null;
        }
        if(acertificate != null)
            list = List.of(acertificate);
        else
            list = Collections.emptyList();
        // getLocalCertificates returns null rather than throwing when this side sent no
        // certificates, hence the plain null check instead of a catch.
        acertificate1 = sslsession.getLocalCertificates();
        if(acertificate1 != null)
            list1 = List.of(acertificate1);
        else
            list1 = Collections.emptyList();
        return new HandshakeInfo(s, list, list1);
    }

    public String cipherSuite()
    {
        return cipherSuite;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof HandshakeInfo))
            return false;
        HandshakeInfo handshakeinfo = (HandshakeInfo)obj;
        return cipherSuite.equals(handshakeinfo.cipherSuite)
                && peerCertificates.equals(handshakeinfo.peerCertificates)
                && localCertificates.equals(handshakeinfo.localCertificates);
    }

    @Override
    public int hashCode()
    {
        // Uses the usual seed-and-multiply scheme: 527 is 17 * 31, and each field's hash is added
        // after the running value is multiplied by 31, so the order cipherSuite, peer, local
        // affects the result.
        return 31 * (31 * (527 + cipherSuite.hashCode()) + peerCertificates.hashCode()) + localCertificates.hashCode();
    }

    public List<Certificate> localCertificates()
    {
        return localCertificates;
    }

    public List<Certificate> peerCertificates()
    {
        return peerCertificates;
    }

    private final String cipherSuite;
    private final List<Certificate> localCertificates;
    private final List<Certificate> peerCertificates;
}
