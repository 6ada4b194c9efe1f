/*
 * Builds paged history requests and fetches one history detail through HistoryApi. Each call
 * passes the current user's account key and an interned string from the companion's decode. The
 * companion shares branchCounter and branchState across all instances. Both methods and decode
 * update these values, which are kept modulo 128. The companion init runs setKey before any decode
 * call.
 */
package o

import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.myfinances.entity.InsightHistoryDetail

class InsightHistoryRepository(private val api: HistoryApi) {

    fun createRequest(operation: GetRequestInsightHistoryOperation): HistoryRequest {
        branchState = (branchCounter + 123) % 128
        // The account key is read on every call, so a change of current user applies to the next
        // request.
        val sender = ActivityAccess.currentUser().accountKey()
        val request = api.historyRequest(
                sender,
                decode(
                        charArrayOf(),
                        179 - ExpandableListView.getPackedPositionType(0L),
                        6 - MotionEvent.axisFromString(""),
                        3 - ExpandableListView.getPackedPositionGroup(0L),
                        false
                ).intern(),
                "historico",
                operation.page
        )
        val next = branchState + 113
        branchCounter = next % 128
        // branchState always stays even, so this guard never fires
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return request
    }

    fun fetchDetail(operation: GetRequestInsightHistoryDetailOperation): InsightHistoryDetail {
        branchCounter = (branchState + 57) % 128
        val sender = ActivityAccess.currentUser().accountKey()

        // Only the first entry of the response's items is returned, and the call fails when items
        // is empty.
        val detail: InsightHistoryDetail = api
                .historyDetail(
                        sender,
                        decode(
                                charArrayOf(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 179,
                                6 - TextUtils.lastIndexOf("", '0', 0, 0),
                                android.os.Process.getGidForName("") + 4,
                                false
                        ).intern(),
                        operation.suggestionId, operation.suggestionName
                ).items[0]
        val next = branchState + 9
        branchCounter = next % 128
        // branchState always stays even, so this guard never fires
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return detail
    }

    /**
     * Carries only the page number, which is passed unchanged as the last argument of
     * historyRequest.
     */
    data class GetRequestInsightHistoryOperation(val page: Int)

    data class GetRequestInsightHistoryDetailOperation(val suggestionId: String, val suggestionName: String)

    companion object {
        private var branchCounter: Int = 1
        private var decodeKey: Int = 0
        private var branchState: Int = 0

        init {
            setKey()
            // This runs after setKey, so the starting branchState is (1 + 35) % 128 = 36.
            branchState = (branchCounter + 35) % 128
        }

        private fun setKey() {
            decodeKey = 74
        }

        // Decodes an encrypted string literal: shifts each char, rotates the result and optionally reverses it.
        private fun decode(cs: CharArray, base: Int, length: Int, rotation: Int, reverse: Boolean): String {
            branchState = (branchCounter + 41) % 128
            // The array starts zero-filled, so any slot jumped over by the pos += 2 branch keeps a
            // zero char.
            var out = CharArray(length)
            var pos = 0
            while (pos < length) {
                val step = branchState + 33
                branchCounter = step % 128
                // On an even step, base is shifted left by the source char's code and the next
                // slot is skipped. On an odd step, base is added to the source char. Both paths
                // then subtract decodeKey.
                if (step % 2 == 0) {
                    out[pos] = (base shl cs[pos].code).toChar()
                    out[pos] -= decodeKey
                    pos += 2
                    continue
                }
                out[pos] = cs[pos] + base
                out[pos] -= decodeKey
                pos++
            }
            // This rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length, or tail goes negative and arraycopy
            // throws.
            if (rotation > 0) {
                branchCounter = (branchState + 51) % 128
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, out, tail, rotation)
                System.arraycopy(copy, rotation, out, 0, tail)
            }
            // Reversal runs after rotation, so the "cdeab" above becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = out[length - index - 1]
                }
                out = reversed
            }
            return String(out)
        }
    }

}
