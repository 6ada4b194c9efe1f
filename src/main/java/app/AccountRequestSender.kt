/*
 * Sends an account request: send rebuilds three strings with decode and passes them to
 * ApiClient.request with the caller's data and account id, then executes the call, expecting an
 * ActionResponse. The companion's two counters are shared by send and decode and advance on each
 * call, so their parity steers which branch runs. Callers of decode must keep rotation within
 * length.
 */
package app

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class AccountRequestSender {

    fun send(idAccount: String, data: String?) {
        val i = flowState + 15
        flowStep = i % 128
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // Each argument mixes a constant with a platform call on empty or zero input, so the
        // values come out the same on every call; intern returns the pooled copy of the result.
        val first = decode(
            charArrayOf('\u0000'),
            TextUtils.lastIndexOf("", '0', 0) + 197,
            TextUtils.indexOf("", "", 0, 0) + 1,
            -(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
            false
        ).intern()
        val second = decode(
            charArrayOf('\u0000'),
            189 - TextUtils.getTrimmedLength(""),
            -TextUtils.lastIndexOf("", '0', 0),
            ExpandableListView.getPackedPositionType(0L) + 1,
            false
        ).intern()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // data may be null and is forwarded unchanged beside idAccount.
        ApiClient.request(
            first,
            second,
            decode(
                charArrayOf(),
                210 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 36,
                TextUtils.getCapsMode("", 0, 0) + 31,
                false
            ).intern(),
            data,
            idAccount,
            ActionResponse::class.java
        ).execute()
        val i4 = flowStep + 17
        flowState = i4 % 128
        // Because flowStep is even here, i4 is odd and this branch does not throw.
        if (i4 % 2 != 1) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters whose parity decides the branches below; flowState stays odd, flowStep even.
        private var flowState = 1
        private var flowStep = 0

        private const val CHAR_OFFSET = 141

        // Rebuilds a string from encoded characters, then rotates and optionally reverses it.
        private fun decode(source: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            val i3 = flowStep + 31
            flowState = i3 % 128
            var index = 0
            // Each pass adds offset and subtracts CHAR_OFFSET, e.g. code 10 with offset 150 gives
            // 10 + 150 - 141 = 19; with flowStep even, i7 is odd, so the first branch is the one
            // taken.
            while (index < length) {
                val i7 = flowStep + 55
                flowState = i7 % 128
                if (i7 % 2 != 0) {
                    result[index] = (source[index].code + offset).toChar()
                    result[index] = (result[index].code - CHAR_OFFSET).toChar()
                    index++
                } else {
                    result[index] = (offset shr source[index].code).toChar()
                    result[index] = (result[index].code shr CHAR_OFFSET).toChar()
                    index += 95
                }
            }
            // Rotates left by rotation, e.g. "abcde" with rotation 2 becomes "cdeab"; zero or
            // negative skips this step, and rotation above length makes split negative, so
            // arraycopy throws.
            if (rotation > 0) {
                val i7 = flowState + 107
                flowStep = i7 % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Builds the reversed text in a fresh array, so result is replaced rather than changed
            // in place.
            if (reverse) {
                val reversed = CharArray(length)
                var position = 0
                while (position < length) {
                    val i7 = flowStep + 49
                    flowState = i7 % 128
                    reversed[position] = result[length - position - 1]
                    position++
                    val i10 = flowState + 121
                    flowStep = i10 % 128
                }
                result = reversed
            }
            return String(result)
        }
    }
}
