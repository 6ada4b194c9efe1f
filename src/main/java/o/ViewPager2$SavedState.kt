/*
 * Handles a contact details screen's actions: loading a contact, removing it, and selecting or
 * removing one of its bank destinies, each run on Dispatchers.Default and mapped to a
 * ContactDetailsResult. loadContact stores the contact in contactModel, and both bank-destiny
 * operations read that cached model, so loadContact must run first. Removals go through the
 * repository, and only BackendException is turned into a Failure result.
 */
package o

import android.view.View
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class `ViewPager2$SavedState`(
    private val repository: ContactRepository
) : ContactDetailsInteractor {

    /**
     * Being lateinit, reading it before loadContact has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contactModel: ContactModel

    override suspend fun loadContact(contact: ContactModel): ContactDetailsResult.Load.Loaded {
        return withContext(Dispatchers.Default) {
            val step = flowState + 97
            flowCheck = step % 128
            val parity = step % 2
            contactModel = contact
            // A null description becomes an empty string, so Loaded always receives non-null text.
            var description = ""
            val contactDescription = contact.description()
            if (contactDescription != null) {
                description = contactDescription
            }
            val bankDestinies: Iterable<BankDestinyModel> = contact.bankDestinies()
            if (bankDestinies is Collection<*>) {
                val collectionStep = flowState + 31
                flowCheck = collectionStep % 128
                if (collectionStep % 2 != 0) {
                    val empty = bankDestinies.isEmpty()
                    val division = 13 / 0
                }
            }
            // True when at least one destination's account type equals the decoded string; an
            // empty list gives false. MeasureSpec.makeMeasureSpec(0, 0) is 0, so the decoded
            // length is 8.
            val hasMatchingType = bankDestinies.any {
                it.account().type() == decode(charArrayOf(), 8 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()
            }
            ContactDetailsResult.Load.Loaded(contact.name(), description, hasMatchingType)
        }
    }

    override suspend fun removeContact(contactId: String): ContactDetailsResult.RemoveContact {
        return withContext(Dispatchers.Default) {
            // Any exception other than BackendException propagates to the caller.
            try {
                repository.removeContact(contactId)
                ContactDetailsResult.RemoveContact.Success
            } catch (e: BackendException) {
                ContactDetailsResult.RemoveContact.Failure
            }
        }
    }

    override suspend fun selectBankDestiny(bankDestinyId: String): ContactDetailsResult.SelectBank.Selected {
        return withContext(Dispatchers.Default) {
            // first throws NoSuchElementException when no cached destination has this id.
            ContactDetailsResult.SelectBank.Selected(
                contactModel.bankDestinies().first { it.id() == bankDestinyId }
            )
        }
    }

    override suspend fun removeBankDestiny(contactId: String, bankDestinyId: String): ContactDetailsResult.RemoveBank {
        return withContext(Dispatchers.Default) {
            // The lookup sits outside the try, so a missing id throws instead of yielding Failure.
            val bankDestinyModel = contactModel
                .bankDestinies()
                .first { it.id() == bankDestinyId }
            try {
                repository.removeBankDestiny(contactId, bankDestinyModel.id())
                // The cached list changes only after the backend call succeeds, so on failure it
                // still holds the destination; Success carries the updated cached model.
                contactModel.bankDestinies().remove(bankDestinyModel)
                ContactDetailsResult.RemoveBank.Success(contactModel)
            } catch (e: BackendException) {
                ContactDetailsResult.RemoveBank.Failure
            }
        }
    }

    companion object {
        // Counters that only drive opaque branches.
        private var flowCheck = 0
        private var flowState = 1

        /**
         * Passed to decrypt as first, second, third, fourth, independent of declaration order.
         */
        private val firstKey = '\u5298'
        private val secondKey = '\ua229'
        private val fourthKey = '\ude17'
        private val thirdKey = '\u3cca'

        // Decodes the array two chars at a time and keeps the first [length] chars.
        private fun decode(encoded: CharArray, length: Int): String {
            val step = flowCheck + 121
            flowState = step % 128
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = if (step % 2 == 0) 1 else 0
            // Pairs are read at index and index + 1, and decrypted values are copied back from the
            // buffer into the same positions.
            while (index < encoded.size) {
                val loopStep = flowState + 9
                flowCheck = loopStep % 128
                val loopParity = loopStep % 2
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}
