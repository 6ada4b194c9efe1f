/*
 * A one-argument function object that forwards its argument to the optional response's
 * onTimerUpdated, then returns Unit.
 */
package o

import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
import kotlin.jvm.internal.Lambda

internal class TimerCallback(private val response: EffectuationKeyResponse?) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(paymentTimerModel: Any?): Any {
        // A null or non-PaymentTimerModel argument throws at this cast before any response is
        // called.
        notifyTimerUpdated(paymentTimerModel as PaymentTimerModel)
        return Unit
    }

    fun notifyTimerUpdated(model: PaymentTimerModel) {
        response?.onTimerUpdated(model)
    }
}
