/*
 * Validates an email string and publishes the outcome as a FormState through LiveData. Callers
 * observe state and call validate, which emits either an Error carrying a string resource id or
 * Valid. Each step also marks a slot in a lazily fetched coverage probe array shared by every
 * instance through the companion object.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import support.CoverageProbes

class AnalyticsModel : CoroutineScopeViewModel() {
    /**
     * Writable only inside this class; liveState refers to the same object and is the only one
     * handed out, so observers cannot push values.
     */
    private val mutableState: MutableLiveData<FormState>
    private val liveState: LiveData<FormState>

    init {
        val probes = probes()
        probes[11] = true
        probes[12] = true
        mutableState = MutableLiveData()
        liveState = mutableState
        probes[13] = true
    }

    val state: LiveData<FormState>
        get() {
            val probes = probes()
            val data = liveState
            probes[0] = true
            return data
        }

    /**
     * Emptiness is checked before the pattern, so "" yields the empty-email message and a
     * non-empty string the pattern rejects yields the invalid-email message. Because this sets
     * LiveData.value, it must run on the main thread.
     */
    fun validate(email: String) {
        val probeArray = probes()
        probeArray[1] = true
        val cond = email.isEmpty()

        // This branch only records which path was taken; the real decision is repeated in the next
        // if.
        if (!cond) {
            probeArray[3] = true
        } else {
            probeArray[2] = true
        }
        if (cond) {
            val messageId = R.string.secure_protected_card_empty_email_error
            probeArray[4] = true
            mutableState.value = FormState.Error(messageId)
            probeArray[5] = true
        } else if (!isValidEmail(email)) {
            val messageId = R.string.secure_protected_card_invalid_email_error
            probeArray[6] = true
            mutableState.value = FormState.Error(messageId)
            probeArray[7] = true
        } else {
            mutableState.value = FormState.Valid
            probeArray[8] = true
        }
        probeArray[9] = true
    }

    private fun isValidEmail(email: String): Boolean {
        val probeArray = probes()
        // matches() requires the whole string to fit the pattern, not just a substring.
        val matches = EmailValidator.EMAIL_PATTERN.matcher(email).matches()
        probeArray[10] = true
        return matches
    }

    companion object {
        @Transient
        private var flags: BooleanArray? = null

        // Coverage probes, created on first use
        private fun probes(): BooleanArray {
            var probes = flags
            if (probes == null) {
                probes = CoverageProbes.getProbes(-7385619742034583985L, "br/com/daldadex/feature/hub/features/checksuspension/viewmodel/CheckSuspensionFormViewModel", 14)
                flags = probes
            }
            return probes
        }
    }
}
