/*
 * Static entry points that forward tracking, consent and setup calls to the object from
 * Transformer.getInstance(). track wraps its three arguments in a Payload and dispatches it.
 * consentGet and consentSet pass the bundle on with CONSENT_GET or CONSENT_SET. The public
 * initialize delegates to a private overload that supplies null for emailAddress and sessionToken.
 */
package o

import android.content.Context
import android.os.Bundle
import android.util.Log

open class KruxInitializer {
    companion object {

        private val TAG = "KruxEventAggregator"

        @JvmStatic
        fun track(
            publisherUuid: String?,
            configuration: Bundle?,
            extras: Bundle?
        ) {
            val payload = Payload(
                publisherUuid,
                configuration,
                extras
            )
            // Unlike initialize, track and the consent calls take no lock and do not check for a
            // context.
            val transformer = Transformer.getInstance()
            transformer.dispatch(payload)
        }

        @JvmStatic
        fun consentGet(bundle: Bundle?) {
            val transformer = Transformer
                .getInstance()
            transformer.handle(bundle, RequestType.CONSENT_GET)
        }

        @JvmStatic
        fun consentSet(bundle: Bundle?) {
            val transformer = Transformer
                .getInstance()
            transformer.handle(bundle, RequestType.CONSENT_SET)
        }

        @JvmStatic
        fun initialize(
            applicationContext: Context?,
            apiKey: String?,
            transition: Transform?,
            appGalleryEnabled: Boolean,
            kruxCallback: KruxCallback?
        ) {
            initialize(
                applicationContext, apiKey, transition,
                appGalleryEnabled, null, null, kruxCallback
            )
        }

        private fun initialize(
            applicationContext: Context?,
            apiKey: String?,
            initialStatus: Transform?,
            appGalleryEnabled: Boolean,
            emailAddress: String?,
            sessionToken: String?,
            callback: KruxCallback?
        ) {
            // Locks on the class object, so concurrent initialize calls run init and transform one
            // at a time; only initialize takes this lock.
            synchronized(KruxInitializer::class.java) {
                // A null context logs an error and returns without touching Transformer. Otherwise
                // init receives the context before transform receives the settings and callback.
                if (applicationContext != null) {
                    val transformer = Transformer.getInstance()
                    transformer.init(applicationContext)
                    transformer.transform(
                        apiKey, initialStatus, appGalleryEnabled,
                        emailAddress, sessionToken, callback
                    )
                } else {
                    Log.e(
                        TAG,
                        "Application Context is null. Can't initialize Krux SDK."
                    )
                }
            }
        }
    }
}
