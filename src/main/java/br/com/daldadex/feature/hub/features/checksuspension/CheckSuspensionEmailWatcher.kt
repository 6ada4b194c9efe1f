/*
 * Sends each e-mail text change to the presenter and then writes the same text into the email
 * field's value, so both track what the user types.
 */
package br.com.daldadex.feature.hub.features.checksuspension

import support.TextWatcherAdapter

// Forwards every e-mail text change to the form.
class CheckSuspensionEmailWatcher internal constructor(
    private val activity: CheckSuspensionFormActivity
) : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        CheckSuspensionFormActivity.presenter(activity).onEmailChanged(s.toString())
        CheckSuspensionFormActivity.emailField(activity).setValue(s.toString())
    }
}
