/*
 * Tracks the owner's view as it attaches to and detaches from a window. Attaching only sets flag
 * 0. Detaching null-checks the view, calls the owner's refresh, and sets flags 1 and 2 around that
 * call. A flag array is cached in the companion and shared by every instance, with index 3 set on
 * construction. stateA and stateB step modulo 128, and their parity picks branches in flags,
 * decode and the detach handler.
 */
package app

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics

class ViewAttachListener internal constructor(private val owner: PaymentManualKeyResponse) : View.OnAttachStateChangeListener {

    companion object {
        @JvmStatic
        private var cachedFlags: BooleanArray? = null
        private var stateA = 1
        private var stateB = 0
        private var xorKey = 8724641766727154930L
    }

    init {
        flags()[3] = true
    }

    override fun onViewAttachedToWindow(v: View) {
        stateA = (stateB + 95) % 128
        val flags = flags()
        flags[0] = true
        stateA = (stateB + 7) % 128
    }

    override fun onViewDetachedFromWindow(v: View) {
        stateA = (stateB + 117) % 128
        val flags = flags()
        Intrinsics.checkNotNull(v, decode(
            charArrayOf(),
            42323 - ViewConfiguration.getLongPressTimeout().shr(16)
        ).intern())
        flags[1] = true
        // Flag 2 is set only if refresh returns normally.
        owner.refresh()
        flags[2] = true
        stateA = (stateB + 93) % 128
        if ((stateB + 93) % 2 == 0) {
            // Deliberately throws a NullPointerException on this branch.
            (null as ViewAttachListener?)!!.hashCode()
        }
    }

    // Shared flag array, created on first use.
    private fun flags(): BooleanArray {
        cachedFlags?.let {
            return@flags it
        }
        val round = stateB + 55
        stateA = round % 128
        // The parity of round picks either 5 or 4 as the last argument, while the long constant
        // stays the same. Whichever array is built first stays cached.
        val arr: BooleanArray = if (round % 2 == 0)
            FlagArrays.create(
                -6330021993429795591L,
                decode(
                    charArrayOf(),
                    59398 - ExpandableListView.getPackedPositionForChild(0, 1).compareTo(0L)
                ).intern(),
                5
            ) else FlagArrays.create(
            -6330021993429795591L,
            decode(
                charArrayOf(),
                59398 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
            ).intern(),
            4
        )
        cachedFlags = arr
        stateB = (stateA + 33) % 128
        return arr
    }

    // Decodes an obfuscated string from its characters and key.
    private fun decode(data: CharArray, key: Int): String {
        val result = CharArray(data.size)
        var index = 0
        // stateA does not change inside the loop, so every character takes the same branch. On an
        // empty data array the loop never runs.
        while (index < data.size) {
            val round = stateA + 87
            stateB = round % 128
            if (round % 2 == 0) {
                result[index] = ((data[index].code xor (index * key)).toLong().xor(xorKey)).toInt().toChar()
                index++
            } else {
                // Odd path: this skips 69 positions at a time, so only every 69th slot is written
                // and the others keep the default character.
                result[index] = ((data[index].code xor index.shr(key)).toLong().times(xorKey)).toInt().toChar()
                index += 69
            }
        }
        return result.concatToString().also {
            stateB = (stateA + 9) % 128
        }
    }
}
