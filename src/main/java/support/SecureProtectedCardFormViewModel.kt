/*
 * Validates a protected-card form and publishes each outcome as a SecureProtectedCardFormState
 * through one state LiveData. validateEmail posts an empty-email error, an invalid-email error or
 * EmailValid, checking format with the platform email pattern. validateForm checks relationship,
 * option, detail and, for any relationship other than the literal "eu mesmo", the recipient name,
 * then posts one FormValidation flag. Observers read the states through cardDetails, which exposes
 * the same object as a read-only LiveData.
 */
package support

import android.util.Patterns
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.hub.features.secureprotectedcard.model.SecureProtectedCardModel
import o.BaseViewModel

class SecureProtectedCardFormViewModel : BaseViewModel() {

    /**
     * The only writable holder; every validation result is set here.
     */
    private val mutableData: MutableStateLiveData<SecureProtectedCardFormState>
    /**
     * Returns cardDetailsLive, which is mutableData typed as LiveData so callers cannot post
     * values.
     */
    val cardDetails: LiveData<SecureProtectedCardFormState>
        get() {
            val i = counterA + 67
            counterB = i % 128
            val zs = flagArray()
            val data = cardDetailsLive
            zs[0] = true
            val i6 = counterA + 93
            counterB = i6 % 128
            if (i6 % 2 == 0) {
                return data
            }
            19 / 0
            return data
        }

    private val cardDetailsLive: LiveData<SecureProtectedCardFormState>

    init {
        val zs = flagArray()
        zs[35] = true
        zs[36] = true
        mutableData = MutableStateLiveData()
        // Both fields point to one object, so a value set on mutableData reaches observers of
        // cardDetails.
        cardDetailsLive = mutableData
        zs[37] = true
    }

    fun validateEmail(email: String) {
        val zs = flagArray()
        zs[1] = true
        var isEmpty = false
        // An empty string goes straight to the empty-email error without the pattern check.
        if (email.isNotEmpty()) {
            zs[3] = true
            val i = counterA + 83
            counterB = i % 128
        } else {
            val i = counterA + 25
            counterB = i % 128
            if (i % 2 != 0) {
                zs[5] = false
            } else {
                zs[2] = true
            }
            isEmpty = true
        }
        if (isEmpty) {
            zs[4] = true
            val messageRes = R.string.secure_protected_card_empty_email_error
            val errorState = SecureProtectedCardFormState.EmailError(messageRes)
            mutableData.setValue(errorState)
            zs[5] = true
        } else {
            // A non-empty address that fails Patterns.EMAIL_ADDRESS, such as "a@", posts the
            // invalid-email error instead.
            if (isValidEmail(email)) {
                mutableData.setValue(SecureProtectedCardFormState.EmailValid)
                zs[8] = true
                val i = counterB + 117
                counterA = i % 128
            } else {
                zs[6] = true
                val messageRes = R.string.secure_protected_card_invalid_email_error
                val errorState = SecureProtectedCardFormState.EmailError(messageRes)
                mutableData.setValue(errorState)
                zs[7] = true
                val i = counterB + 57
                counterA = i % 128
            }
        }
        zs[9] = true
    }

