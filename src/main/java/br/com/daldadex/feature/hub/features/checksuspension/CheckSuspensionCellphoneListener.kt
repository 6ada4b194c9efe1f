/*
 * Handles the two outcomes of a cellphone input check on the form. The CardSelected path sends the
 * value to the presenter and clears both the form and field errors. The GradientCard1 path shows
 * those errors with the given message. Each path ends by refreshing the button state.
 */
package br.com.daldadex.feature.hub.features.checksuspension

import br.com.daldadex.feature.hub.core.widget.HubEditText
import o.CardListDataResponse

// Reacts to valid and invalid cellphone input on the form.
class CheckSuspensionCellphoneListener internal constructor(
    private val activity: CheckSuspensionFormActivity
) : CardListDataResponse() {
    /**
     * Only this path hands the value to the presenter, so rejected input never reaches it.
     */
    override fun CardSelected(valorAtual: String) {
        CheckSuspensionFormActivity.presenter(activity).onCellphoneChanged(valorAtual)
        CheckSuspensionFormActivity.setErrorVisible(activity, false)
        CheckSuspensionFormActivity.cellphoneField(activity).setError(false)
        // This runs after both error flags change, so the button state reflects the cleared
        // errors.
        CheckSuspensionFormActivity.updateButtonState(activity)
    }

    override fun GradientCard1(valorAtual: String, errorMessage: String?) {
        val str: String
        CheckSuspensionFormActivity.setErrorVisible(activity, true)
        val hubEditTextCellphoneField: HubEditText = CheckSuspensionFormActivity.cellphoneField(activity)
        // A null message still puts the field in error, just with empty text.
        if (errorMessage == null) {
            str = ""
        } else {
            str = errorMessage
        }
        hubEditTextCellphoneField.setError(true, str)
        CheckSuspensionFormActivity.updateButtonState(activity)
    }
}
