/*
 * Turns an error kind into a message string and passes it to ErrorsRedirectActivity.newIntent, and
 * also to the optional ErrorMessageView when one was given. Each ErrorType holds string resource
 * ids for a title, a description and two button labels; show only resolves the description.
 */
package o

import android.content.Context
import androidx.annotation.StringRes
import br.com.daldadex.feature.open.initiation.app.error.ErrorsRedirectActivity
import storage.R

class ErrorRedirectHandler(private val messageView: ErrorMessageView? = null) : Any() {

    fun show(
        context: Context,
        errorType: ErrorRedirectHandler.ErrorType,
        institutionName: String? = null,
        callback: ErrorsRedirectActivity.Callback
    ) {
        // With an institution name, the description is formatted with that name as its single
        // argument; with null, the plain description string is used.
        val message = institutionName?.let {
            context.resources.getString(errorType.description, it)
        } ?: context.resources.getString(errorType.description)

        ErrorsRedirectActivity.newIntent(context, errorType, message, callback)
        // newIntent starts the activity first; the message view then gets the same description,
        // formatted with the institution name when one is given.
        messageView?.showMessage(message)
    }

    /**
     * Resolves the description with no format arguments, unlike show, and does nothing without a
     * message view.
     */
    private fun showMessage(context: Context, card: ErrorRedirectHandler.ErrorType) {
        messageView?.showMessage(context.resources.getString(card.description))
    }

    /**
     * Only APP_NOT_INSTALLED and REDIRECT_INSTITUTION_ERROR have a first button label; the other
     * three pass null.
     */
    enum class ErrorType(
            @StringRes val title: Int,
            @StringRes val description: Int,
            @StringRes val firstButtonTitle: Int?,
            @StringRes val secondButtonTitle: Int
    ) {
        APP_NOT_INSTALLED(
            R.string.app_not_installed_title,
            R.string.app_not_installed_message,
            R.string.back_message,
            R.string.app_store_direct
        ),
        REDIRECT_ERROR(
            R.string.redirect_error_title,
            R.string.redirect_error_message,
            null,
            R.string.try_again_message
        ),
        REDIRECT_INSTITUTION_ERROR(
            R.string.redirect_error_title,
            R.string.redirect_institution_error_message,
            R.string.select_other_institution,
            R.string.try_again_message
        ),
        /**
         * Uses the same description id as REDIRECT_INSTITUTION_ERROR, so both give the same
         * message for the same institution name.
         */
        AUTHORIZATION_ERROR(
            R.string.authorization_error_title,
            R.string.redirect_institution_error_message,
            null,
            R.string.error_redirect_button
        ),
        GENERYC_ERROR(
            R.string.generic_error_title,
            R.string.generic_error_message,
            null,
            R.string.try_again_message
        )
    }
}
