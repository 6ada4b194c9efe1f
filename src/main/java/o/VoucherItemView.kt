/*
 * Contract for a view that is either cleared or bound to a PaymentTimerModel.
 */
package o

import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel

interface VoucherItemView {
    fun clear()
    fun bind(data: PaymentTimerModel)

}
