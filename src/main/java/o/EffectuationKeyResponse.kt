package o

import br.com.daldadex.sdk.android.instant.payment.manual.features.values.model.PaymentManualValuesUserModel
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel

interface EffectuationKeyResponse {
    fun onData()
    fun onValuesUpdated()
    fun onValuesUpdated(model: PaymentManualValuesUserModel)
    fun onTimerUpdated(model: PaymentTimerModel)
    fun onCardSelected()
}
