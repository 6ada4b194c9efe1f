package o

import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import java.math.BigDecimal

/** A user action on a screen; the analytics send its amount with the action's event. */
sealed class ScreenAction(val amount: BigDecimal = BigDecimal.ZERO) {
    data class DisplayPaymentOption(val isChecked: Boolean) : ScreenAction()
    data class DisplaySavingsOption(val isChecked: Boolean) : ScreenAction()
    data class DisplayAccountOption(val isChecked: Boolean) : ScreenAction()
    data class UpdateButton(val isEnable: Boolean) : ScreenAction()
    data class UpdateAccountTypeSuccess(val contactModel: ContactModel) : ScreenAction()

    object NoOption : ScreenAction()
    object NoSelection: ScreenAction()
}
