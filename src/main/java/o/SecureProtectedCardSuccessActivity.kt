/*
 * Drives an SMS code step: sendCode requests a code and starts a 30-second countdown, validateCode
 * checks the entered text, and each outcome is published as a SecureProtectedCardInjuredModel
 * value on interactor, which callers read through state(). The deadline field is shared by
 * startTimer and remainingMillis.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch

class SecureProtectedCardSuccessActivity(
    private val sendSmsCodeInteractor: SendSmsCodeInteractor,
    private val validateSmsCodeInteractor: ValidateSmsCodeInteractor
) : SecureProtectedCardBaseActivity() {

    private var deadline: Long = 0L
    private var started: Boolean = false

    private val interactor = getInstallInteractor<SecureProtectedCardInjuredModel>()
    fun state(): getInstallInteractor<SecureProtectedCardInjuredModel> = interactor

    fun sendCode(flag: Boolean) {
        // Once a code was sent, another one is only requested when forced
        if (flag || !started) {
            // The countdown restarts before the request finishes, so a failed send still leaves
            // 30000 ms on the clock.
            startTimer(30000L)
            started = true
            launch {
                try {
                    sendSmsCodeInteractor.sendSmsCode()
                    interactor.value = SecureProtectedCardInjuredModel.SendSmsSuccess(flag)
                } catch (e: BackendException) {
                    interactor.value = SecureProtectedCardInjuredModel.Failed
                }
            }
        } else {
            // Unforced repeat calls send nothing and only publish Loading.
            interactor.value = SecureProtectedCardInjuredModel.Loading
        }
    }

    fun startTimer(timeout: Long, now: Long = System.currentTimeMillis()) {
        deadline = now + timeout
    }

    fun remainingMillis(now: Long = System.currentTimeMillis()): Long {
        val diff = deadline - now
        // Clamped at zero: with deadline 1000 and now 1500, diff is -500 and 0 is returned.
        return if (diff > 0L) diff else 0L
    }

    fun validateCode(text: String) {
        launch {
            try {
                validateSmsCodeInteractor.validateSmsCode(text)
                interactor.value = SecureProtectedCardInjuredModel.Valid
            } catch (e: BackendException) {
                interactor.value = SecureProtectedCardInjuredModel.Invalid
            }
        }
    }

    private companion object
}