    /**
     * Relationship, option and detail must all be non-empty before the name rule is applied; the
     * result is posted even when it is false.
     */
    fun validateForm(model: SecureProtectedCardModel) {
        var isValidRecipient = false

        val zs = flagArray()
        zs[10] = true
        val hasRelationship: Boolean
        if (model.recipient.relationship.isNotEmpty()) {
            zs[11] = true
            hasRelationship = true
        } else {
            zs[12] = true
            hasRelationship = false
        }
        var isValidForm: Boolean
        // Any empty field among relationship, option and detail makes isValidForm false at the
        // first empty one, and the later checks in this chain are skipped.
        if (hasRelationship) {
            zs[14] = true
            val isValidRadioSelected: Boolean
            if (model.selection.option.isNotEmpty()) {
                val i = counterB + 33
                counterA = i % 128
                zs[15] = true
                isValidRadioSelected = true
            } else {
                zs[16] = true
                val i = counterB + 81
                counterA = i % 128
                isValidRadioSelected = false
            }
            if (!isValidRadioSelected) {
                zs[17] = true
                zs[23] = true
                isValidForm = false
            } else {
                zs[18] = true
                val hasDetail: Boolean
                if (model.selection.detail.isNotEmpty()) {
                    zs[19] = true
                    hasDetail = true
                } else {
                    zs[20] = true
                    val i = counterB + 111
                    counterA = i % 128
                    hasDetail = false
                }
                if (hasDetail) {
                    zs[22] = true
                    isValidForm = true
                } else {
                    zs[21] = true
                    zs[23] = true
                    isValidForm = false
                }
            }
        } else {
            zs[13] = true
            zs[23] = true
            isValidForm = false
        }
        zs[24] = true
        // A recipient other than "eu mesmo" also needs a name
        if (model.recipient.relationship != "eu mesmo") {
            // With the first three fields set but an empty name, isValidRecipient stays false and
            // the form fails.
            if (isValidForm) {
                val hasName: Boolean
                if (model.recipient.name.isNotEmpty()) {
                    zs[27] = true
                    hasName = true
                } else {
                    zs[28] = true
                    hasName = false
                }
                if (hasName) {
                    zs[30] = true
                    isValidRecipient = true
                } else {
                    zs[29] = true
                    zs[31] = true
                }
            } else {
                val i = counterB + 21
                counterA = i % 128
                if (i % 2 == 0) {
                    zs[37] = false
                } else {
                    zs[26] = true
                }
                zs[31] = true
            }
            zs[32] = true
            // The recipient result replaces the earlier value, so for this branch both the chain
            // and the name must pass.
            isValidForm = isValidRecipient
        } else {
            // For "eu mesmo" the result of the first three checks is posted unchanged and the name
            // is never read.
            zs[25] = true
        }

        val formValidation = SecureProtectedCardFormState.FormValidation(isValidForm)
        mutableData.setValue(formValidation)
        zs[33] = true
    }

    private fun isValidEmail(email: String): Boolean {
        val i = counterA + 41
        counterB = i % 128
        val zs = flagArray()
        // matches() requires the whole string to fit the pattern, not just a part of it.
        val matches = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        zs[34] = true
        val i2 = counterB + 19
        counterA = i2 % 128
        if (i2 % 2 != 0) {
            return matches
        }
        throw NullPointerException()
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
        // Coverage probe flags, created on first use
        private var probes: BooleanArray? = null

        init {
            val zs = flagArray()
            zs[38] = true
            val i = counterA + 87
            counterB = i % 128
        }

        /**
         * The probe array is created once and cached in probes; the count requested is 58 or 39
         * depending on the parity of counterA + 91.
         */
        private fun flagArray(): BooleanArray {
            val i = counterA + 43
            counterB = i % 128
            if (i % 2 != 0) {
                val zs = probes
                62 / 0
                if (zs != null) {
                    return zs
                }
            } else {
                val zs = probes
                if (zs != null) {
                    return zs
                }
            }
            val i1 = counterA + 91
            counterB = i1 % 128
            val zs = if (i1 % 2 != 0) {
                CoverageProbes.getProbes(
                    -2092034088722318512L,
                    "br/com/daldadex/feature/hub/features/secureprotectedcard/viewmodel/SecureProtectedCardFormViewModel",
                    58
                )
            } else {
                CoverageProbes.getProbes(
                    -2092034088722318512L,
                    "br/com/daldadex/feature/hub/features/secureprotectedcard/viewmodel/SecureProtectedCardFormViewModel",
                    39
                )
            }
            probes = zs
            return zs
        }
    }
}
