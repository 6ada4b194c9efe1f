package o

import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel

internal class TimerCallback(private val response: EffectuationKeyResponse?) : DeviceCoresCollector(1), Function1<Any?, Any> {

    override fun invoke(paymentTimerModel: Any?): Any {
        notifyTimerUpdated(paymentTimerModel as PaymentTimerModel)
        return Unit
    }

    fun notifyTimerUpdated(model: PaymentTimerModel) {
        response?.onTimerUpdated(model)
    }
}
