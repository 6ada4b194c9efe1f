/*
 * Converts a password-validation response into a ValidatePasswordModel that carries only the
 * response code, converted with toInt.
 */
package o

import br.com.daldadex.feature.transaction.cancellation.ui.app.review.model.ValidatePasswordModel
import br.com.daldadex.pf.feature.payment.calendar.improvement.password.response.SchedulingValidatePasswordResponse

object ValidatePasswordContracting {

    fun buildValidatePasswordModel(response: SchedulingValidatePasswordResponse): ValidatePasswordModel{
        val model = ValidatePasswordModel(response.code.toInt())

        return model
    }
}
