package app

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.ConstraintProxyUpdateReceiver
import o.WorkDatabase
import o.KeyStream

/**
 * Repository for the account selection flow.
 * Implements [AccountSource]; every operation runs on the IO dispatcher.
 *
 * @property repository data source for the contact's PIX data and configured keys
 */
class AccountSelectionRepository(
    private val repository: WorkDatabase
) : AccountSource {

    /** Contact chosen in [selectContact], read by the later lookups */
    private lateinit var contactModel: ContactModel

    /** Stores the contact and reports whether any of its banks has the expected bank code */
    override suspend fun selectContact(contactModel: ContactModel): AccountResult.Contacts.Selected =
        withContext(Dispatchers.IO) {
            this@AccountSelectionRepository.contactModel = contactModel
            var feature = ""
            contactModel.nickname?.let { feature = it }

            val hasMatchingBank = contactModel.banks.any { item ->
                item.bank.code == decode(
                    charArrayOf(),
                    charArrayOf(),
                    (Color.rgb(0, 0, 0) + 16777216).toChar(),
                    ViewConfiguration.getFadingEdgeLength() shr 16,
                    charArrayOf(),
                    CONTACT_KEY_MASK
                ).intern()
            }

            AccountResult.Contacts.Selected(
                contactModel.name,
                feature,
                hasMatchingBank
            )
        }

    /** Resolves the contact's bank for [forward], then either checks its configured keys or confirms it directly */
    override suspend fun selectRecipient(
        forward: TemporaryLockCard,
        isSubmitTransaction: Boolean
    ): AccountResult.Accounts = withContext(Dispatchers.IO) {
        val account = contactModel.banks.first { it.id == forward.bankId }
        if (isSubmitTransaction) {
            checkPixKey(account)
        } else {
            confirmAccount(account)
        }
    }

    /** Confirms the account only when a matching type-8 entry is configured for its bank code */
    private suspend fun checkPixKey(account: BankDestinyModel): AccountResult.Accounts =
        withContext(Dispatchers.IO) {
            try {
                val configuredAccounts = repository.Data(account.bank.code ?: "")

                if (!hasMatching(configuredAccounts)) {
                    return@withContext AccountResult.Accounts.KeyNotFound
                }

                confirmAccount(account)
            } catch (exception: BackendException) {
                AccountResult.Accounts.KeyCheckFailed
            }
        }

    /** Loads the PIX data of the given account of the current contact */
    private suspend fun confirmAccount(account: BankDestinyModel): AccountResult.Accounts =
        withContext(Dispatchers.IO) {
            val pix = repository.CardSelected(contactModel.id, account)
            AccountResult.Accounts.PixAccount(pix, contactModel.id, account.id)
        }

    /** Loads the PIX data of the contact's bank matching [forward] and maps backend failures to results */
    override suspend fun loadSelection(forward: TemporaryLockCard): AccountResult.Accounts =
        withContext(Dispatchers.IO) {
            try {
                val foundAccount = contactModel.banks.first {
                    it.id == forward.bankId
                }
                val pix = repository.CardSelected(
                    contactModel.id,
                    foundAccount
                )
                val foundAccount2 = contactModel.banks.first {
                    it.id == forward.bankId
                }
                val contactId = contactModel.id
                if (pix.isRegistered) {
                    AccountResult.Accounts.PixAccount(
                        pix,
                        contactId,
                        foundAccount2.id
                    )
                } else {
                    registerPix(
                        pix,
                        contactId,
                        foundAccount2.id
                    )
                }
            } catch (exception: BackendException) {
                if (OutlineNotLocalException.fromCode(exception.statusCode.toString()) == OutlineNotLocalException.TPS_DICT_REQUEST) {
                    AccountResult.Accounts.DictUnavailable
                } else {
                    AccountResult.Accounts.Failure
                }
            }
        }

    /** Builds the selected account from the PIX data, contact and account */
    override suspend fun registerPix(
        pixModel: PixModel,
        contact: String,
        account: String
    ): AccountResult.Accounts.AccountSelected = withContext(Dispatchers.IO) {
        val accountModel = SelectedAccountMapper.map(pixModel, contact, account)
        AccountResult.Accounts.AccountSelected(accountModel)
    }

    /** Returns whether any entry matches the expected value (ignoring case) and has type 8 */
    private fun hasMatching(accounts: List<ConstraintProxyUpdateReceiver>): Boolean {
        return accounts.any { item ->
            item.Data().equals(
                decode(
                    charArrayOf(),
                    charArrayOf(),
                    ((KeyEvent.getMaxKeyCode() shr 16) + 16501).toChar(),
                    537243721 - View.MeasureSpec.getSize(0),
                    charArrayOf(),
                    KEY_MASK
                ).intern(),
                ignoreCase = true
            ) && item.GradientDnsDTO() == 8
        }
    }

    companion object {
        private const val KEY_MASK = '\ue895'
        private const val CONTACT_KEY_MASK = '\u853e'

        /** Decodes an obfuscated string constant */
        private fun decode(
            data: CharArray,
            key: CharArray,
            seed: Char,
            offset: Int,
            state: CharArray,
            mask: Char
        ): String {
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = stateCopy[2] + offset
            val result = CharArray(data.size)
            for (index in data.indices) {
                KeyStream.advance(keyCopy, stateCopy, index)
                result[index] = (data[index].code xor keyCopy[(index + 3) % 4].code xor mask.code).toChar()
            }
            return String(result)
        }
    }
}
