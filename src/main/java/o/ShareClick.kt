/*
 * ConnectionConfig.build() copies its retry flag, URL, retry count and two timeouts into
 * ShareClick's companion fields, which the companion getters read back. Those values are shared
 * across the whole process, and the latest build() wins. Before any build(), the getters return
 * false, an empty string or 0.
 */
package o

class ShareClick {

    /**
     * With the defaults, a build gives 5 retries and 60-second connect and read timeouts.
     */
    class ConnectionConfig(
        private val retry: Boolean,
        private val urlCharon: String,
        private val numberOfRetry: Int = 5,
        private val connectTimeoutInSeconds: Long = 60,
        private val readTimeoutInSeconds: Long = 60
    ) {

        /**
         * Writes transactionId, not urlCharon, and does so at once, before and apart from build().
         */
        fun withUrl(url: String): ConnectionConfig {
            transactionId = url
            return this
        }

        /**
         * Stores this configuration as the shared connection settings.
         */
        fun build(): TimerHandle {
            showSlowTimeoutUnsupported = retry
            ShareClick.numberOfRetry = numberOfRetry
            timeoutUrl = urlCharon
            connectTimeoutSeconds = connectTimeoutInSeconds
            readTimeoutSeconds = readTimeoutInSeconds
            return TimerHandle()
        }
    }

    companion object {
        // Settings last applied by ConnectionConfig.build()
        private var showSlowTimeoutUnsupported: Boolean = false
        private var numberOfRetry: Int = 0
        private var readTimeoutSeconds: Long = 0L
        private var connectTimeoutSeconds: Long = 0L
        private var timeoutUrl: String = ""
        private var transactionId: String = ""

        /**
         * Returns the retry flag from the last build().
         */
        fun getGetter(): Boolean {
            return showSlowTimeoutUnsupported
        }
        fun getInitListener(): String {
            return timeoutUrl
        }
        fun getTransactionId(): String {
            return transactionId
        }
        /**
         * Returns the connect timeout in seconds, for example 60 after a build with the defaults.
         */
        fun getMealPlant(): Long {
            return connectTimeoutSeconds
        }
        fun getBlurRadius(): Long {
            return readTimeoutSeconds
        }
    }
}
