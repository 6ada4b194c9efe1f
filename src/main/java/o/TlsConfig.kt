package o

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory

/**
 * The TLS settings that Api.RequestSender gives its https connections: the platform's own host-name
 * verification and socket factory, so certificates and host names are checked as the system checks them.
 */
class TlsConfig private constructor() : HostnameVerifier {

    override fun verify(hostname: String?, session: SSLSession?): Boolean =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)

    fun socketFactory(): SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    companion object {
        private val INSTANCE = TlsConfig()

        @JvmStatic
        fun instance(): TlsConfig = INSTANCE
    }
}
