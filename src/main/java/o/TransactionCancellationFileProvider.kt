package o

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Holds what the best offer showcase (vitrine) was started with: the customer's agency and account, the request
 * header, the segment and the screen that started it (StartBestOfferProcessParams passes them on here). The screen
 * is kept weakly, so that it can go away.
 */
object TransactionCancellationFileProvider {

    @Volatile
    private var agencyValue: String? = null

    @Volatile
    private var accountValue: String? = null

    @Volatile
    private var headerValue: String? = null

    @Volatile
    private var segmentValue: String? = null

    @Volatile
    private var contextRef: WeakReference<Activity>? = null

    fun setAgencyAndAccount(agency: String, account: String) {
        agencyValue = agency
        accountValue = account
    }

    fun setHeader(header: String) {
        headerValue = header
    }

    fun setContext(context: Activity) {
        contextRef = WeakReference(context)
    }

    fun setSegment(segment: String) {
        segmentValue = segment
    }
}
