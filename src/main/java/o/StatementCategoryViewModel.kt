/*
 * Keeps the state of an address form keyed by a CEP and publishes it as one form-level LiveData
 * and one per-field LiveData. Each public action goes through runValidation, which picks its error
 * branch or its success branch from two static checks. The validate methods ask validator about
 * one field each, publish a field state, and record the fields that fail in invalidFields. Lookups
 * are handed to AddressLookupTask through launch, and emptyLookupResult changes how submitAddress
 * handles an empty street.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class StatementCategoryViewModel(
    view: ExpenseControlHeaderCardView_,
    day: getDay
) : addAnimation() {
    internal val addressSource = view
    /**
     * Every validate method relies on this: GradientDnsDTO returns null when the value passes for
     * the given filterCategoryRelease, and a field-specific error object when it fails.
     */
    private val validator = day
    /**
     * Internal rather than private so DateNonEmptyCheckTask and DateValidationTask can publish to
     * it; setValue is LiveData's main-thread setter, so those callers must run on the main thread
     * too.
     */
    internal val formStateLive = MutableLiveData<isCoachmarkExecuted>()
    internal val fieldStateLive = MutableLiveData<`isAdvancedFiltersChanged$lib_release`>()

    private val formStateData: LiveData<isCoachmarkExecuted> get() = formStateLive
    private val fieldStateData: LiveData<`isAdvancedFiltersChanged$lib_release`> get() = fieldStateLive

    // Set once the address lookup has returned an empty value
    internal var emptyLookupResult: Boolean = false
    /**
     * Holds the keys of the fields that failed in the current pass; submitAddress and the check
     * methods clear it after validating, so entries do not carry over into the next pass.
     */
    private val invalidFields = mutableListOf<filterCategoryRelease>()


    fun formState() = formStateData
    fun fieldState() = fieldStateData

    /**
     * Reads no input: it publishes Data.GradientCard0 on the error branch and
     * CardSelected.CardSelected on the success branch.
     */
    fun loadInitialState() {
        runValidation(
            {
                formStateLive.setValue(isCoachmarkExecuted.Data.GradientCard0)
            },
            {
                formStateLive.setValue(isCoachmarkExecuted.CardSelected.CardSelected)
            }
        )
    }

    /**
     * On the error branch the lookup starts unchecked; on the success branch it starts only if
     * validateCep returns true, and validateCep has published the CEP field state either way.
     */
    fun lookupCep(cep: String) {
        runValidation(
            {
                fetchAddress(cep)
            },
            {
                if (validateCep(cep)) fetchAddress(cep)
            }
        )
    }

    /**
     * city is read only on the error branch and complement only on the success branch. Example on
     * the success branch: an empty street with emptyLookupResult false starts another lookup,
     * while an empty street after an empty lookup result is validated and reported by
     * validateStreet.
     */
    fun submitAddress(
        cep: String,
        street: String,
        burgh: String,
        city: String, number: String, complement: String
    ) {
        runValidation(
            {
                if (street.isEmpty()) {
                    lookupCep(cep)

                } else {
                    checkRequiredFields(cep, street, burgh, city, number)
                }
            },
            {
                if (street.isEmpty() && !emptyLookupResult) {
                    lookupCep(cep)
                } else {
                    // Building the list calls all five validators before any result is checked, so
                    // every field publishes its own state and every failing field lands in
                    // invalidFields; chaining them with && would stop at the first failure.
                    val list: MutableList<Boolean> = mutableListOf(
                        validateCep(cep),
                        validateStreet(street),
                        validateStreetNumber(number),
                        validateComplement(complement),
                        validateBurgh(burgh)
                    )
                    if (list.contains(false)) {
                        formStateLive.setValue(isCoachmarkExecuted.GradientDnsDTO(invalidFields))

                    } else {
                        formStateLive.setValue(isCoachmarkExecuted.GradientCard0.CardSelected)

                    }
                }
                // Runs after both inner paths, the lookup path included, so the next submit starts
                // with an empty list.
                invalidFields.clear()
            }

        )
    }

    /**
     * Validates one field on its own; the boolean result is ignored because the field state has
     * already been published, and the error branch does nothing.
     */
    fun checkStreet(street: String) {
        runValidation(
            {},
            {
                validateStreet(street)
                invalidFields.clear()
            }
        )
    }

    fun checkStreetNumber(number: String) {
        runValidation(
            {},
            {

                validateStreetNumber(number)
                invalidFields.clear()
            }
        )
    }

    fun checkComplement(complement: String) {
        runValidation(
            {},
            {
                validateComplement(complement)
                invalidFields.clear()
            }
        )
    }

    fun checkBurgh(burgh: String) {
        runValidation(
            {},
            {
                validateBurgh(burgh)
                invalidFields.clear()
            }
        )
    }

    /**
     * The error branch publishes a fixed field state without reading number.
     */
    fun confirmStreetNumber(number: String) {
        runValidation(
            {
                fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.PasswordRecovery.GradientCard1)
            },
            {
                validateStreetNumber(number)
            }
        )
    }

    fun confirmCep(cep: String) {
        runValidation(
            {
                fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.BaseActivity.GradientCard0)
            },
            {
                validateCep(cep)
            }
        )
    }

    // Runs the first action when either check on the builder passes, the second one otherwise
    internal fun runValidation(
        error: () -> Unit,
        success: () -> Unit
    ) {
        // Both checks get the same argument; the error branch runs if either returns true, and
        // success runs only when both return false.
        if (`ChequeConfirmationLotFragment$1$1`.CardSelected(`ChequeCommonQuestions_$FragmentBuilder_`.GradientDnsDTO) ||
            loadCheques.CardSelected(`ChequeCommonQuestions_$FragmentBuilder_`.GradientDnsDTO)
        ) {
            error()
        } else {
            success()
        }
    }

    private fun fetchAddress(cep: String) {
        this.launch(block = AddressLookupTask(this, cep, null))
    }

    private fun checkRequiredFields(
        cep: String,
        street: String,
        burgh: String,
        city: String,
        number: String
    ) {
        // Checks in order and stops at the first empty field: with cep filled and street empty it
        // publishes GradientCard1(true) and never looks at burgh or city. When all four are
        // filled, a non-empty number publishes a form state, and an empty one publishes
        // GradientCard1(false).
        when {
            isEmptyInput(cep) -> fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.GradientCard1(true))
            isEmptyInput(street) -> fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.GradientCard1(true))
            isEmptyInput(burgh) -> fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.GradientCard1(true))
            isEmptyInput(city) -> fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.GradientCard1(true))
            !isEmptyInput(number) -> formStateLive.setValue(isCoachmarkExecuted.GradientCard0.CardSelected)
            else -> fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.GradientCard1(false))
        }
    }

    private fun isEmptyInput(data: String): Boolean {
        // Emptiness is judged after the IphoneLoginDataResponse transform, not on the raw input.
        return IphoneLoginDataResponse.GradientCard1.CardListActivity(data).isEmpty()
    }

    private fun validateStreetNumber(number: String): Boolean {
        val cleanNumber = trackView.GradientDnsDTO(number, decode(byteArrayOf(), true, intArrayOf()), "", false, 4, null)

        val numberError = validator.GradientDnsDTO(cleanNumber, filterCategoryRelease.STREET_LINE_NUMBER)

        if (numberError == null) {
            fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.NotLoggedActivity.GradientDnsDTO)
            return true
        }

        // A non-null result of any other type fails the field without publishing a state or
        // recording the field; the other validators follow the same pattern.
        val invalidNumber = numberError as? getCursiveMonth
        if (invalidNumber != null) {
            fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.CardListActivity(invalidNumber))
            invalidFields.add(filterCategoryRelease.STREET_LINE_NUMBER)
        }

        return false
    }

    private fun validateCep(data: String): Boolean {
        // The CEP goes through the same transform as isEmptyInput, so this method and
        // checkRequiredFields judge the same value.
        val cepResponse = IphoneLoginDataResponse.GradientCard1.CardListActivity(data)

        val cepFromCepResponse = validator.GradientDnsDTO(cepResponse, filterCategoryRelease.CEP)

        if (cepFromCepResponse == null) {
            fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.CardSelected.GradientCard0)
            return true
        }

        val settingsCep = cepFromCepResponse as? formatDateTimeMidleT
        if (settingsCep != null) {
            fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.Data(settingsCep))
            invalidFields.add(filterCategoryRelease.CEP)
        }

        return false
    }

    private fun validateStreet(data: String): Boolean {
        val response = validator.GradientDnsDTO(data, filterCategoryRelease.STREET_LINE)

        if (response == null) {
            fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.setTextAccentColor.Data)
            return true
        }

        val streetError = response as? isBefore
        if (streetError != null) {
            fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.RecoveryActivity(streetError))
            invalidFields.add(filterCategoryRelease.STREET_LINE)
        }

        return false
    }

    private fun validateComplement(data: String): Boolean {
        // An empty complement is accepted
        if (data.isEmpty()) return true

        // Only a non-empty complement reaches the validator, so an empty one publishes no field
        // state.
        val complementResponse = validator.GradientDnsDTO(data, filterCategoryRelease.COMPLEMENT)

        if (complementResponse == null) {
            fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.TextIconView.GradientCard0)
            return true
        }

        val complementError = complementResponse as? formatDateTime
        if (complementError != null) {
            fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.Phones(complementError))
            invalidFields.add(filterCategoryRelease.COMPLEMENT)
        }

        return false
    }

    private fun validateBurgh(data: String): Boolean {
        val burghResponse = validator.GradientDnsDTO(data, filterCategoryRelease.BURGH)

        if (burghResponse == null) {
            fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.GradientDnsDTO.GradientDnsDTO)
            return true
        }

        val burghError = burghResponse as? formatCursiveDate
        if (burghError != null) {
            fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.GradientCard0(burghError))
            invalidFields.add(filterCategoryRelease.BURGH)
        }

        return false
    }

    private companion object {
        private val CIPHER_TABLE = charArrayOf()

        // Rebuilds an obfuscated string from CIPHER_TABLE: params are offset, length, shift and rotation
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params needs at least four entries, and offset plus length must fit inside
            // CIPHER_TABLE, or the indexing or arraycopy throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(CIPHER_TABLE, offset, chars, 0, length)
            // With flags, each char becomes twice its code plus its flag bit minus the previous
            // output code: codes 10 and 20 with flags 1 and 0 give 21, then 40 - 21 = 19.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (i in 0 until length) {
                    if (flags[i].toInt() == 1) {
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous).toChar()
                    }
                    previous = decoded[i].code
                }
                chars = decoded
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // Applied last, after the rotation and the reversal: subtracts shift from every char
            // code.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
