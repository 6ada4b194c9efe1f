package support

import androidx.fragment.app.FragmentManager
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
/**
 * What the host app gives the Pix central: the account whose Pix central it is (handed over on the Pix
 * central's entry, o.checkTrackLabel; empty until then) and the listeners through which the Pix central hands
 * back what the host does (links, adding a key, timed transactions, the device's status, notifications).
 */
object PixCentralSdk {

    interface HostListener {
        fun openLink(link: String?)

        fun onAddKey()

        fun openTimedTransactions(transactions: ArrayList<PaymentTimerModel>)

        /** Acts on the device's Pix status; [onError] shows the message of a failure on the Pix central. */
        fun handleStatus(deviceName: String, fragmentManager: FragmentManager, onError: (String) -> Unit)
    }

    interface NotificationListener {
        fun onNotificationClick()
    }

    @Volatile
    private var agency: String = ""

    @Volatile
    private var account: String = ""

    @Volatile
    private var accountDigit: String = ""

    private var hostListener: HostListener? = null
    private var notificationListener: NotificationListener? = null

    @JvmStatic
    fun setHostListener(listener: HostListener?) {
        hostListener = listener
    }

    @JvmStatic
    fun setNotificationListener(listener: NotificationListener?) {
        notificationListener = listener
    }

    @JvmStatic
    fun hostListener(): HostListener? = hostListener

    @JvmStatic
    fun notificationListener(): NotificationListener? = notificationListener

    @JvmStatic
    fun setAgency(agency: String) {
        this.agency = agency
    }

    @JvmStatic
    fun setAccount(account: String) {
        this.account = account
    }

    @JvmStatic
    fun setAccountDigit(accountDigit: String) {
        this.accountDigit = accountDigit
    }

    @JvmStatic
    fun agency(): String = agency

    @JvmStatic
    fun account(): String = account

    @JvmStatic
    fun accountDigit(): String = accountDigit
}
