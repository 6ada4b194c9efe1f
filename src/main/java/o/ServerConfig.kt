package o

/**
 * The gateway's base address when a setting gives one: Api.RequestSender sends to it instead of its
 * built-in address. Set with setBaseUrl (a test points it at this machine), or through the system property
 * named by PROPERTY; null when neither is set, and the built-in address is used.
 */
object ServerConfig {

    const val PROPERTY = "app.server.baseUrl"

    @Volatile
    private var configured: String? = null

    @JvmStatic
    fun baseUrl(): String? = configured ?: System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun setBaseUrl(url: String?) {
        configured = url?.takeIf { it.isNotBlank() }
    }
}
