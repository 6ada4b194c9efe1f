/*
 * Creates one ConstantProvider on first request, holding the application context, and returns that
 * same instance afterwards.
 */
package o

import android.content.Context

class SharedConstantProvider private constructor(private val appContext: Context) : ConstantProvider() {

    private fun init() {
    }

    companion object {

        private var INSTANCE: SharedConstantProvider? = null

        /**
         * Returns instance of this class (only one instance!)
         */
        @JvmStatic
        fun getInstance(context: Context): SharedConstantProvider {
            if (INSTANCE == null) {
                // The notifier is cleared during construction, and the value returned here is put
                // back afterwards.
                val previous = AdOverlayInfoParcel.replaceNotifier(null)
                // Keeps the application context rather than the passed one, so the single instance
                // does not hold a shorter-lived context.
                INSTANCE = SharedConstantProvider(context.applicationContext)
                INSTANCE!!.init()
                AdOverlayInfoParcel.replaceNotifier(previous)
            }
            return INSTANCE!!
        }
    }
}
