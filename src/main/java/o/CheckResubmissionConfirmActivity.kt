/*
 * A view model that loads the account holder's contact, checks that typed phone and email entries
 * match their confirmation fields, saves a confirmed mobile number through a backend interactor
 * and reports results through four LiveData fields. Observers read the contact from holderContact,
 * backend failures from errorState, per-action outcomes from resultState and field completeness
 * from formState. loadContact should run first, since saveMobile and validateEmail only patch
 * holderContact when a contact is already present.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.feature.jornada.partida.app.model.HolderContact
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

public class CheckResubmissionConfirmActivity(
    private val holderContactInteractor: CustomHeaderBalanceCardView,
    private val saveMobilePhoneInteractor: CustomViewPager,
    private var defaultDeviceName: String
) : BaseViewModel() {

    public val holderContact: MutableLiveData<HolderContact> = MutableLiveData()
    public val errorState: MutableLiveData<ConfirmError> = MutableLiveData()
    /**
     * Carries mismatch, saved, valid and device-name outcomes alike, so observers tell actions
     * apart by the ConfirmError subtype.
     */
    public val resultState: MutableLiveData<ConfirmError> = MutableLiveData()
    public val formState: MutableLiveData<CheckResubmissionFormState> = MutableLiveData()

    // Loads the holder contact only once; later calls keep the cached value.
    public fun loadContact() {
        if (holderContact.value != null) {
            return
        }
        // The null check runs before the coroutine starts, so two calls made before the first
        // fetch finishes both hit the backend; after a BackendException holderContact stays null
        // and a later call retries.
        launch {
            try {
                val contact = holderContactInteractor.getHolderContact()
                holderContact.value = contact
            } catch (ex: BackendException) {
                errorState.value = ConfirmError.Failure
            }
        }
    }

    public fun validateMobile(mobileNumber: String, confirmMobileNumber: String) {
        // Compares the raw inputs exactly, before formatting, so "11 91234" and "1191234" count as
        // a mismatch.
        if (mobileNumber == confirmMobileNumber) {
            saveMobile(mobileNumber)
        } else {
            resultState.value = ConfirmError.MobileMismatch
        }
    }

    private fun saveMobile(mobileNumber: String) {
        launch {
            try {
                val mobileInformation = saveMobilePhoneInteractor.saveMobilePhone(MobileNumberFormatter.format(mobileNumber))
                // The contact is checked only after saveMobilePhone returns; with no contact
                // loaded, errorState gets Failure rather than MobileSaved.
                if (holderContact.value != null) {
                    // Each of these three assignments re-reads the value written by the one
                    // before, so the copies accumulate ddi, ddd and mobilePhone.
                    holderContact.value = holderContact.value?.copy(ddi = mobileInformation.ddi)
                    holderContact.value = holderContact.value?.copy(ddd = mobileInformation.ddd)
                    holderContact.value = holderContact.value?.copy(mobilePhone = mobileInformation.mobilePhone)
                    resultState.value = ConfirmError.MobileSaved
                } else {
                    errorState.value = ConfirmError.Failure
                }
            } catch (ex: BackendException) {
                errorState.value = ConfirmError.Failure
            }
        }
    }

    public fun validateEmail(email: String, confirmEmail: String) {
        val result = if (email != confirmEmail) {
            ConfirmError.EmailMismatch
        } else {
            if (holderContact.value != null) {
                // Only the in-memory contact changes here; EmailValid is posted even when no
                // contact is loaded.
                holderContact.value = holderContact.value?.copy(email = email)
            }
            ConfirmError.EmailValid
        }
        resultState.value = result
    }

    public fun ensureDeviceName() {
        // The formatted result overwrites the stored name, so a second call formats the already
        // formatted value.
        defaultDeviceName = if (defaultDeviceName.length == 0) {
            decode(charArrayOf(), 39019 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern()
        } else {
            DeviceNameFormatter.format(defaultDeviceName, defaultDeviceName, 30)
        }
        resultState.value = ConfirmError.Message(defaultDeviceName)
    }

    public fun checkFormState(contact: HolderContact) {
        // Email validity is tested first: valid email with invalid phone gives EmailOnly, invalid
        // email with valid phone gives PhoneOnly, both invalid gives NoContact, both valid gives
        // Complete.
        if (!ItokenAppAction.isValidEmail(contact.email)) {
            val newState = if (ItokenAppAction.isValidPhone(contact.mobilePhoneWithDDD)) {
                CheckResubmissionFormState.PhoneOnly
            } else {
                CheckResubmissionFormState.NoContact
            }
            formState.value = newState
        } else if (!ItokenAppAction.isValidPhone(contact.mobilePhoneWithDDD)) {
            formState.value = CheckResubmissionFormState.EmailOnly
        } else {
            formState.value = CheckResubmissionFormState.Complete
        }
    }

    public companion object {
        private val DECODE_KEY: Long = 3798342966368335660L

        // Decodes an encoded string by XOR-ing each char with its index times the key and the fixed decode key.
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                result[index] = ((chars[index].code xor (index * key)).toLong() xor DECODE_KEY).toInt().toChar()
                index++
            }
            return String(result)
        }
    }
}
