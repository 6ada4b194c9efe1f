/*
 * Holds form validation and submission state for a screen and publishes it through two read-only
 * LiveData streams. Each validator posts one FormState to resume and returns the same verdict, and
 * submitFields combines them into FormValid. submit runs the business call in a coroutine,
 * brackets it with Loading and Loaded on card, and posts Submitted or SubmitError to resume.
 */
package app

import o.LoadingState
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import org.koin.core.definition.Kind
import o.BaseViewModel

public class ZalsaviaViewModel(private val business: ZalsaviaBusiness) : BaseViewModel() {
    /**
     * The mutable backing streams stay private, and the resume and card getters expose them
     * read-only.
     */
    private val resumeState: StateLiveData<FormState> = StateLiveData()
    private val cardState: StateLiveData<LoadingState> = StateLiveData()

    public val resume: LiveData<FormState>
        get() = resumeState

    public val card: LiveData<LoadingState>
        get() = cardState

    public fun validateName(value: String): Boolean {
        // Empty input posts NameFilled(false), a different state from the NameValid verdict of
        // TextValidator.
        if (value.isEmpty()) {
            resumeState.setValue(FormState.NameFilled(false))
            return false
        }
        return if (TextValidator.isValid(value)) {
            resumeState.setValue(FormState.NameValid(true))
            true
        } else {
            resumeState.setValue(FormState.NameValid(false))
            false
        }
    }

    public fun validatePhone(value: String): Boolean {
        return if (value.isEmpty()) {
            resumeState.setValue(FormState.PhoneFilled(false))
            false
        } else if (value.length < 14) {
            resumeState.setValue(FormState.PhoneValid(false))
            false
        } else {
            resumeState.setValue(FormState.PhoneValid(true))
            true
        }
    }

    public fun validateLength(value: String): Boolean {
        // Trimming makes whitespace-only input, such as three spaces, count as empty and post
        // LengthValid(false).
        val text = value.trim()
        return if (text.length > 0) {
            resumeState.setValue(FormState.LengthValid(true))
            true
        } else {
            resumeState.setValue(FormState.LengthValid(false))
            false
        }
    }

    public fun submitFields(name: String, phone: String, text: String) {
        // These calls run unconditionally, so every field posts its own state before the combined
        // result.
        validateName(name)
        validatePhone(phone)
        validateLength(text)
        // The fields are validated again here, Kind at the first invalid one.
        resumeState.setValue(FormState.FormValid(validateName(name) && validatePhone(phone) && validateLength(text)))
    }

    public fun submit(zalsaviaSubmitRequest: ZalsaviaSubmitRequest) {
        launch {
            // Loading is posted before the backend call, and the finally block posts Loaded
            // whether the call succeeds or throws.
            cardState.setValue(LoadingState.Loading)
            try {
                val response = business.submitZalsavia(zalsaviaSubmitRequest)
                val data = ZalsaviaResult.from(response.data)
                val historyList = SessionManager.instance.history
                resumeState.setValue(FormState.Submitted(data, historyList))
            } catch (e: BackendException) {
                resumeState.setValue(FormState.SubmitError(true))
            } finally {
                cardState.setValue(LoadingState.Loaded)
            }
        }
    }

    public companion object
}
