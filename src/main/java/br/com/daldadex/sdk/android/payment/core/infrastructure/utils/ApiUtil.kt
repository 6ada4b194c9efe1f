/*
 * Reads one feature flag by fetching the PaymentUICallback from PaymentManager and returning its
 * isEK4Enable value.
 */
package br.com.daldadex.sdk.android.payment.core.infrastructure.utils

import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentUICallback

open class ApiUtil {
    companion object {
        @JvmStatic
        fun isEK4Enabled(): Boolean {
            // Fetched again on every call instead of cached, so no value is kept between calls.
            val paymentUICallback: PaymentUICallback = PaymentManager.getPaymentUICallback()
            return paymentUICallback.isEK4Enable
        }
    }
}
