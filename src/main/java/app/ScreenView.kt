/*
 * Contract a screen implements so callers can drive it: loading, content, empty, error, warning
 * and success states, messages, navigation to login, home, help or back, fields, keyboard, confirm
 * button, and refresh or reset.
 */
package app

public interface ScreenView {

    fun showLoading()

    fun hideLoading()

    fun showError(message: String)

    fun showContent()

    fun showTitle(title: String)

    fun showEmptyState()

    fun showMessage(message: String)

    fun hideKeyboard()

    fun showWarning(message: String)

    fun setConfirmEnabled(enabled: Boolean)

    fun close()

    fun openUrl(url: String)

    fun showGenericError()

    fun showDescription(text: String)

    fun showConnectionError()

    fun goToLogin()

    fun goBack()

    fun goToHome()

    fun goToHelp()

    fun showSuccess()

    fun showConfirmation()

    fun showRetry()

    fun clearFields()

    fun cancel()

    fun showTerms()

    fun refresh()

    fun reset()
}
