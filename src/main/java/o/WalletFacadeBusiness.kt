/*
 * Keeps wallet display settings in companion-level shared fields, which a Launcher fills in before
 * it opens a payment timer screen or list. Both open methods first copy the Launcher's own values
 * into those fields and push the listener's data to LimitDataStore. Only then do they hand off to
 * PaymentTimerNavigator. The companion getters return whatever the latest launch wrote.
 */
package o

import android.content.Context
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel

class WalletFacadeBusiness {

    class Launcher(
        private val listener: LimitChangeListener,
        private val flag: Boolean,
        private val icon: VisaIcon,
        private val dns: String,
        private val logoId: WalletLogoId
    ) {
        fun openPaymentTimer(context: Context, paymentTimerModel: PaymentTimerModel) {
            updateWallet()
            PaymentTimerNavigator.openTimer(context, paymentTimerModel)
        }

        fun openPaymentTimers(context: Context, arrayList: ArrayList<PaymentTimerModel>) {
            updateWallet()
            PaymentTimerNavigator.openTimerList(context, arrayList)
        }

        // Publishes this configuration to the shared state before a timer screen is opened.
        private fun updateWallet() {
            limitChangeListener = listener
            cardFlag = flag
            visaIcon = icon
            walletDns = dns
            walletLogoId = logoId
            LimitDataStore.update(listener.data())
        }
    }

    companion object {

        /**
         * These fields are shared by all Launchers: they stay at their defaults until the first
         * launch, and each launch overwrites the previous values.
         */
        private var limitChangeListener: LimitChangeListener? = null
        private var cardFlag: Boolean = false
        private var visaIcon: VisaIcon? = null
        private var walletDns: String? = null
        private var walletLogoId: WalletLogoId? = null

        fun limitChangeListener(): LimitChangeListener? {
            return limitChangeListener
        }

        fun cardFlag(): Boolean {
            return cardFlag
        }

        fun visaIcon(): VisaIcon? {
            return visaIcon
        }

        fun walletLogoId(): WalletLogoId? {
            return walletLogoId
        }

        /**
         * Falls back to an empty string when no launch has set the DNS yet, so callers never
         * receive null.
         */
        fun walletDns(): String {
            return walletDns ?: ""
        }
    }
}
