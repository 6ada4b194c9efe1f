/*
 * Orders a peer's certificates into a chain that starts at the first certificate and climbs
 * towards a trust anchor. Each step first asks the anchor finder for a trusted issuer of the last
 * certificate; failing that, it searches the remaining supplied certificates for one whose subject
 * and signature match. The chain is returned once a self-signed anchor is reached, or when no
 * further signer exists after some anchor was found. For example, [leaf, intermediate] gives
 * [leaf, intermediate, root] when the intermediate's trusted issuer is a self-signed root.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainBuilder {
    private final AdjustEvent anchorFinder;

    public CertificateChainBuilder(AdjustEvent anchorFinder) {
        this.anchorFinder = anchorFinder;
    }

    public List<Certificate> buildChain(List<Certificate> certificates) throws SSLPeerUnverifiedException {
        // Working on a copy lets found signers be removed without altering the caller's list; an
        // empty list makes removeFirst throw NoSuchElementException.
        Deque<X509Certificate> queue = new ArrayDeque(certificates);
        List<Certificate> chain = new ArrayList();
        chain.add(queue.removeFirst());
        boolean reverse = false;
        // Follow the issuers upwards, at most nine steps.
        for (int i = 0; i < 9; i++) {
            X509Certificate certificate = (X509Certificate) chain.get(chain.size() - 1);
            X509Certificate trustedCertificate = this.anchorFinder.findTrustAnchor(certificate);
            if (trustedCertificate != null) {
                // Skips adding the anchor when the chain is only the first certificate and that
                // certificate is itself the anchor, which would duplicate it.
                if (chain.size() > 1 || !certificate.equals(trustedCertificate)) {
                    chain.add(trustedCertificate);
                }
                // A self-signed trust anchor ends the chain.
                if (isIssuedBy(trustedCertificate, trustedCertificate)) {
                    return chain;
                }
                // Records that a trusted certificate has been reached, so running out of signers
                // later returns the chain instead of failing.
                reverse = true;
            } else {
                Iterator it = queue.iterator();
                boolean signerFound = false;
                while (it.hasNext()) {
                    X509Certificate signingCertificate = (X509Certificate) it.next();
                    if (isIssuedBy(certificate, signingCertificate)) {
                        // Removing the signer means each supplied certificate is placed in the
                        // chain at most once.
                        it.remove();
                        chain.add(signingCertificate);
                        signerFound = true;
                        break;
                    }
                }
                if (!signerFound) {
                    if (!reverse) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + certificate);
                    }
                    return chain;
                }
            }
        }
        // Reached only after nine steps end without a self-signed anchor or a dead end.
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + chain);
    }

    private boolean isIssuedBy(X509Certificate subject, X509Certificate issuer) {
        // The cheap name comparison runs first, so the signature check is made only for a
        // plausible issuer.
        if (!subject.getIssuerDN().equals(issuer.getSubjectDN())) {
            return false;
        }
        try {
            subject.verify(issuer.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
