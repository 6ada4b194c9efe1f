/*
 * Timber tree that forwards log calls to the Crashlytics instance fetched from the application
 * singleton on every call. Verbose through warn and assert are dropped, while other priorities,
 * ERROR included, are sent on.
 */
package o

import android.util.Log
import br.com.daldadex.pf.CustomApplication_
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    public override fun log(priority: Int,
                     tag: String?,
                     message: String,
                     t: Throwable?) {
        val crashlytics = CustomApplication_.getInstance().crashlytics
        // Only error-level and non-standard priorities are forwarded to Crashlytics
        when (priority) {
            Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ASSERT -> return
            else -> {
                // A throwable takes precedence, so its accompanying message is not logged
                // separately.
                if (t != null) {
                    crashlytics.recordException(t)
                } else {
                    crashlytics.log(message)
                }
            }
        }
    }
}
