/*
 * A stateless no-argument function object; each invocation forwards to MessageDispatcher.dispatch
 * with no arguments.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view

import common.MessageDispatcher

internal object QrCodePaymentConfirmActivityDispatchAction : () -> Unit {
    override fun invoke() {
        MessageDispatcher.dispatch()
    }
}
