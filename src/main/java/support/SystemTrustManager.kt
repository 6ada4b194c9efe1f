/*
 * Implements a trust manager that passes every certificate check and issuer lookup to the
 * platform's default X509 trust manager, which is created on first use. Each method also advances
 * counters in the companion object that all instances share. When the platform manager rejects a
 * chain, its exception propagates unchanged, so the chain is refused.
 */
package support

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SystemTrustManager internal constructor() : X509TrustManager {

    companion object {
        // Opaque branch state carried across calls.
        private var flowCounter = 1
        private var flowShadow = 0
    }

    // Certificates are checked against the platform's default trust store.
    private val systemTrustManager: X509TrustManager by lazy {
        // Initialising with a null KeyStore loads the system's default trust anchors.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // Uses the first X509 manager the factory offers; first() throws NoSuchElementException if
        // there is none.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        val entry = flowShadow + 115
        flowCounter = entry % 128
        // A client chain that is not trusted makes the platform manager throw a
        // CertificateException, which propagates to the caller.
        systemTrustManager.checkClientTrusted(chain, authType)
        val exit = flowCounter + 13
        flowShadow = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        val entry = flowShadow + 3
        flowCounter = entry % 128
        // A server chain that is not trusted makes the platform manager throw a
        // CertificateException, which aborts the handshake.
        systemTrustManager.checkServerTrusted(chain, authType)
        val exit = flowShadow + 111
        flowCounter = exit % 128
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        val entry = flowShadow + 111
        flowCounter = entry % 128
        // The issuer array is taken directly from the platform manager.
        val certificates = systemTrustManager.acceptedIssuers
        val exit = flowCounter + 103
        flowShadow = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return certificates
    }
}
