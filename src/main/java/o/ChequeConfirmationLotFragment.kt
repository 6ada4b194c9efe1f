/*
 * The companion object answers three questions about a card's invoices and drives an alert dialog.
 * hasActiveInvoice and hasAnyActiveInvoice both rely on isInvoiceActive: an active first invoice
 * settles the answer as true, and otherwise the second invoice's answer is returned.
 * matchesInvoiceDelivery and resolveMessage compare a caller's string, ignoring case, with text
 * that decode builds from cipherTable and gridSize. showDialog gathers its title, message and
 * accessibility text from resources and resolveMessage, then rebuilds and shows the dialog. Every
 * method advances the shared counters flowIndex and flowStep modulo 128, so the order of calls
 * changes which parity branches later run.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse
import br.com.daldadex.pf.api.model.CreditCardInvoice
import br.com.daldadex.pf.ui.fragment.carddashboard.CardDetailsWrapper
import br.com.daldadex.sdk.android.virtualcard.R

class ChequeConfirmationLotFragment {
    companion object {
        // Flow counters; their parity selects the guarded branches below.
        private var flowIndex: Int = 0
        private var flowStep: Int = 1
        /**
         * decode reads its output characters from this array at the cell indexes it computes; the
         * array starts empty.
         */
        private var cipherTable: CharArray = charArrayOf()
        /**
         * Its char code, 5, is the size argument handed to every CharGrid call in decode.
         */
        private var gridSize: Char = '\u0005'

        /**
         * Both invoices are fetched from invoices() before any check, then the first active one
         * decides; an inactive first and an active second invoice give true, and two inactive ones
         * give false.
         */
        @JvmStatic
        fun hasActiveInvoice(cardDetailsWrapper: CardDetailsWrapper): Boolean {
            val firstInvoice = cardDetailsWrapper.invoices().firstInvoice()
            val secondInvoice = cardDetailsWrapper.invoices().secondInvoice()
            if (!isInvoiceActive(firstInvoice)) {
                val step = flowStep + 125
                flowIndex = step % 128
                if (!isInvoiceActive(secondInvoice)) {
                    return false
                }
                val next = flowIndex + 67
                flowStep = next % 128
            }
            return true
        }

        /**
         * A null response counts as inactive; otherwise the result is exactly the response's
         * isActive() value.
         */
        @JvmStatic
        fun isInvoiceActive(cardInvoiceResumeResponse: CardInvoiceResumeResponse?): Boolean {
            val step = flowIndex + 73
            flowStep = step % 128
            if (cardInvoiceResumeResponse != null) {
                val next = flowStep + 43
                flowIndex = next % 128
                if (cardInvoiceResumeResponse.isActive()) {
                    val first = flowIndex + 5
                    flowStep = first % 128
                    val second = flowIndex + 5
                    flowStep = second % 128
                    return true
                }
            }
            return false
        }

        /**
         * Returns false when the invoice or its invoiceDelivery is null; otherwise the delivery's
         * getType() is compared, ignoring case, with a decoded and interned string.
         */
        @JvmStatic
        fun matchesInvoiceDelivery(creditCardInvoice: CreditCardInvoice?): Boolean {
            val step = flowIndex + 47
            flowStep = step % 128
            if (creditCardInvoice != null && creditCardInvoice.invoiceDelivery != null) {
                val next = flowStep + 25
                flowIndex = next % 128
                val invoiceDelivery: String? = creditCardInvoice.invoiceDelivery!!.getType()
                // The sign of the boot-relative clock picks the decode length: a positive reading
                // gives 1 + 2 = 3, and a zero reading gives 2.
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // Kotlin's equals with ignoreCase returns false when the other string is null, so
                // a delivery whose type is null never matches.
                return decode(
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2,
                    (TextUtils.indexOf("", '0') + 107).toByte(),
                    charArrayOf()
                ).intern().equals(invoiceDelivery, ignoreCase = true)
            }
            return false
        }

        /**
         * Same rule as hasActiveInvoice, but the two responses are passed in directly and either
         * may be null: two nulls give false, while a null first and an active second give true.
         */
        @JvmStatic
        fun hasAnyActiveInvoice(
            cardInvoiceResumeResponse: CardInvoiceResumeResponse?,
            cardInvoiceResumeResponse2: CardInvoiceResumeResponse?
        ): Boolean {
            if (!isInvoiceActive(cardInvoiceResumeResponse)) {
                val step = flowStep + 7
                flowIndex = step % 128
                // Both branches ask isInvoiceActive about the second response; the counter's
                // parity chooses between them.
                if (step % 2 == 0) {
                    if (!isInvoiceActive(cardInvoiceResumeResponse2)) {
                        return false
                    }
                } else {
                    val active = isInvoiceActive(cardInvoiceResumeResponse2)
                    val trap = 7 / 0
                    if (!active) {
                        return false
                    }
                }
                val next = flowIndex + 125
                flowStep = next % 128
            }
            return true
        }

        /**
         * Maps a code string to a resource message: a case-insensitive match with the first
         * decoded key gives resource 2_132_018_880, a match with the second gives 2_132_018_881,
         * and anything else, including null, gives an empty string.
         */
        @JvmStatic
        private fun resolveMessage(string: String?, resources: Resources): String {
            val resolvedString: String
            // View.getDefaultSize(0, 0) returns 0, so this key has length 23; the long-press
            // timeout shifted right by 16 is 0 for any timeout under 65536 ms, leaving the offset
            // at 108.
            if (!decode(
                    View.getDefaultSize(0, 0) + 23,
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 108).toByte(),
                    charArrayOf()
                ).intern().equals(string, ignoreCase = true)
            ) {
                // PointF.length(0, 0) is 0, so the second key's length is 16 - 0 = 16; a touch
                // slop below 256 px leaves its offset at 71.
                val length = PointF.length(0.0f, 0.0f)
                if (decode(
                        16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        (71 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                        charArrayOf()
                    ).intern().equals(string, ignoreCase = true)
                ) {
                    resolvedString = resources.getString(2_132_018_881)
                    val step = flowStep + 79
                    flowIndex = step % 128
                } else {
                    resolvedString = ""
                }
            } else {
                val step = flowStep + 119
                flowIndex = step % 128
                // Both parity branches look up the same resource.
                if (step % 2 == 0) {
                    resolvedString = resources.getString(2_132_018_880)
                } else {
                    resolvedString = resources.getString(2_132_018_880)
                    val size = (null as Array<Any>?)!!.size
                }
            }
            return resolvedString
        }

        /**
         * Reads all text before touching the dialog and dismisses it if it is already showing. It
         * then sets the title, the message, the caller's positive-button listener, a content
         * description, layout type 2 and a close button before calling show().
         */
        @JvmStatic
        fun showDialog(
            dialog: setUniclassState,
            str: String?,
            context: Context,
            onClickListener: View.OnClickListener?
        ) {
            val step = flowIndex + 9
            flowStep = step % 128
            val title = context.resources.getString(2_132_018_120)
            val message = resolveMessage(str, context.resources)
            // The format receives the title and then the message as its two arguments, and
            // String.format applies the default locale.
            val accessibilityFormat = context.resources.getString(2_132_018_895)
            // Dismissing first means show() is always called on a dialog that is not currently
            // showing.
            if (dialog.isShowing()) {
                dialog.dismiss()
                val next = flowIndex + 61
                flowStep = next % 128
            }
            // The positive button uses R.string.text_continue with the caller's listener, which
            // may be null.
            dialog.setTitle(title).setMessage(message).setPositiveButton(
                R.string.text_continue,
                onClickListener
            ).setContentDescription(String.format(accessibilityFormat, title, message)).setLayoutType(2)
                .setCloseButton(
                    2_132_019_377,
                    object : View.OnClickListener {
                        // The close button dismisses the dialog and then records three tracking
                        // events in this fixed order; the caller's listener is not invoked here.
                        override fun onClick(view: View) {
                            dialog.dismiss()
                            categoryNotFound.tracker.track(broadcastGotoRequest.DIALOG_DEBIT_CLICKS)
                            categoryNotFound.tracker.track(broadcastGotoRequest.DIALOG_DEBIT_CLICKED_CLOSE)
                            categoryNotFound.tracker.track(broadcastGotoRequest.DIALOG_DEBIT_BUTTON_CLOSE)
                        }
                    }
                ).show()
            val end = flowStep + 39
            flowIndex = end % 128
            if (end % 2 == 0) {
                return
            }
            val trap = 64 / 0
        }

        // Decodes an obfuscated string with a digraph grid cipher.
        @JvmStatic
        private fun decode(length: Int, offset: Byte, data: CharArray): String {
            // The shared table and size are copied into locals once, so every pair in one call
            // sees the same values.
            val table = cipherTable
            val size = gridSize
            var count = length
            val result = CharArray(count)
            // An odd length decodes its last character alone by subtracting offset and leaves an
            // even count for the pair loop; for length 5, result[4] is data[4] minus offset, and
            // the pairs (0,1) and (2,3) follow.
            if (count % 2 != 0) {
                val step = flowIndex + 89
                flowStep = step % 128
                count--
                result[count] = (data[count].code - offset).toChar()
            }
            if (count > 1) {
                val first = flowStep + 79
                flowIndex = first % 128
                val second = flowIndex + 83
                flowStep = second % 128
                // Walks the input two characters at a time; each pass fills result[index] and
                // result[index + 1].
                for (index in 0 until count step 2) {
                    val step = flowStep + 37
                    flowIndex = step % 128
                    val firstChar: Char
                    val secondChar: Char
                    // Counter parity picks how the pair is read; a pair of equal characters skips
                    // the grid, and each character just drops by offset.
                    if (step % 2 != 0) {
                        firstChar = data[index]
                        secondChar = data[index shl 0]
                        if (firstChar == secondChar) {
                            result[index] = (firstChar.code - offset).toChar()
                            result[index + 1] = (secondChar.code - offset).toChar()
                            continue
                        }
                    } else {
                        firstChar = data[index]
                        secondChar = data[index + 1]
                        if (firstChar == secondChar) {
                            result[index] = (firstChar.code - offset).toChar()
                            result[index + 1] = (secondChar.code - offset).toChar()
                            continue
                        }
                    }
                    // Each character's code goes with the grid size to CharGrid.rowOf and
                    // CharGrid.columnOf; the three cases below compare those positions.
                    val firstRow = CharGrid.rowOf(firstChar.code, size.code)
                    val firstColumn = CharGrid.columnOf(firstChar.code, size.code)
                    val secondRow = CharGrid.rowOf(secondChar.code, size.code)
                    val secondColumn = CharGrid.columnOf(secondChar.code, size.code)
                    // Same column: each row goes through CharGrid.shift and is recombined with its
                    // own column to index cipherTable.
                    if (firstColumn == secondColumn) {
                        val sameColumn = flowStep + 51
                        flowIndex = sameColumn % 128
                        val nextFirstRow = CharGrid.shift(firstRow, size.code)
                        val nextSecondRow = CharGrid.shift(secondRow, size.code)
                        val firstCell = CharGrid.cellIndex(nextFirstRow, firstColumn, size.code)
                        val secondCell = CharGrid.cellIndex(nextSecondRow, secondColumn, size.code)
                        result[index] = table[firstCell]
                        result[index + 1] = table[secondCell]
                    } else if (firstRow == secondRow) {
                        val nextFirstColumn = CharGrid.shift(firstColumn, size.code)
                        val nextSecondColumn = CharGrid.shift(secondColumn, size.code)
                        val firstCell = CharGrid.cellIndex(firstRow, nextFirstColumn, size.code)
                        val secondCell = CharGrid.cellIndex(secondRow, nextSecondColumn, size.code)
                        result[index] = table[firstCell]
                        result[index + 1] = table[secondCell]
                    } else {
                        val firstCell = CharGrid.cellIndex(firstRow, secondColumn, size.code)
                        val secondCell = CharGrid.cellIndex(secondRow, firstColumn, size.code)
                        result[index] = table[firstCell]
                        result[index + 1] = table[secondCell]
                    }
                }
            }
            // The result holds exactly length characters, since every slot is written either by
            // the odd-tail step or by a pair.
            return String(result)
        }
    }
}
