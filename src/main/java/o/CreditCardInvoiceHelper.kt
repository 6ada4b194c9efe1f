/*
 * Extension functions that let InputKeyActivity hand its screen actions to
 * CreditCardFlag.MasterCard, passing itself (or a given AppCompatActivity) as the first argument.
 * The create functions build anonymous listeners that capture the activity and, where given, the
 * user. Their later callbacks then reach the same forwarders or the activity's own controls, such
 * as the continue button, the error view and finish.
 */
package o

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel
import br.com.daldadex.feature.wire.transfer.app.key.view.InputKeyActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

/**
 * The tag text is the string resource whose id inputKey.textTagStateScreen() returns, resolved
 * here before forwarding.
 */
fun InputKeyActivity.showTagState(user: LoggedWireTransferUser) {
    CreditCardFlag.MasterCard.tagStateScreen(this, user, getString(inputKey.textTagStateScreen()))
}

fun InputKeyActivity.bindUser(user: LoggedWireTransferUser) {
    CreditCardFlag.MasterCard.bindUser(this, user)
}

fun InputKeyActivity.showActionText() {
    CreditCardFlag.MasterCard.tagActionScreen(this, getString(inputKey.textTagActionScreen()))
}

/**
 * A fresh bundle is built from actionTagName on every call; showTextWithUser below builds it the
 * same way but hands it to a different MasterCard method.
 */
fun InputKeyActivity.showWithBundle(actionTagName: String, user: LoggedWireTransferUser) {
    CreditCardFlag.MasterCard.showWithBundle(this, user, CreditCardFlag.MasterCard.createBundle(this, actionTagName))
}

fun InputKeyActivity.applyFlag(isActive: Boolean) {
    CreditCardFlag.MasterCard.applyFlag(this, isActive)
}

fun InputKeyActivity.showCountry(isLogged: Boolean, currentCountry: CountryDDIModel, inputKey: InputKey) {
    CreditCardFlag.MasterCard.showCountry(this, isLogged, currentCountry, inputKey)
}

fun InputKeyActivity.showTextWithUser(actionTagName: String, user: LoggedWireTransferUser) {
    CreditCardFlag.MasterCard.showTextWithUser(this, user, CreditCardFlag.MasterCard.createBundle(this, actionTagName))
}

fun InputKeyActivity.showDefault() {
    CreditCardFlag.MasterCard.valueOf(this)
}

fun InputKeyActivity.showCountryPicker(currentCountry: CountryDDIModel) {
    CreditCardFlag.MasterCard.showCountryPicker(this, currentCountry)
}

fun InputKeyActivity.showCountryLabel(currentCountry: CountryDDIModel) {
    CreditCardFlag.MasterCard.showCountryLabel(this, currentCountry)
}

fun InputKeyActivity.clearInput() {
    CreditCardFlag.MasterCard.clearInput(this)
}

fun InputKeyActivity.resetCard() {
    CreditCardFlag.MasterCard.resetCard(this)
}

/**
 * The returned listener holds the user passed here, so every later bind and key entry uses that
 * same user.
 */
fun InputKeyActivity.createPositionListener(user: LoggedWireTransferUser): InputKeyListener {
    return object : InputKeyListener {
        override fun onClearClick() {
            clearInput()
        }

        override fun onBindUser() {
            bindUser(user)
        }

        override fun onKeyEntered(actionTag: String) {
            showTextWithUser(actionTag, user)
        }

        override fun onCountrySelected(country: CountryDDIModel) {
            // The label is shown first, then the activity's own country is changed through
            // updateCountry.
            showCountryLabel(country)
            updateCountry(country)
        }

    }
}

/**
 * Each outcome sets the continue button and the error flag together. Only a valid key enables
 * continuing, and only an invalid one shows a message and resets the card.
 */
fun InputKeyActivity.createAppearance(): KeyValidationListener {
    return object : KeyValidationListener {
        override fun onValidKey(value: String) {
            continueButton().isEnabled = true
            values().setError(false)
            hideError()
        }

        override fun onInvalidKey(errorMessage: String, value: String) {
            continueButton().isEnabled = false
            values().setError(true)
            // The message shown is read from the resource id inputKey.stringResMessageError() and
            // anchored to the field's edit text.
            showError(getString(inputKey.stringResMessageError()), values().getEditText() as View)
            resetCard()
        }

        /**
         * Incomplete input disables continuing but clears any error, so a partly typed key is not
         * flagged as wrong.
         */
        override fun onIncompleteKey(value: String) {
            continueButton().isEnabled = false
            values().setError(false)
            hideError()
        }

    }
}

/**
 * These callbacks tag through appCompatActivity rather than the receiver, and onRetry reuses
 * keyBundle() instead of building a new bundle.
 */
fun InputKeyActivity.createCreator(
    appCompatActivity: AppCompatActivity,
    user: LoggedWireTransferUser
): PixDetailWithdrawalOrChangeModel.Creator {
    return object : PixDetailWithdrawalOrChangeModel.Creator {

        override fun onDismiss() {
            CreditCardFlag.MasterCard.tagDismiss(appCompatActivity)
        }

        override fun onCancel() {
            CreditCardFlag.MasterCard.values(appCompatActivity)
        }

        override fun onRetry() {
            CreditCardFlag.MasterCard.showWithBundle(appCompatActivity, user, keyBundle())
        }

        override fun onShow() {
            CreditCardFlag.MasterCard.tagShow(appCompatActivity)
        }

        override fun onConfirm(withDefaultAction: Boolean, initialPixKey: PixKey) {
            CreditCardFlag.MasterCard.tagConfirm(appCompatActivity)
            // If viewModel() returns null, the confirmation is dropped after the confirm tag has
            // already been sent.
            viewModel()
                ?.onKeyConfirmed(user, initialPixKey, withDefaultAction)
        }
    }
}

/**
 * onClose and onBack each tag and then finish the activity, while onCancel tags and calls
 * getDefaultImpl without calling finish.
 */
fun InputKeyActivity.createEntryCallback(appCompatActivity: AppCompatActivity): ExitListener {
    return object : ExitListener {
        override fun onClose() {
            CreditCardFlag.MasterCard.setTextAccentColor(appCompatActivity)
            finish()
        }

        override fun onBack() {
            CreditCardFlag.MasterCard.tagBack(appCompatActivity)
            finish()
        }

        override fun onCancel() {
            CreditCardFlag.MasterCard.cancel(appCompatActivity)
            getDefaultImpl()
        }

    }
}
