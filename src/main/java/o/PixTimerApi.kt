package o

import com.google.gson.JsonElement

interface PixTimerApi {
    @OpenValuePaymentView_(GradientCard1 = "pixTemporizadorCancelar")
    fun cancelTimer(@OpenValuePickerPaymentView_(GradientDnsDTO = "id_transferencia") idTransferencia: String): JsonElement
}
