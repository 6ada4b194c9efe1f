/*
 * Builds analytics events for the Pix Open Finance bank-list page. Each public method fills a
 * HashMap of event parameters and, when the nullable RemoteActionCompatParcelizer is present,
 * wraps the map in a PixWCReturnDetailResponse.Creator with a fixed page name. Most parameter keys
 * are not literals: the companion's GradientCard0(length, shift, input) rebuilds them at call
 * time, two characters at a time, from a character grid. The companion's two Int counters,
 * GradientCard1 and GradientDnsDTO, are stepped modulo 128 by most methods, so all instances share
 * them. Creator is a ViewModelProvider.Factory that wires a backend API into the screen's view
 * model.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The event sink is nullable. When it is null, every report below is skipped, but the parameter
 * work and counter updates still run.
 */
class PixWithdrawalChangeDataResponse(
    private val RemoteActionCompatParcelizer: getWcReturnDetailStatementOriginalPaymentPixId?
) {
    /**
     * Sends an event that carries only the page name, through the sink's GradientCard1. The other
     * reporting methods instead call Data with a parameter map.
     */
    fun GradientCard1() {
        // On a first call with the starting values GradientDnsDTO = 0 and GradientCard1 = 1, this
        // sets GradientCard1 to 109. Because the counters start non-negative and only positive
        // numbers are added, % 128 keeps each one in 0..127.
        val step = GradientDnsDTO + 109
        GradientCard1 = step % 128
        if (RemoteActionCompatParcelizer != null) {
            RemoteActionCompatParcelizer.GradientCard1(
                PixWCReturnDetailResponse.Creator(
                    pageName = "SA:LG:PF:Transacoes:Transferir:Pix:OpenFinance:Iniciacao:ListaDeBancos"
                )
            )
            val next = GradientCard1 + 61
            GradientDnsDTO = next % 128
        }
    }

    /**
     * Reports a search that found results. The map gets the label Busca, the status Encontrado,
     * foundCount, the page name, and the formatted query under the literal key it.itemdebusca.
     */
    fun CardSelected(foundCount: Int, querySearch: String) {
        val params = HashMap<String, Any>()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The key's length and shift arguments are computed from system values such as scroll
        // friction and the double-tap timeout. .intern() returns the pooled String instance for
        // the decoded key.
        params[GradientCard0(
            scrollFriction.compareTo(0.0f) + 15,
            (45 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
            charArrayOf()
        ).intern()] = "Busca"
        params[GradientCard0(
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 14,
            (((Process.getThreadPriority(0) + 20) shr 6) + 98).toByte(),
            charArrayOf()
        ).intern()] = "Encontrado"
        params[GradientCard0(
            Process.getGidForName("") + 14,
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 82).toByte(),
            charArrayOf()
        ).intern()] = foundCount
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val length = PointF.length(0.0f, 0.0f)
        params[GradientCard0(
            elapsedCpuTime.compareTo(0L) + 10,
            (length.compareTo(0.0f) + 38).toByte(),
            charArrayOf()
        ).intern()] = "SA:LG:PF:Transacoes:Transferir:Pix:OpenFinance:Iniciacao:ListaDeBancos"
        params["it.itemdebusca"] = GradientDnsDTO(querySearch)
        // Without a sink the map is simply dropped, so the key decoding and the query formatting
        // still cost work on every call.
        if (RemoteActionCompatParcelizer == null) {
            val step = GradientCard1 + 17
            GradientDnsDTO = step % 128
        } else {
            RemoteActionCompatParcelizer.Data(
                PixWCReturnDetailResponse.Creator(
                    pageName = "SA:LG:PF:Transacoes:Transferir:Pix:OpenFinance:Iniciacao:ListaDeBancos",
                    params = params
                )
            )
        }
    }

    /**
     * Returns the query prefixed with instituicao: and advances the shared counters twice along
     * the way. An empty query yields just the prefix.
     */
    private fun GradientDnsDTO(querySearch: String): String {
        val step = GradientCard1 + 91
        GradientDnsDTO = step % 128
        val item = "instituicao:$querySearch"
        val check = GradientCard1 + 19
        GradientDnsDTO = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return item
    }

    /**
     * Reports a search that found nothing. It has the same shape as CardSelected(foundCount,
     * querySearch), but the status value is Não encontrado and there is no count entry.
     */
    fun GradientCard0(querySearch: String) {
        val params = HashMap<String, Any>()
        val size = (ViewConfiguration.getEdgeSlop() shr 16) + 16
        val elapsedRealtime = SystemClock.elapsedRealtime()
        params[GradientCard0(
            size,
            (46 - elapsedRealtime.compareTo(0L)).toByte(),
            charArrayOf()
        ).intern()] = "Busca"
        params[GradientCard0(
            14 - ((Process.getThreadPriority(0) + 20) shr 6),
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 98).toByte(),
            charArrayOf()
        ).intern()] = "N\u00e3o encontrado"
        params[GradientCard0(
            View.resolveSize(0, 0) + 11,
            (38 - KeyEvent.normalizeMetaState(0)).toByte(),
            charArrayOf()
        ).intern()] = "SA:LG:PF:Transacoes:Transferir:Pix:OpenFinance:Iniciacao:ListaDeBancos"
        params["it.itemdebusca"] = GradientDnsDTO(querySearch)
        // The counter step here runs only when the event is actually sent, the reverse of
        // CardSelected(foundCount, querySearch), which steps only when there is no sink.
        if (RemoteActionCompatParcelizer != null) {
            RemoteActionCompatParcelizer.Data(
                PixWCReturnDetailResponse.Creator(
                    pageName = "SA:LG:PF:Transacoes:Transferir:Pix:OpenFinance:Iniciacao:ListaDeBancos",
                    params = params
                )
            )
            val step = GradientDnsDTO + 51
            GradientCard1 = step % 128
        }
    }

    /**
     * Reports an event that takes nothing from the caller. The map holds a decoded key paired with
     * a decoded value, the section path Transacoes:Transferir:Pix:OpenFinance:Iniciacao, the label
     * Portal do Cidadao, and the page name.
     */
    fun GradientDnsDTO() {
        val params = HashMap<String, Any>()
        val key = GradientCard0(
            15 - TextUtils.indexOf("", '0', 0),
            ((KeyEvent.getMaxKeyCode() shr 16) + 45).toByte(),
            charArrayOf()
        ).intern()
        val size = 6 - (ViewConfiguration.getScrollBarSize() shr 8)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // This entry's value is also produced by the decoder; every other value in the map is a
        // literal.
        params[key] = GradientCard0(
            size,
            (37 - scrollFriction.compareTo(0.0f)).toByte(),
            charArrayOf()
        ).intern()
        params[GradientCard0(
            14 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            ((ViewConfiguration.getScrollBarSize() shr 8) + 98).toByte(),
            charArrayOf()
        ).intern()] = "Transacoes:Transferir:Pix:OpenFinance:Iniciacao"
        val uptimeMillis = SystemClock.uptimeMillis()
        params[GradientCard0(
            14 - uptimeMillis.compareTo(0L),
            (82 - Color.red(0)).toByte(),
            charArrayOf()
        ).intern()] = "Portal do Cidadao"
        params[GradientCard0(
            11 - Gravity.getAbsoluteGravity(0, 0),
            (37 - MotionEvent.axisFromString("")).toByte(),
            charArrayOf()
        ).intern()] = "SA:LG:PF:Transacoes:Transferir:Pix:OpenFinance:Iniciacao:ListaDeBancos"
        if (RemoteActionCompatParcelizer == null) {
            val step = GradientCard1 + 9
            GradientDnsDTO = step % 128
        } else {
            RemoteActionCompatParcelizer.Data(
                PixWCReturnDetailResponse.Creator(
                    pageName = "SA:LG:PF:Transacoes:Transferir:Pix:OpenFinance:Iniciacao:ListaDeBancos",
                    params = params
                )
            )
            val step = GradientDnsDTO + 69
            GradientCard1 = step % 128
        }
    }

    /**
     * Follows the same four-entry pattern as GradientDnsDTO(), except the label is Expansao Bancos
     * instead of Portal do Cidadao. The two methods also differ in which system values feed each
     * key's length and shift.
     */
    fun CardSelected() {
        val params = HashMap<String, Any>()
        params[GradientCard0(
            16 - KeyEvent.getDeadChar(0, 0),
            ((ViewConfiguration.getPressedStateDuration() shr 16) + 45).toByte(),
            charArrayOf()
        ).intern()] = GradientCard0(
            6 - Color.alpha(0),
            (36 - TextUtils.getCapsMode("", 0, 0)).toByte(),
            charArrayOf()
        ).intern()
        val size = 14 - Drawable.resolveOpacity(0, 0)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        params[GradientCard0(
            size,
            (97 - packedPositionForChild.compareTo(0L)).toByte(),
            charArrayOf()
        ).intern()] = "Transacoes:Transferir:Pix:OpenFinance:Iniciacao"
        params[GradientCard0(
            13 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            (82 - View.getDefaultSize(0, 0)).toByte(),
            charArrayOf()
        ).intern()] = "Expansao Bancos"
        params[GradientCard0(
            ImageFormat.getBitsPerPixel(0) + 12,
            ((ViewConfiguration.getEdgeSlop() shr 16) + 38).toByte(),
            charArrayOf()
        ).intern()] = "SA:LG:PF:Transacoes:Transferir:Pix:OpenFinance:Iniciacao:ListaDeBancos"
        if (RemoteActionCompatParcelizer == null) {
            val step = GradientCard1 + 89
            GradientDnsDTO = step % 128
        } else {
            RemoteActionCompatParcelizer.Data(
                PixWCReturnDetailResponse.Creator(
                    pageName = "SA:LG:PF:Transacoes:Transferir:Pix:OpenFinance:Iniciacao:ListaDeBancos",
                    params = params
                )
            )
            val step = GradientDnsDTO + 53
            GradientCard1 = step % 128
        }
    }

    /**
     * CardSelected is the lookup table and GradientCard0 is the grid key; the decoder reads both.
     * The two Int counters start at 1 and 0 and are rewritten throughout the class.
     */
    private companion object {
        private var GradientCard1: Int = 1
        private var GradientDnsDTO: Int = 0
        private var CardSelected: CharArray = charArrayOf()
        private var GradientCard0: Char = '\u0005'

        // Decodes an obfuscated string pair by pair through the substitution table.
        private fun GradientCard0(length: Int, shift: Byte, input: CharArray): String {
            var size = length
            val table = CardSelected
            val key = GradientCard0
            val output = CharArray(size)
            // An odd length leaves one character outside the pairs. When step is even, size drops
            // by one and that last character is written as its code minus shift, so the pair loop
            // below works on an even count.
            if (size % 2 != 0) {
                val step = GradientCard1 + 51
                GradientDnsDTO = step % 128
                if (step % 2 != 0) {
                    size += 75
                    output[size] = (input[size].code - shift).toChar()
                } else {
                    size--
                    output[size] = (input[size].code - shift).toChar()
                }
            }
            // A length of 0 skips everything and returns an empty string. A length of 1 returns
            // only the single character set above.
            if (size > 1) {
                val step = GradientCard1 + 107
                GradientDnsDTO = step % 128
                var index = if (step % 2 != 0) 1 else 0
                while (index < size) {
                    val first = input[index]
                    val next = index + 1
                    val second = input[next]
                    // Two different characters are located in the grid keyed by the GradientCard0
                    // char through CharGrid. They are then mapped back through table by cell
                    // index, so table must cover every index cellIndex can return.
                    if (first != second) {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        if (firstColumn != secondColumn) {
                            // Both characters in the same row: each column is moved by
                            // CharGrid.shift while the row is kept.
                            if (firstRow == secondRow) {
                                val inner = GradientCard1 + 59
                                GradientDnsDTO = inner % 128
                                val firstShifted = CharGrid.shift(firstColumn, key)
                                val secondShifted = CharGrid.shift(secondColumn, key)
                                val firstIndex = CharGrid.cellIndex(firstRow, firstShifted, key)
                                val secondIndex = CharGrid.cellIndex(secondRow, secondShifted, key)
                                output[index] = table[firstIndex]
                                output[next] = table[secondIndex]
                            } else {
                                // Rectangle case: each character keeps its row and takes the
                                // other's column. For example, (row 1, column 2) and (row 3,
                                // column 0) become cells (1, 0) and (3, 2).
                                val firstIndex = CharGrid.cellIndex(firstRow, secondColumn, key)
                                val secondIndex = CharGrid.cellIndex(secondRow, firstColumn, key)
                                output[index] = table[firstIndex]
                                output[next] = table[secondIndex]
                            }
                        } else {
                            // Both characters in the same column: each row is moved by
                            // CharGrid.shift while the column is kept.
                            val firstShifted = CharGrid.shift(firstRow, key)
                            val secondShifted = CharGrid.shift(secondRow, key)
                            val firstIndex = CharGrid.cellIndex(firstShifted, firstColumn, key)
                            val secondIndex = CharGrid.cellIndex(secondShifted, secondColumn, key)
                            output[index] = table[firstIndex]
                            output[next] = table[secondIndex]
                        }
                    } else {
                        val inner = GradientCard1 + 95
                        GradientDnsDTO = inner % 128
                        if (inner % 2 != 0) {
                            output[index] = (first.code shl shift.toInt()).toChar()
                            output[index shr 0] = (second.code % shift).toChar()
                        } else {
                            output[index] = (first.code - shift).toChar()
                            output[next] = (second.code - shift).toChar()
                        }
                    }
                    // Advances by whole pairs, so index + 1 is read on each pass and must stay
                    // inside input.
                    index += 2
                }
            }
            return String(output)
        }
    }

    /**
     * Ignores modelClass and always builds the same object. Callers must request only the class
     * getWcReturnDetailDate is compatible with, because the unchecked cast defers any mismatch to
     * the point of use.
     */
    class Creator : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The API instance from BackendClient is wrapped first in getWcPaymentDetailDebited,
            // then in PixWCPDetailValue, and finally handed to getWcReturnDetailDate.
            val api = BackendClient.api(getWithdrawalChangePixOperationType::class.java)
            @Suppress("UNCHECKED_CAST")
            return getWcReturnDetailDate(
                PixWCPDetailValue(
                    getWcPaymentDetailDebited(api)
                )
            ) as T
        }
    }
}
