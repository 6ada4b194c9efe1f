/*
 * Looks up a trust anchor for a certificate by calling a non-public method of the given trust
 * manager through reflection. create resolves the method once and returns null when the trust
 * manager's own class lacks it, so callers must handle a null finder. Each lookup returns the
 * anchor's certificate, or null when none is found or the method throws.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAnchorFinder implements AdjustEvent {
    private final Method findMethod;
    private final X509TrustManager trustManager;

    // Uses the trust manager's non-public lookup method when it exists.
    public static AdjustEvent create(X509TrustManager trustManager) {
        try {
            // getDeclaredMethod searches only the trust manager's concrete class, not its
            // superclasses, so a method inherited from a parent class is not found.
            Method method = trustManager.getClass().getDeclaredMethod("findTrustAnchorByIssuerAndSignature", new Class[]{X509Certificate.class});
            method.setAccessible(true);
            return new TrustAnchorFinder(trustManager, method);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public TrustAnchorFinder(X509TrustManager trustManager, Method findMethod) {
        this.findMethod = findMethod;
        this.trustManager = trustManager;
    }

    @Override
    public X509Certificate findTrustAnchor(X509Certificate cert) {
        try {
            TrustAnchor trustAnchor = (TrustAnchor) this.findMethod.invoke(this.trustManager, new Object[]{cert});
            return trustAnchor != null ? trustAnchor.getTrustedCert() : null;
        } catch (IllegalAccessException e) {
            // setAccessible was applied when the finder was created, so an access failure here is
            // treated as impossible.
            throw new AssertionError();
        } catch (InvocationTargetException e2) {
            // An exception thrown by the lookup method itself is reported as "no anchor found".
            return null;
        }
    }
}
