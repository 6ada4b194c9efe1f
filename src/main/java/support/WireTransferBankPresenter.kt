/*
 * Backs the bank-selection step of a wire transfer: it records the chosen bank and the typed field
 * values, fetches account or client data through the repository on the IO dispatcher, and reports
 * each outcome as a NavigationEvents result. Each field setter stores one value and at once
 * re-runs resolveMetadata, which picks a rule set from the logged flag and the selected bank's
 * code. selectBank should run first, since most branches compare selectedBank against a decoded
 * code. bankSelectedByCode must reach its client branch before loadUserBank reads
 * itauUserSelected. Backend failures mostly become Error results rather than thrown exceptions.
 */
package support

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoClientItauModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoItiModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.sdk.android.core.exception.BackendException
import java.math.BigDecimal
import kotlin.math.pow
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WireTransferBankPresenter(
    val repository: WireTransferRepository,
    private val saveContactRepository: WireTransferView
) : BankSelectionContract {

    /**
     * Set by setLoggedFlag; when true, resolveMetadata ignores the bank code and uses
     * validateLoggedForm.
     */
    private var isLoggedIn = false
    private var selectedBank: BankItemModel? = null
    /**
     * Written only by filterBanks through setDocumentFlag; when true, the agency check uses
     * isInRange whatever the bank.
     */
    private var isDocumentValid = false
    /**
     * Assigned only in the client branch of bankSelectedByCode; reading it in loadUserBank before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var itauUserSelected: BankInfoClientItauModel
    /**
     * The three field values start empty, so every validator fails until its setter has run,
     * because length 0 is outside every accepted length.
     */
    private var accountNumber: String = ""
    private var agencyNumber: String = ""
    private var documentNumber: String = ""

    override suspend fun bankSelectedByCode(
        code: String,
        agency: String,
        account: String,
        applyDefault: Boolean,
        itiAccounts: List<BankInfoItiModel>?
    ): NavigationEvents.BankInfoResult = withContext(Dispatchers.IO) {
        // Any bank other than the one matching the decoded code takes the plain account path; a
        // null selectedBank also lands here, since null never equals the decoded string.
        if (selectedBank?.code() != decodeStream(
                charArrayOf(),
                charArrayOf(),
                TextUtils.getOffsetAfter("", 0).toChar(),
                1 - SystemClock.uptimeMillis().sign,
                charArrayOf()
            ).intern()
        ) {
            // Not wrapped in try, so a BackendException from fetchAccountInfo reaches the caller
            // instead of becoming an Error result.
            val accountModel = repository.fetchAccountInfo(code, agency, account, selectedBank)
            // applyDefault gives the fetched model a decoded label and highlighting before it is
            // returned.
            if (applyDefault) {
                accountModel.setLabel(
                    decodeStream(
                        charArrayOf(),
                        charArrayOf(),
                        (26657 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        -1 - Process.getGidForName(""),
                        charArrayOf()
                    ).intern()
                )
                accountModel.setHighlighted(true)
            }
            return@withContext NavigationEvents.BankInfoResult.Account(accountModel)
        }
        try {
            // Kept in the field because loadUserBank later builds the session from it.
            itauUserSelected = repository.fetchItauClient(code, agency, account, selectedBank)
            // A null itiAccounts gives null here and, like a list with no match, leaves the flag
            // unchanged; any entry whose code equals the requested code sets it.
            val matchingAccounts = itiAccounts?.filter { it.code() == code }
            if (!matchingAccounts.isNullOrEmpty()) {
                itauUserSelected.account().setHasItiAccount(true)
            }
            NavigationEvents.BankInfoResult.Success(itauUserSelected)
        } catch (e: BackendException) {
            NavigationEvents.BankInfoResult.Error(
                WireTransferExceptionMapper.toWireTransferException(e, BackendErrorContext.current())
            )
        }
    }

    override suspend fun selectBank(bank: BankItemModel): NavigationEvents.BankListResult =
        withContext(Dispatchers.IO) {
            // Stored before the check, so resolveMetadata and the other code comparisons see the
            // new bank even if loadBanks then fails.
            selectedBank = bank
            // Only the bank matching the decoded code needs the full list; every other bank gets
            // NotRequired without a repository call.
            if (selectedBank?.code() == decode(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 8,
                    (View.MeasureSpec.getSize(0) + 81).toByte(),
                    charArrayOf()
                ).intern()
            ) {
                try {
                    NavigationEvents.BankListResult.Banks(repository.loadBanks())
                } catch (e: BackendException) {
                    NavigationEvents.BankListResult.Error(
                        WireTransferExceptionMapper.toWireTransferException(e, BackendErrorContext.current())
                    )
                }
            } else {
                NavigationEvents.BankListResult.NotRequired
            }
        }

    override suspend fun loadBankMetadata(code: String) : NavigationEvents.FieldValidation {
        // Stored in accountNumber, which isAccountNumberValid requires to be exactly 4 characters
        // long.
        accountNumber = code
        return resolveMetadata()
    }

    override suspend fun loadAgency(code: String) : NavigationEvents.FieldValidation {
        agencyNumber = code
        return resolveMetadata()
    }

    /**
     * Stored in documentNumber, which isDocumentNumberValid checks.
     */
    override suspend fun loadAccount(code: String) : NavigationEvents.FieldValidation {
        documentNumber = code
        return resolveMetadata()
    }

    /**
     * Changing the flag switches resolveMetadata between the logged form and the bank-dependent
     * rules, so the result is recomputed at once.
     */
    override suspend fun setLoggedFlag(flag: Boolean) : NavigationEvents.FieldValidation {
        isLoggedIn = flag
        return resolveMetadata()
    }

    override suspend fun filterBanks(
        code: String,
        banks: List<BankInfoItiModel>?
    ): NavigationEvents.ItiAccountCheck {
        val bank = selectedBank
        // For any other bank, the document flag is left as it was and NotApplicable is returned.
        if (bank?.code() != decode(
                8 - View.getDefaultSize(0, 0),
                (-16777137 - Color.rgb(0, 0, 0)).toByte(),
                charArrayOf()
            ).intern()
        ) {
            return NavigationEvents.ItiAccountCheck.NotApplicable
        }
        val filtered = banks?.filter { it.code() == code }

        // A null banks list counts as Found; only a non-null list with no code match gives
        // NotFound. Example: banks = null gives Found and sets isDocumentValid to true, while an
        // empty list gives NotFound and false.
        return if (filtered == null || filtered.isNotEmpty()) {
            setDocumentFlag(true)
            NavigationEvents.ItiAccountCheck.Found
        } else {
            setDocumentFlag(false)
            NavigationEvents.ItiAccountCheck.NotFound
        }
    }

    override suspend fun loadUserBank(
        user: LoggedWireTransferUser,
        agency: AgencyInfo,
        flag: Boolean
    ): NavigationEvents.SessionResult {
        // Reads itauUserSelected, so bankSelectedByCode must already have fetched a client.
        val session = repository.loadSession(user, itauUserSelected, agency)
        // With flag false no contact is saved, and the Boolean in Loaded stays false.
        if (!flag) {
            return NavigationEvents.SessionResult.Loaded(session, false)
        }
        // A BackendException from the save falls back to the unsaved session with false, so a
        // failed save still returns the loaded session; loadSession itself is outside the try.
        return try {
            val request = SaveContactRequestMapper.map(user, session)
            val response = saveContactRepository.saveContact(request)
            NavigationEvents.SessionResult.Loaded(repository.updateSession(response, session), true)
        } catch (e: BackendException) {
            NavigationEvents.SessionResult.Loaded(session, false)
        }
    }

    private fun setDocumentFlag(value: Boolean) {
        isDocumentValid = value
    }

    /**
     * The logged flag wins over the bank code; after it, the matching bank checks all three fields
     * and any other bank skips the document.
     */
    private fun resolveMetadata(): NavigationEvents.FieldValidation =
        if (isLoggedIn) {
            validateLoggedForm()
        } else if (selectedBank?.code() == decode(
                8 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (79 - ExpandableListView.getPackedPositionType(0L)).toByte(),
                charArrayOf()
            ).intern()
        ) {
            validateAllFields()
        } else {
            validateWithoutDocument()
        }

    /**
     * Logged users skip the account-number check.
     */
    private fun validateLoggedForm(): NavigationEvents.FieldValidation =
        if (isAgencyNumberValid() && isDocumentNumberValid()) {
            NavigationEvents.FieldValidation.Valid
        } else {
            NavigationEvents.FieldValidation.Invalid
        }

    private fun validateWithoutDocument(): NavigationEvents.FieldValidation =
        if (isAccountNumberValid() && isAgencyNumberValid()) {
            NavigationEvents.FieldValidation.Valid
        } else {
            NavigationEvents.FieldValidation.Invalid
        }

    private fun validateAllFields(): NavigationEvents.FieldValidation =
        if (isAccountNumberValid() && isAgencyNumberValid() && isDocumentNumberValid()) {
            NavigationEvents.FieldValidation.Valid
        } else {
            NavigationEvents.FieldValidation.Invalid
        }

    /**
     * Only the length is tested and the content is not parsed, so "12ab" passes.
     */
    private fun isAccountNumberValid(): Boolean = accountNumber.length == 4

    private fun isAgencyNumberValid(): Boolean {
        val length = agencyNumber.length
        // Once filterBanks has set the document flag, the bank-specific five-character rule is
        // bypassed.
        if (isDocumentValid) {
            return isInRange(length, agencyNumber.toBigDecimalOrNull())
        }
        return if (selectedBank?.code() == decode(
                7 - TextUtils.lastIndexOf("", '0', 0),
                (79 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
                charArrayOf()
            ).intern()
        ) {
            // For the matching bank only the length counts: "00000" passes here, though isInRange
            // would reject it as zero.
            length == 5
        } else {
            isInRange(length, agencyNumber.toBigDecimalOrNull())
        }
    }

    /**
     * compareTo == 1 demands a strictly positive value. Example: "012" has length 3 and value 12,
     * so true; "000" is zero, so false; "1a" does not parse, so false.
     */
    private fun isInRange(length: Int, value: BigDecimal?): Boolean =
        length.toLong() in AGENCY_LENGTH_RANGE && value != null && value.compareTo(0.toBigDecimal()) == 1

    /**
     * The matching bank wants exactly one character; any other bank accepts one or two.
     */
    private fun isDocumentNumberValid(): Boolean =
        if (selectedBank?.code() == decode(
                TextUtils.indexOf("", '0', 0) + 9,
                (79 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
                charArrayOf()
            ).intern()
        ) {
            documentNumber.length == 1
        } else {
            documentNumber.length in DOCUMENT_LENGTH_RANGE
        }

    companion object {
        private val DOCUMENT_LENGTH_RANGE = 1..2
        /**
         * 10f.pow(21) - 1 stays 1e21 in float precision, and toLong saturates at Long.MAX_VALUE,
         * so the range accepts any length of one or more.
         */
        private val AGENCY_LENGTH_RANGE = 1L..(10f.pow(21) - 1).toLong()

        /**
         * Grid cells that decode reads; PAIR_KEY is passed to every PlayfairGrid lookup.
         */
        private val pairTable = charArrayOf()
        private const val PAIR_KEY = '\u0003'

        private const val STREAM_MASK_LONG = 0L
        private const val STREAM_MASK_INT = 0
        private const val STREAM_MASK_CHAR = '\ue772'

        // Decodes a string stored as character pairs looked up in a grid table.
        private fun decode(length: Int, offset: Byte, data: CharArray): String {
            val table = pairTable
            val key = PAIR_KEY
            var size = length
            val out = CharArray(size)
            // An odd length decodes its last character alone by subtracting offset, leaving an
            // even count for the pair loop. Example: length 5 handles index 4 here and pairs 0-1
            // and 2-3 below.
            if (size % 2 != 0) {
                size--
                out[size] = (data[size].code - offset).toChar()
            }
            if (size > 1) {
                var index = 0
                while (index < size) {
                    val first = data[index]
                    val second = data[index + 1]
                    // A doubled character forms no distinct grid pair, so both are shifted back by
                    // offset instead of being looked up.
                    if (first == second) {
                        out[index] = (first.code - offset).toChar()
                        out[index + 1] = (second.code - offset).toChar()
                    } else {
                        val firstRow = PlayfairGrid.row(first, key)
                        val firstColumn = PlayfairGrid.column(first, key)
                        val secondRow = PlayfairGrid.row(second, key)
                        val secondColumn = PlayfairGrid.column(second, key)
                        // Same column: both rows are shifted and each keeps its column. Same row:
                        // both columns are shifted. Otherwise each character takes its own row and
                        // the other's column.
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = PlayfairGrid.shift(firstRow, key)
                            val shiftedSecondRow = PlayfairGrid.shift(secondRow, key)
                            out[index] = table[PlayfairGrid.cellIndex(shiftedFirstRow, firstColumn, key)]
                            out[index + 1] = table[PlayfairGrid.cellIndex(shiftedSecondRow, secondColumn, key)]
                        } else if (firstRow == secondRow) {
                            val shiftedFirstColumn = PlayfairGrid.shift(firstColumn, key)
                            val shiftedSecondColumn = PlayfairGrid.shift(secondColumn, key)
                            out[index] = table[PlayfairGrid.cellIndex(firstRow, shiftedFirstColumn, key)]
                            out[index + 1] = table[PlayfairGrid.cellIndex(secondRow, shiftedSecondColumn, key)]
                        } else {
                            out[index] = table[PlayfairGrid.cellIndex(firstRow, secondColumn, key)]
                            out[index + 1] = table[PlayfairGrid.cellIndex(secondRow, firstColumn, key)]
                        }
                    }
                    index += 2
                }
            }
            return String(out)
        }

        // Decodes a string by xor-ing each character with a key stream advanced per position.
        private fun decodeStream(
            data: CharArray,
            seed: CharArray,
            key: Char,
            shift: Int,
            state: CharArray
        ): String {
            // The clones leave the caller's arrays untouched, so repeated calls with the same
            // arrays decode the same way.
            val seedCopy = seed.clone()
            val stateCopy = state.clone()
            // key is folded into the first seed slot and shift into the third state slot before
            // any stream step.
            seedCopy[0] = (key.code xor seedCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift).toChar()
            val out = CharArray(data.size)
            for (index in data.indices) {
                // Advanced once per index before use, with the index passed in. The character is
                // then combined with the seed slot three places ahead, modulo 4: index 0 reads
                // slot 3 and index 5 reads slot 0.
                KeyStream.advance(seedCopy, stateCopy, index)
                out[index] = (data[index].code.toLong()
                        xor seedCopy[(index + 3) % 4].code.toLong()
                        xor STREAM_MASK_LONG
                        xor STREAM_MASK_INT.toLong()
                        xor STREAM_MASK_CHAR.code.toLong()).toInt().toChar()
            }
            return String(out)
        }
    }
}
