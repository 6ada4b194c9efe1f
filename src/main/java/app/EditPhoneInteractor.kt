/*
 * Edits a contact's phone number. validatePhone only rejects input that is blank after trimming.
 * updatePhone runs on the Default dispatcher: it writes the trimmed value into the given model in
 * place, saves it through the repository and then reloads the contact list. On a BackendException,
 * it restores the old number and maps the error through isConnectionError to ConnectionError or
 * Failure.
 */
package app

import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class EditPhoneInteractor(private val repository: ContactRepository) : BaseInteractor(), EditPhoneUseCase {

    override suspend fun updatePhone(model: ContactModel, value: String): EditPhoneResult.Update = withContext(Dispatchers.Default) {

        // This is saved before the model is changed so the catch block can put it back.
        val oldPhoneNumber = model.phone

        // Only BackendException is handled here; any other exception reaches the caller with the
        // model still holding the new number.
        try {

            // Only surrounding whitespace is removed; no other formatting is applied.
            val formattedPhoneNumber = value.trim()

            model.phone = formattedPhoneNumber

            repository.updateContact(model)

            repository.refreshContacts()

            return@withContext EditPhoneResult.Update.Success(model)

        } catch (e: BackendException) {

            // the backend rejected the change, so the contact keeps its previous number
            model.phone = oldPhoneNumber

            return@withContext if(isConnectionError(e)) {
                EditPhoneResult.Update.ConnectionError
            } else {
                EditPhoneResult.Update.Failure
            }
        }
    }

    override suspend fun validatePhone(value: String): EditPhoneResult.Validation {

        val formattedPhoneNumber = value.trim()

        // Input made only of spaces, such as "  ", trims to empty and returns Empty.
        return if(formattedPhoneNumber.isEmpty()) {
            EditPhoneResult.Validation.Empty
        } else {
            EditPhoneResult.Validation.Valid
        }
    }
}
