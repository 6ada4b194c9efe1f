/*
 * Runs a card-payment cancellation flow in four steps, each backed by the `data` source on the IO
 * dispatcher. First it loads cancellation details and maps them to display models. It can then
 * validate a password. Next it requests a cancellation receipt. Last, it turns the receipt's
 * timestamp into a message it sends back through `data`. Two fields carry state between the steps,
 * so the no-argument methods work only after the earlier step has assigned them. Strings used in
 * requests and formats are rebuilt at runtime by the private companion helpers.
 */
package o

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.text.SimpleDateFormat
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.details.response.CancellationDetailsResponse
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.request.CancellationReceiptRequest
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.request.CancellationReceiptStatusRequest
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.password.response.CancellationValidatePasswordResponse
import br.com.daldadex.feature.transaction.cancellation.ui.app.details.model.CancellationDetailsListModel
import br.com.daldadex.feature.transaction.cancellation.ui.app.review.model.CancellationReviewListModel
import br.com.daldadex.feature.transaction.cancellation.ui.app.review.model.ValidatePasswordModel
import br.com.daldadex.feature.transaction.cancellation.ui.app.receipt.model.CancellationReceiptModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentManualForWhoKeyModel(
    private val data: PaymentManualBankDestinyModel,
    private val cardToken: String
) : WireTransferDecisionValidationResponse {

    /**
     * Assigned by `CardSelected()` and read by `Data()`. Reading it before assignment throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var cancellationDetails: CancellationDetailsResponse
    /**
     * Assigned by `GradientCard0(date)` and read by the no-argument `GradientCard0()`, so those
     * two calls must happen in that order.
     */
    lateinit var cancellationReceipt: CancellationReceiptResponse

    /**
     * Fetches details for `cardToken` off the main thread, keeps the raw response for `Data()`,
     * and returns its mapped list model.
     */
    override suspend fun CardSelected(): CancellationDetailsListModel {
        val result = withContext(Dispatchers.IO) {
            cancellationDetails = data.GradientDnsDTO(cardToken)
            CancellationDetailsListModel.GradientCard0(cancellationDetails)
        }
        return result
    }

    /**
     * Works only on the details cached by `CardSelected()`. It makes no network call and does not
     * switch dispatcher.
     */
    override suspend fun Data(): CancellationReviewListModel? {
        return NoScrollExListView.CardSelected.GradientCard0(cancellationDetails)
    }

    override suspend fun GradientDnsDTO(date: String):
            ValidatePasswordModel? {
        // A `var` outside the block, because the result is assigned inside `withContext` and
        // returned after it.
        var password: ValidatePasswordModel? = null
        withContext(Dispatchers.IO) {
            val response: CancellationValidatePasswordResponse = data.CardSelected()
            password = PaymentManualKeyModel.GradientCard0.GradientCard1(response)
        }

        return password
    }

    override suspend fun GradientCard0(
        date: String
    ): CancellationReceiptModel? {
        var response: CancellationReceiptModel? = null
        // The status request pairs a decoded string with the constant 3.
        val receiptStatus = CancellationReceiptStatusRequest(
            decodeString(
                141454920 - AndroidCharacter.getMirror('0').code,
                -17430 - android.os.Process.getGidForName(""),
                (-117 - TextUtils.getOffsetBefore("", 0)).toShort(),
                (Color.rgb(0, 0, 0) + 16777216).toByte(),
                View.MeasureSpec.getMode(0) + 954418075
            ).intern(), 3
        )
        // The status request is nested inside the receipt request together with a second decoded
        // string.
        val cancellationRequest = CancellationReceiptRequest(
            decodeTable(byteArrayOf(), true, intArrayOf()).intern(), receiptStatus
        )
        withContext(Dispatchers.IO) {
            // The raw receipt is stored before mapping, so the no-argument overload can read its
            // timestamp later.
            cancellationReceipt = data.GradientCard1(cancellationRequest, cardToken)
            response = PaymentManualBankTransferIspb.GradientCard0.GradientCard1(cancellationReceipt)
        }
        return response
    }

    /**
     * Must follow `GradientCard0(date)`. The message is prefix + first segment + separator +
     * second segment. `data.CardSelected` gets a decoded label, the full timestamp and that
     * message, and returns this method's result.
     */
    override suspend fun GradientCard0(): drawRoundedSlices? {
        val response = withContext(Dispatchers.IO) {
            val timestamp = cancellationReceipt.GradientCard1().GradientCard0().GradientCard1()
            val first = firstSegment(timestamp)
            val second = secondSegment(timestamp)
            val prefix = decodeChars(charArrayOf(), 19230 - TextUtils.lastIndexOf("", '0')).intern()
            val separator = decodeChars(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 56053).intern()
            val message = prefix + first + separator + second
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The label key is 19334 minus the sign of the scroll friction: positive gives 19333,
            // zero gives 19334, negative gives 19335.
            data.CardSelected(
                decodeChars(
                    charArrayOf(),
                    19334 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                ).intern(),
                timestamp,
                message
            )
        }
        return response
    }

    // Characters 26..31 of a valid timestamp; otherwise the first six characters with a marker removed.
    private fun firstSegment(value: String): String {
        // `parseTimestamp` is called only for its exception, which picks the branch. Its parsed
        // value is discarded.
        try {
            parseTimestamp(value)
        } catch (e: Exception) {
            // The fallback needs at least six characters, because `substring(0, 6)` throws on a
            // shorter value and nothing catches that here.
            val prefix = value.substring(0, 6)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            return prefix.replace(
                decodeString(
                    141454825 - TextUtils.indexOf("", ""),
                    -17437 - View.combineMeasuredStates(0, 0),
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 79).toShort(),
                    KeyEvent.keyCodeFromString("").toByte(),
                    Color.argb(0, 0, 0, 0) + 954418053
                ).intern(),
                ""
            )
        }
        // This runs outside the try, so the value must have at least 31 characters. The end index
        // is exclusive, giving five characters at indexes 26 to 30.
        return value.subSequence(26, 31).toString()
    }

    // Characters 31..33 of a valid timestamp; otherwise a fixed fallback.
    private fun secondSegment(value: String): String {
        try {
            parseTimestamp(value)
        } catch (e: Exception) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            return decodeString(
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 141454824,
                -17436 - (KeyEvent.getMaxKeyCode() shr 16),
                (-22 - View.resolveSize(0, 0)).toShort(),
                (TextUtils.lastIndexOf("", '0', 0) + 1).toByte(),
                TextUtils.indexOf("", "") + 954418056
            ).intern()
        }
        // Yields the two characters at indexes 31 and 32, so a parsed value needs at least 33
        // characters.
        return value.subSequence(31, 33).toString()
    }

    // Throws when the first 25 characters are not a timestamp in the expected format.
    private fun parseTimestamp(value: String) {
        // `subSequence` throws on a value under 25 characters. That exception also lands in the
        // callers' catch blocks and picks the fallback.
        val timestamp = value.subSequence(0, 25).toString()
        // `parse` throws `ParseException` when no leading part of the text matches the decoded
        // pattern. A new formatter is built on every call.
        SimpleDateFormat(decodeTable(byteArrayOf(), true, intArrayOf()).intern()).parse(timestamp)
    }

    companion object {
        /**
         * Offsets that `decodeString` adds to its arguments to recover the table index, the run
         * length and the first character.
         */
        private const val CHAR_OFFSET = -954418008
        private const val LENGTH_OFFSET = 17438
        private const val INDEX_OFFSET = -141454722
        /**
         * Only the low 16 bits survive in `decodeChars`, because the result is narrowed to `Int`
         * and then to `Char`.
         */
        private const val CHAR_KEY = 7969661570775108335L
        private val shortTable = shortArrayOf()
        private val charTable = charArrayOf()
        /**
         * While this is null, `decodeString` reads lengths and deltas from `shortTable`.
         */
        private val byteTable: ByteArray? = null

        // Rebuilds a string from the lookup tables, starting at the given character and walking backwards.
        private fun decodeString(index: Int, length: Int, shift: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            // A caller passing -17438 gets a count of 0 and an empty string. A count of -1 means
            // the real length is read from the table at `index + INDEX_OFFSET`.
            var count = length + LENGTH_OFFSET
            val fromTable = count == -1
            if (fromTable) {
                count = if (byteTable != null) {
                    (byteTable[INDEX_OFFSET + index] + LENGTH_OFFSET).toByte().toInt()
                } else {
                    (shortTable[INDEX_OFFSET + index] + LENGTH_OFFSET).toShort().toInt()
                }
            }
            if (count > 0) {
                // Starts at the last delta of the run and steps down, so deltas are consumed from
                // the end of the run toward its start.
                var position = index + count - 2 + INDEX_OFFSET + (if (fromTable) 1 else 0)
                var current = (first + CHAR_OFFSET).toChar()
                builder.append(current)
                repeat(count - 1) {
                    val delta: Short = if (byteTable != null) {
                        (byteTable[position] + shift).toByte().toShort()
                    } else {
                        (shortTable[position] + shift).toShort()
                    }
                    position--
                    current = (current.code + (delta.toInt() xor mask.toInt())).toChar()
                    builder.append(current)
                }
            }
            return builder.toString()
        }

        // Decodes a slice of the character table: optional doubling, rotation, reversal and shift.
        private fun decodeTable(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // `params` needs at least four entries, and `start + length` must lie inside
            // `charTable`, or `arraycopy` throws.
            val start = params[0]
            val length = params[1]
            val subtract = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(charTable, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    // Each output is twice the input minus the previous output, plus one when the
                    // flag is 1. For example, input 50 with previous 0 and flag 1 gives 101.
                    decoded[index] = if (flags[index].toInt() == 1) {
                        ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[index]
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by `rotation`. For example, "abcde" with rotation 2 becomes
                // "cdeab". The rotation must not exceed the length.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            if (subtract > 0) {
                for (index in 0 until length) {
                    // Subtracts the same `params[2]` value from every character after any rotation
                    // and reversal.
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }

        // XOR-decodes characters with a position-dependent key.
        private fun decodeChars(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                // Each character is xored with its index times `key`, then with the key constant.
                // At index 0 only the constant applies, and an empty array gives an empty string.
                result[index] = ((chars[index].code xor (index * key)).toLong() xor CHAR_KEY).toInt().toChar()
                index++
            }
            return String(result)
        }
    }
}
