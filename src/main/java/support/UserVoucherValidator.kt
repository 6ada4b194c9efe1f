/*
 * Gates voucher-mail handling on the VOUCHER_MAIL toggle. One method applies a response to a user,
 * and the other requests date validation when it is needed.
 */
package support

import br.com.daldadex.pf.model.User

class UserVoucherValidator {

    fun checkResponse(response: VoucherMailInnerResponse, user: User): Boolean {
        // Returns false without touching the user when the toggle is off or the session is
        // restricted.
        if (FeatureToggle.isEnabled(ToggleKeys.Defaults.VOUCHER_MAIL) && !SessionState.isRestricted()) {
            response.applyTo(user)
            return true
        }
        return false
    }

    fun validateUser(user: User, onValidateDate: DateValidationCallback) {
        if (!FeatureToggle.isActive(ToggleKeys.Defaults.VOUCHER_MAIL)) {
            return
        }
        // Comparing with true means only an explicit true requests validation.
        if (user.document != null && user.requiresValidation() == true) {
            onValidateDate.validate(user)
        }
    }

}
