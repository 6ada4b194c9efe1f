/*
 * Converts between saved BankingDestination records and AccountView display objects in both
 * directions. toAccountViews fills labels, a shortened bank code, a visible document and a
 * DestinyAccountType for each destination. toBankingDestination(s) goes back, rebuilding the bank
 * code, account number and digit from the view. The type strings compared against and the labels
 * shown are built at run time by decodePairs and decodeKeyed from the key fields, so initKeys has
 * to run before either of them; the init block makes sure of that. primaryCounter and
 * secondaryCounter are shared mutable state that almost every method rewrites as (other counter +
 * constant) % 128.
 */
package support

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.pf.feature.transfer.AccountView
import br.com.daldadex.pf.feature.transfer.model.BankingDestination
import br.com.daldadex.pf.feature.transfer.model.DestinyAccountType
import o.trackView

object AccountViewMapper {
    /**
     * Key table read by decodeKeyed whenever it is non-null; shortKeys is read only when this is
     * null.
     */
    private var byteKeys: ByteArray? = null
    /**
     * Added to decodeKeyed's base argument to give the first decoded character.
     */
    private var charOffset = 0
    /**
     * Added to decodeKeyed's length argument; a sum of -1 means the real length is read from the
     * key table.
     */
    private var lengthOffset = 0
    /**
     * Added to every index decodeKeyed uses to read the key table.
     */
    private var indexOffset = 0
    /**
     * Passed to each PairGrid lookup in decodePairs.
     */
    private var gridKey = '\u0000'
    /**
     * Characters that decodePairs emits for grid cells; lateinit, so it must be assigned by
     * initKeys before decodePairs runs.
     */
    private lateinit var gridAlphabet: CharArray
    /**
     * Each write keeps the value in 0..127, because it is always reduced with % 128.
     */
    private var primaryCounter = 0
    private var shortKeys: ShortArray? = null
    private var secondaryCounter = 1

    /**
     * Runs when the object is first accessed, so the key fields are set before any public method
     * can decode.
     */
    init {
        initKeys()
        val step = primaryCounter + 123
        secondaryCounter = step % 128
    }

    @JvmStatic
    fun toAccountViews(destinations: List<BankingDestination>, isMoveMoney: Boolean): List<AccountView> {
        // Produces exactly one AccountView for each destination, in the same order. Null optional
        // strings become "" so AccountView always gets non-null text, and isRegistered is always
        // true.
        return destinations.map { destination ->
            var accountNumber = destination.accountNumber
            if (accountNumber == null) {
                val step = primaryCounter + 121
                secondaryCounter = step % 128
                accountNumber = ""
            }
            // For example, a bank code of "0341" becomes "341" here; toBankingDestination puts a
            // prefix back in front of it.
            val bankCode = this.shortBankCode(destination)
            val bankName = destination.bankName ?: ""
            val holderName = destination.holderName ?: ""
            val branch = destination.branch ?: ""
            val document = destination.document ?: ""
            val nickname = destination.nickname ?: ""
            val transferTypeLabel = this.transferTypeLabel(isMoveMoney)
            // Takes the raw, possibly null document and account type rather than the defaulted
            // values above, so a null type can never match the decoded type.
            val visibleDocument = this.documentForAccountType(destination.document, destination.accountType)
            // A null account type reaches the label lookup as "", which selects the second label
            // branch.
            val accountTypeLabel = this.accountTypeLabel(destination.accountType ?: "")
            var accountType = destination.accountType
            if (accountType != null) {
                val step = secondaryCounter + 59
                primaryCounter = step % 128
            } else {
                accountType = ""
            }
            var accountDigit = destination.accountDigit
            if (accountDigit != null) {
                val step = secondaryCounter + 51
                primaryCounter = step % 128
            } else {
                accountDigit = ""
            }
            val destinationType = destination.destinationType
            // Can be null when the account type matches none of the three decoded types.
            val destinyAccountType = this.destinyAccountTypeOf(destination)
            AccountView(
                accountNumber,
                bankCode = bankCode,
                bankName = bankName,
                holderName = holderName,
                branch = branch,
                document = document,
                nickname = nickname,
                transferTypeLabel = transferTypeLabel,
                visibleDocument = visibleDocument,
                accountTypeLabel = accountTypeLabel,
                destinyAccountType = destinyAccountType,
                accountType = accountType,
                accountDigit = accountDigit,
                isRegistered = true,
                destinationType = destinationType
            )
        }
    }

