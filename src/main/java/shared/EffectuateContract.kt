/*
 * Defines the screen's one-shot events, opening receipt details or reporting an error, and its
 * render states, showing the effectuate model with receipt and template ids or an error.
 */
package shared

import br.com.daldadex.feature.barcode.payment.app.effectuate.model.DisplayEffectuateModel
import br.com.daldadex.feature.barcode.payment.commons.exception.NorraRioException

object EffectuateContract {
    sealed class ScreenEvent {
        data class OpenReceiptDetails(val receiptId: String, val templateId: String) :
            ScreenEvent()

        /**
         * The exception is private here, so receivers of this event cannot read it, unlike the
         * state's DisplayError.
         */
        data class DisplayError(private val exception: NorraRioException) :
            ScreenEvent()
    }

    sealed class ScreenState {
        data class DisplayEffectuate(
            val model: DisplayEffectuateModel,
            val receiptId: String,
            val templateId: String,
        ) :
            ScreenState()

        data class DisplayError(val exception: NorraRioException) :
            ScreenState()
    }
}
