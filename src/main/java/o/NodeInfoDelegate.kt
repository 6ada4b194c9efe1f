/*
 * Supplies accessibility node info for a host view: the default AccessibilityDelegateCompat setup
 * runs first, then three actions are added and a class name is set. Progress through construction
 * and this callback is marked in a BooleanArray from flags(), which gets it from CoverageProbes
 * once and keeps it in the companion. The companion's counter and state are rewritten on nearly
 * every call, each as a sum taken modulo 128, and the parity of those sums picks between branches.
 * decodeText builds strings from slices of the encoded table.
 */
package o

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import support.CoverageProbes

class NodeInfoDelegate internal constructor() : AccessibilityDelegateCompat() {
    init {
        // Slots 6 and 7 mark that an instance was created; the array is shared, so they stay set
        // for later instances.
        val probes = flags()
        probes[6] = true
        probes[7] = true
    }

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        val entry = state + 31
        counter = entry % 128
        val probes = flags()
        probes[0] = true
        // The default initialization runs first so that the added actions and class name extend
        // it.
        super.onInitializeAccessibilityNodeInfo(host, info)
        probes[1] = true
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.CardSelected)
        probes[2] = true
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.BaseActivity)
        probes[3] = true
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.valueOf)
        probes[4] = true
        // The decoded name is interned, so equal names share one String instance.
        info.setClassName(
            decodeText(ByteArray(0), true, IntArray(0)).intern() as CharSequence
        )
        probes[5] = true
        val exit = counter + 111
        state = exit % 128
        if (exit % 2 == 0) {
            // Deliberate trap on even counter values
            val trap = 33 / 0
        }
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Null until flags() first stores an array; afterwards one array is shared by every
         * instance.
         */
        private var flagCache: BooleanArray? = null
        private var encoded: CharArray = charArrayOf()
        /**
         * Both are only ever set to a sum of non-negative values modulo 128, so they stay within
         * 0..127.
         */
        private var counter = 0
        private var state = 1

        // Returns the coverage probe flags, creating them on first use
        private fun flags(): BooleanArray {
            val entry = counter + 61
            state = entry % 128
            if (entry % 2 == 0) {
                val cached = flagCache
                (null as NodeInfoDelegate?)!!.superHashCode()
                if (cached != null) {
                    val step = state + 99
                    counter = step % 128
                    return cached
                }
            } else {
                val cached = flagCache
                if (cached != null) {
                    val step = state + 99
                    counter = step % 128
                    return cached
                }
            }
            // On first use the parity of step decides the last argument given to
            // CoverageProbes.getProbes; from counter 0 and state 1, entry is 61, step is 132 and
            // counter becomes 4, so the even branch passing 8 is taken.
            val step = state + 71
            counter = step % 128
            val probes: BooleanArray
            if (step % 2 == 0) {
                probes = CoverageProbes.getProbes(
                    2792690080144127018L,
                    decodeText(ByteArray(0), true, IntArray(0)).intern(), 8
                )
                flagCache = probes
            } else {
                probes = CoverageProbes.getProbes(
                    2792690080144127018L,
                    decodeText(ByteArray(0), true, IntArray(0)).intern(), 13
                )
                flagCache = probes
            }
            val exit = state + 99
            counter = exit % 128
            return probes
        }

        // Decodes a slice of the encoded table: optional bit expansion, rotation, reversal and shift
        private fun decodeText(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds, in order, the offset into encoded, the length to copy, the shift and
            // the rotation; offset plus length must lie within encoded or arraycopy throws.
            try {
                var index = 0
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(encoded, offset, chars, 0, length)
                // When bytes is given, each output char is twice the input char, plus one where
                // the matching byte is 1, minus the previous output char; inputs 10 and 12 with
                // bytes 1 and 0 give 21, then 24 minus 21, which is 3.
                if (bytes != null) {
                    val step = counter + 59
                    state = step % 128
                    val expanded = CharArray(length)
                    var position = 0
                    var previous = '\u0000'
                    while (position < length) {
                        val inner = state + 15
                        counter = inner % 128
                        if (bytes[position].toInt() == 1) {
                            expanded[position] = ((chars[position].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            expanded[position] = ((chars[position].code shl 1) - previous.code).toChar()
                        }
                        previous = expanded[position]
                        position++
                        val next = state + 1
                        counter = next % 128
                    }
                    chars = expanded
                }
                // Rotates left by rotation, so with length 5 and rotation 2 "abcde" becomes
                // "cdeab"; rotation must not exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val step = counter + 15
                    state = step % 128
                    val reversed = CharArray(length)
                    var position = if (step % 2 == 0) 1 else 0
                    while (position < length) {
                        reversed[position] = chars[length - position - 1]
                        position++
                    }
                    chars = reversed
                }
                // Each char is lowered by the shift, so with shift 3 'd' becomes 'a'.
                if (shift > 0) {
                    while (index < length) {
                        val step = counter + 57
                        state = step % 128
                        chars[index] = chars[index] - params[2]
                        index++
                    }
                }
                return String(chars)
            } catch (thrown: Throwable) {
                throw rethrow(thrown)
            }
        }

        /**
         * The RuntimeException return type lets it sit in a throw expression, yet it throws the
         * given Throwable itself.
         */
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
