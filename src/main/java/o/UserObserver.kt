/*
 * Acts as a one-argument function over requestLayout.GradientDnsDTO and forwards the result of
 * that value's GradientDnsDTO() call into the owning UserViewModel's mutable live data. Before
 * publishing, it builds and interns a short string through the companion shift routine, and that
 * string is never used. shift adds mod to each input char and then adds or subtracts stateA
 * depending on a counter's parity. It can also rotate the buffer left and reverse it. Companion
 * counters step modulo 128 across calls and decide which branch shift takes.
 */
package o

import android.view.View
import android.widget.ExpandableListView
import kotlin.math.sign

internal class UserObserver(private val event: UserViewModel)
    : Function1<requestLayout.GradientDnsDTO, Unit> {

    override fun invoke(p1: requestLayout.GradientDnsDTO) {
        stateB = (stateC + 119) % 128
        publish(p1)
        stateC = (stateB + 89) % 128
    }

    fun publish(dto: requestLayout.GradientDnsDTO) {
        stateB = (stateC + 121) % 128
        shift(charArrayOf(6.toChar(), 65531.toChar()), View.MeasureSpec.getMode(0) + 126, View.resolveSizeAndState(
            0, 0, 0) + 2, ExpandableListView.getPackedPositionForChild(0, 0).sign + 3, true).intern()
        UserViewModel.mutableOf(event).setValue(dto.GradientDnsDTO())
        stateB = (stateC + 47) % 128
    }

    companion object {
        private var stateA = 16
        private var stateB = 0
        private var stateC = 1

        private fun shift(
            encodedChars: CharArray,
            mod: Int,
            size: Int,
            octet: Int,
            encoded: Boolean
        ): String {
            var decodedChars = CharArray(size)
            var byteIndex = 0

            while (byteIndex < size) {
                stateC = (stateB + 39) % 128

                // stateC is (stateB + 39) % 128 and stateB does not change inside the loop, so
                // every char in one call takes the same branch; for example, with stateB 0, stateC
                // is 39, which is odd, so each char gets mod minus stateA and the index steps by
                // one.
                if (stateC % 2 == 0) {
                    decodedChars[byteIndex] = (encodedChars[byteIndex].code + mod).toChar()
                    decodedChars[byteIndex] = (decodedChars[byteIndex].code + stateA).toChar()
                    byteIndex += 119
                } else {
                    decodedChars[byteIndex] = (encodedChars[byteIndex].code + mod).toChar()
                    decodedChars[byteIndex] = (decodedChars[byteIndex].code - stateA).toChar()
                    byteIndex++
                }
                stateC = (stateB + 99) % 128
            }

            // Rotate the array left by octet positions
            if (octet > 0) {
                val copy = CharArray(size)
                System.arraycopy(decodedChars, 0, copy, 0, size)
                // Rotation example: with size 4 and octet 1, chars 1 to 3 move to the front and
                // char 0 moves to the end.
                val rest = size - octet
                System.arraycopy(copy, 0, decodedChars, rest, octet)
                System.arraycopy(copy, octet, decodedChars, 0, rest)
            }

            // Reverse the array if 'encoded' is true
            if (encoded) {
                val reversed = CharArray(size)
                for (i in 0 until size) {
                    reversed[i] = decodedChars[size - i - 1]
                }
                decodedChars = reversed
            }

            return String(decodedChars)
        }
    }
}
