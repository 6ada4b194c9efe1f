package o

import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel

internal class TimerCallback(private val response: EffectuationKeyResponse?) : DeviceCoresCollector(1), onScroll {

    override fun invoke(paymentTimerModel: Any?): Any {
        notifyTimerUpdated(paymentTimerModel as PaymentTimerModel)
        return getHref.GradientDnsDTO
    }

    fun notifyTimerUpdated(model: PaymentTimerModel) {
        response?.onTimerUpdated(model)
    }
}