    /**
     * Picks the type in order. The first decoded type gives CONTA_CORRENTE whatever the branch is.
     * The second decoded type gives CONTA_PAGAMENTO when the branch is null or passes
     * trackView.CardSelected. The third decoded type gives CONTA_PAGAMENTO_COM_AGENCIA only when
     * the branch fails that check. Every other case, including null, returns null.
     */
    private fun destinyAccountTypeOf(destination: BankingDestination): DestinyAccountType? {
        val accountType = destination.accountType
        var branchBlank = false
        val type: DestinyAccountType?
        var step: Int
        // The comparison text is decoded again on each call and interned, and Kotlin == compares
        // the string contents.
        if (accountType == decodePairs(Color.argb(0, 0, 0, 0) + 1, (116 - Gravity.getAbsoluteGravity(0, 0)).toByte(), charArrayOf()).intern()) {
            step = primaryCounter + 15
            secondaryCounter = step % 128
            type = DestinyAccountType.CONTA_CORRENTE
        } else {
            if (destination.accountType == decodePairs(TextUtils.indexOf("", "", 0) + 1, (TextUtils.lastIndexOf("", '0') + 123).toByte(), charArrayOf()).intern()) {
                val branch: CharSequence? = destination.branch
                // Payment account without a branch
                if (branch == null || trackView.CardSelected(branch)) {
                    step = primaryCounter + 95
                    secondaryCounter = step % 128
                    return DestinyAccountType.CONTA_PAGAMENTO
                }
            }
            // Reached either when the type does not match the second decoded value, or when it
            // matches but the branch fails the check.
            if (destination.accountType == decodePairs((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1, (Color.blue(0) + 122).toByte(), charArrayOf()).intern()) {
                step = secondaryCounter + 39
                primaryCounter = step % 128
                val branch: CharSequence? = destination.branch
                if (branch == null || trackView.CardSelected(branch)) {
                    step = primaryCounter + 109
                    secondaryCounter = step % 128
                    branchBlank = true
                }
                // A type that matches here but has a branch passing the check falls through to
                // null instead of returning a type.
                if (!branchBlank) {
                    return DestinyAccountType.CONTA_PAGAMENTO_COM_AGENCIA
                }
            }
            type = null
        }
        return type
    }

    /**
     * Drops the first character of the bank code; a null code gives "". A non-null code needs at
     * least one character, because substring(1) on an empty string throws.
     */
    private fun shortBankCode(destination: BankingDestination): String {
        var step = primaryCounter + 75
        secondaryCounter = step % 128
        val bankCode = destination.bankCode
        val shortCode: String?
        if (bankCode != null) {
            // Drops the leading digit of the bank code
            shortCode = bankCode.substring(1)
        } else {
            step = primaryCounter + 55
            secondaryCounter = step % 128
            shortCode = null
        }
        return shortCode ?: ""
    }

    private fun documentForAccountType(document: String?, accountType: String?): String? {
        var step = primaryCounter + 99
        secondaryCounter = step % 128
        // The document is kept only when the account type equals the decoded value. Any other
        // type, null included, gives "".
        val result = if (accountType != decodePairs(-MotionEvent.axisFromString(""), (View.resolveSize(0, 0) + 122).toByte(), charArrayOf()).intern()) "" else document
        step = secondaryCounter + 123
        primaryCounter = step % 128
        return result
    }

    /**
     * Chooses between two decoded labels, depending on whether the type equals the decoded value.
     * The label is interned before it is returned.
     */
    private fun accountTypeLabel(accountType: String): String {
        var step = primaryCounter + 25
        secondaryCounter = step % 128
        val label: String
        if (accountType == decodePairs(1 - View.resolveSizeAndState(0, 0, 0), (KeyEvent.getDeadChar(0, 0) + 122).toByte(), charArrayOf()).intern()) {
            step = primaryCounter + 121
            secondaryCounter = step % 128
            val index = -1436785960 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            // If the offset call gives 0, length is -88; adding lengthOffset of 87 gives -1, so
            // decodeKeyed reads the real length from the key table.
            val length = -88 - TextUtils.getOffsetAfter("", 0)
            val threadTime = SystemClock.currentThreadTimeMillis()
            label = decodeKeyed(
                index,
                length,
                (-10 - threadTime.compareTo(-1L)).toShort(),
                (Process.getGidForName("") + 1).toByte(),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1165153887
            )
        } else {
            val index = (ViewConfiguration.getTouchSlop() shr 8) - 1436785959
            val cpuTime = Process.getElapsedCpuTime()
            label = decodeKeyed(
                index,
                -87 - cpuTime.compareTo(0L),
                (ImageFormat.getBitsPerPixel(0) - 29).toShort(),
                TextUtils.getOffsetAfter("", 0).toByte(),
                1165153881 - KeyEvent.getModifierMetaStateMask().toByte()
            )
        }
        return label.intern()
    }

    /**
     * Converts each view with toBankingDestination and keeps the list order.
     */
    fun toBankingDestinations(destinations: List<AccountView>): List<BankingDestination> {
        val result = destinations.map {
            val step = secondaryCounter + 17
            primaryCounter = step % 128
            toBankingDestination(it)
        }
        val step = secondaryCounter + 75
        primaryCounter = step % 128
        return result
    }

    @JvmStatic
    fun toBankingDestination(account: AccountView): BankingDestination {
        var step = primaryCounter + 115
        secondaryCounter = step % 128
        val bankNameValue = account.bankName
        val bankName: String? = if (bankNameValue.length == 0) null else bankNameValue
        val destinationType = account.destinationType
        val documentValue = account.document
        var document: String? = documentValue
        if (documentValue.length == 0) {
            step = primaryCounter + 23
            secondaryCounter = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            document = null
        }
        val accountType: String
        // Payment accounts get one of two decoded type strings, chosen by the parity of step.
        // Every other account gets a third decoded string.
        if (account.isPaymentAccount) {
            step = secondaryCounter + 121
            primaryCounter = step % 128
            accountType = if (step % 2 != 0) {
                decodePairs(0 shl View.resolveSize(0, 0), (65 / TextUtils.indexOf("", "")).toByte(), charArrayOf()).intern()
            } else {
                decodePairs(1 - View.resolveSize(0, 0), (122 - TextUtils.indexOf("", "")).toByte(), charArrayOf()).intern()
            }
        } else {
            accountType = decodePairs(1 - (ViewConfiguration.getKeyRepeatDelay() shr 16), (116 - (Process.myTid() shr 22)).toByte(), charArrayOf()).intern()
            step = secondaryCounter + 19
            primaryCounter = step % 128
        }
        // These values are the arguments for decodeKeyed, which builds the prefix that goes in
        // front of the shortened bank code.
        val prefixIndex = -1436785997 - View.combineMeasuredStates(0, 0)
        val prefixLength = KeyEvent.getModifierMetaStateMask().toByte() - 87
        val prefixShift = (112 - KeyEvent.getDeadChar(0, 0)).toShort()
        val prefixMask = TextUtils.indexOf("", "").toByte()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // Restores the bank code prefix
        val bankCode = decodeKeyed(prefixIndex, prefixLength, prefixShift, prefixMask, 1165153851 - packedPosition.compareTo(0L)).intern() + account.bankCode
        val holderNameValue = account.holderName
        val holderName: String? = if (holderNameValue.length == 0) null else holderNameValue
        val branch = account.branch
        val nicknameValue = account.nickname
        var nickname: String? = null
        // An empty nickname stays null, which matches the empty-to-null rule used for the other
        // optional fields.
        if (nicknameValue.length == 0) {
            step = secondaryCounter + 69
            primaryCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            nickname = nicknameValue
        }
        val accountNumber = accountNumberOf(account)
        val accountDigit = accountDigitOf(account)
        return BankingDestination(
            bankName,
            holderName,
            destinationType,
            accountType,
            bankCode = bankCode,
            document = document,
            branch = branch,
            nickname = nickname,
            accountNumber = accountNumber,
            accountDigit = accountDigit
        )
    }

    /**
     * First asks trackView.CardSelected for part of accountWithDigit, using a separator argument
     * chosen by the parity of step. If that result is empty, a valid payment account rebuilds the
     * number from rawAccount through GradientCard1 and CardSelected. Any other account falls back
     * to rawAccount, or "" when that is null.
     */
    private fun accountNumberOf(account: AccountView): String {
        var step = primaryCounter + 81
        secondaryCounter = step % 128
        var accountNumber: CharSequence
        val missing: Boolean
        if (step % 2 == 0) {
            accountNumber = trackView.CardSelected(account.accountWithDigit, '\u0007', null, 3, null)
            missing = accountNumber.length == 0
        } else {
            accountNumber = trackView.CardSelected(account.accountWithDigit, '-', null, 2, null)
            missing = accountNumber.length == 0
        }
        if (!missing) {
            step = primaryCounter + 73
            secondaryCounter = step % 128
        }
        var rawValue = ""
        if (missing) {
            // Both conditions must hold; otherwise the raw account is used as it is.
            if (account.isPaymentAccount && AccountViewValidator.isValid(account)) {
                val rawAccount = account.rawAccount
                if (rawAccount != null) {
                    step = secondaryCounter + 61
                    primaryCounter = step % 128
                    rawValue = rawAccount
                }
                // When rawAccount is null, "" goes into the transformation.
                accountNumber = trackView.CardSelected(trackView.GradientCard1(rawValue, 4), 1)
            } else {
                accountNumber = account.rawAccount ?: ""
            }
        }
        // The cast requires the runtime value to be a String; any other CharSequence type throws
        // ClassCastException.
        val result = accountNumber as String
        step = primaryCounter + 49
        secondaryCounter = step % 128
        return result
    }

    /**
     * Takes the digit from after the dash in accountWithDigit only when CardSelected accepts
     * accountDigit and GradientCard0 finds the separator. Otherwise it uses accountDigit itself,
     * and an empty digit becomes null.
     */
    private fun accountDigitOf(account: AccountView): String? {
        var step = secondaryCounter + 95
        primaryCounter = step % 128
        var digit: String? = null
        var resolved = false
        if (trackView.CardSelected(account.accountDigit as CharSequence)) {
            step = primaryCounter + 113
            secondaryCounter = step % 128
            // Without a separate digit, it is taken from after the dash of the account
            val hasDash = if (step % 2 == 0) {
                trackView.GradientCard0(account.accountWithDigit as CharSequence, '\u0016', true, 2, null)
            } else {
                trackView.GradientCard0(account.accountWithDigit as CharSequence, '-', false, 2, null)
            }
            if (hasDash) {
                digit = trackView.GradientCard1(account.accountWithDigit, '-', null, 2, null)
                resolved = true
            }
        }
        // Also covers the case where the digit check passes but no dash is found.
        if (!resolved) {
            val digitValue = account.accountDigit
            digit = if (digitValue.length == 0) null else digitValue
        }
        step = secondaryCounter + 29
        primaryCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return digit
    }

    // Decodes a string given as character pairs through the key grid
    private fun decodePairs(length: Int, shift: Byte, encoded: CharArray): String {
        // Produces exactly length characters, so encoded must hold at least that many.
        val alphabet = gridAlphabet
        val key = gridKey
        val decoded = CharArray(length)
        var count = length
        var step: Int
        // With an odd length the last character is decoded alone by subtracting shift. For
        // example, length 5 decodes index 4 this way, then the pairs 0-1 and 2-3.
        if (count % 2 != 0) {
            count--
            decoded[count] = (encoded[count].code - shift).toChar()
        }
        // A length of 1 is fully handled by the odd-length step above, so the pair loop is
        // skipped.
        if (count > 1) {
            var i = 0
            while (i < count) {
                step = primaryCounter + 57
                secondaryCounter = step % 128
                val first = encoded[i]
                val second = encoded[i + 1]
                if (first == second) {
                    step = primaryCounter + 69
                    secondaryCounter = step % 128
                    if (step % 2 == 0) {
                        decoded[i] = (first.code % shift).toChar()
                        decoded[i % 0] = (second.code - shift).toChar()
                    } else {
                        // When both characters of a pair are equal, each is decoded by subtracting
                        // shift instead of going through the grid.
                        decoded[i] = (first.code - shift).toChar()
                        decoded[i + 1] = (second.code - shift).toChar()
                    }
                } else {
                    val firstRow = PairGrid.row(first, key)
                    val firstColumn = PairGrid.column(first, key)
                    val secondRow = PairGrid.row(second, key)
                    val secondColumn = PairGrid.column(second, key)
                    // Same column: each character is replaced by the cell in the next row of its
                    // column, as found by PairGrid.next.
                    if (firstColumn == secondColumn) {
                        val nextFirstRow = PairGrid.next(firstRow, key)
                        val nextSecondRow = PairGrid.next(secondRow, key)
                        val firstIndex = PairGrid.index(nextFirstRow, firstColumn, key)
                        val secondIndex = PairGrid.index(nextSecondRow, secondColumn, key)
                        decoded[i] = alphabet[firstIndex]
                        decoded[i + 1] = alphabet[secondIndex]
                    } else if (firstRow == secondRow) {
                        step = secondaryCounter + 77
                        primaryCounter = step % 128
                        val nextFirstColumn = PairGrid.next(firstColumn, key)
                        val nextSecondColumn = PairGrid.next(secondColumn, key)
                        val firstIndex = PairGrid.index(firstRow, nextFirstColumn, key)
                        val secondIndex = PairGrid.index(secondRow, nextSecondColumn, key)
                        decoded[i] = alphabet[firstIndex]
                        decoded[i + 1] = alphabet[secondIndex]
                    } else {
                        val firstIndex = PairGrid.index(firstRow, secondColumn, key)
                        val secondIndex = PairGrid.index(secondRow, firstColumn, key)
                        decoded[i] = alphabet[firstIndex]
                        decoded[i + 1] = alphabet[secondIndex]
                    }
                }
                i += 2
            }
        }
        return String(decoded)
    }

    // Decodes a string by adding key table values, read backwards, to a running character
    private fun decodeKeyed(index: Int, length: Int, shift: Short, mask: Byte, base: Int): String {
        val builder = StringBuilder()
        var count = length + lengthOffset
        var extra = 0
        var position = 1
        var step: Int
        // A count of -1 means table mode: the length is stored in the table at indexOffset +
        // index, plus lengthOffset.
        val fromTable = count == -1
        if (fromTable) {
            step = secondaryCounter + 93
            primaryCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            count = if (byteKeys != null) {
                (byteKeys!![indexOffset + index] + lengthOffset).toByte().toInt()
            } else {
                (shortKeys!![indexOffset + index] + lengthOffset).toShort().toInt()
            }
        }
        if (count > 0) {
            step = secondaryCounter + 41
            primaryCounter = step % 128
            // Outside table mode, count 3 reads entries index+1 and then index (both plus
            // indexOffset). In table mode, extra moves the start up by one, so the stored length
            // entry at index itself is never read as a key.
            val start = index + count - 2 + indexOffset
            if (fromTable) {
                step = primaryCounter + 59
                secondaryCounter = step % 128
                extra = 1
            }
            var keyIndex = start + extra
            // The conversion to Char keeps only the low 16 bits of the sum.
            var current = (base + charOffset).toChar()
            builder.append(current)
            while (position < count) {
                val bytes = byteKeys
                if (bytes != null) {
                    // The sum is cut down to a byte, in -128..127, before the XOR. The short
                    // branch below cuts it down to a short instead.
                    current = (current.code + ((bytes[keyIndex] + shift).toByte().toInt() xor mask.toInt())).toChar()
                    step = primaryCounter + 21
                    secondaryCounter = step % 128
                } else {
                    val shorts = shortKeys!!
                    current = (current.code + ((shorts[keyIndex] + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                keyIndex--
                builder.append(current)
                position++
            }
        }
        return builder.toString()
    }

    /**
     * Returns one decoded, interned label when isMoveMoney is false and another when it is true.
     */
    private fun transferTypeLabel(isMoveMoney: Boolean): String {
        var step = primaryCounter + 83
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (!isMoveMoney) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val index = -1436785977 - elapsedRealtime.compareTo(0L)
            val length = ExpandableListView.getPackedPositionChild(0L) - 87
            val minVolume = AudioTrack.getMinVolume()
            // This is a manual sign of the minimum volume (-1, 0 or 1), which makes the shift -9,
            // -10 or -11.
            val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
            val label = decodeKeyed(
                index,
                length,
                (-10 - volumeSign).toShort(),
                ExpandableListView.getPackedPositionType(0L).toByte(),
                1165153883 - View.MeasureSpec.getMode(0)
            )
            return label.intern()
        }
        step = secondaryCounter + 105
        primaryCounter = step % 128
        val label = decodeKeyed(
            AndroidCharacter.getMirror('0').code - 1436786044,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) - 88,
            (108 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toByte(),
            ImageFormat.getBitsPerPixel(0) + 1165153882
        )
        return label.intern()
    }

    @JvmStatic
    internal fun initKeys() {
        gridAlphabet = charArrayOf()
        gridKey = '\u0005'
        charOffset = -1165153804
        lengthOffset = 87
        byteKeys = byteArrayOf()
        indexOffset = 1436786019
    }
}
