/*
 * Declares cancelTimer, which sends a transfer id and returns the response as an untyped Gson
 * JsonElement.
 */
package o

import com.google.gson.JsonElement

interface PixTimerApi {
    @OpenValuePaymentView_(value = "pixTemporizadorCancelar")
    fun cancelTimer(@OpenValuePickerPaymentView_("id_transferencia") idTransferencia: String): JsonElement
}
