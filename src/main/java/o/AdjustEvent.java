package o;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted certificate that issued and signed a certificate, or null when none does.
 * TrustAnchorFinder answers it from the trust manager; CertificateChainBuilder asks it while it
 * follows a chain up to a trust anchor.
 */
public interface AdjustEvent {
    X509Certificate findTrustAnchor(X509Certificate cert);
}
