/*
 * Holds six string tags about a customer and card for analytics state tracking, each a mutable
 * property that starts empty. Every getter and setter moves two counters kept in the companion
 * object to a new value modulo 128, and the parity of that value picks the branch the accessor
 * runs. Before storing, each setter passes the value to Intrinsics.checkNotNull with a message
 * built by decode, and the decode arguments depend on the branch taken. The counters are static
 * and shared by all instances and all six properties, so the branch a call takes depends on every
 * accessor call made before it.
 */
package br.com.daldadex.sdk.android.virtualcard.data.model.analytics

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics

class VirtualCardSdkTrackStateTags {
    private companion object {
        // Rolling state counters; their parity decides which branch each accessor takes.
        private var primaryState: Int = 0

        private var secondaryState: Int = 1

        // Amount subtracted from every decoded character.
        private var charShift: Int = 38

        // Decodes an encoded char array: shifts each char, rotates the result and optionally reverses it.
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Entry step: with the initial secondaryState of 1, entry is 44, so primaryState
            // becomes 44.
            val entry = secondaryState + 43
            primaryState = entry % 128
            val entryParity = entry % 2
            var result = CharArray(length)
            var reverseIndex = 0
            var index = 0
            // primaryState does not change inside this loop, so step has the same value on every
            // pass and every character takes the same branch. On the odd branch a char c becomes c
            // + offset − charShift; for example, offset 118 turns c into c + 80.
            while (index < length) {
                val step = primaryState + 69
                secondaryState = step % 128
                if (step % 2 != 0) {
                    result[index] = (chars[index].code + offset).toChar()
                    result[index] = (result[index].code - charShift).toChar()
                    index++
                    continue
                }
                result[index] = (offset % chars[index].code).toChar()
                result[index] = (result[index].code shl charShift).toChar()
                index += 96
            }
            // Rotates left by rotation places: the first rotation chars move to the end. With
            // length 7 and rotation 2, "abcdefg" becomes "cdefgab". rotation must not exceed
            // length, or split goes negative and System.arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reverses the rotated text, so "cdefgab" becomes "bagfedc". secondaryState stays
            // fixed inside this loop, so primaryState ends at (secondaryState + 59) % 128 no
            // matter the length.
            if (reverse) {
                val reversed = CharArray(length)
                while (reverseIndex < length) {
                    val before = secondaryState + 5
                    primaryState = before % 128
                    val beforeParity = before % 2
                    reversed[reverseIndex] = result[length - reverseIndex - 1]
                    reverseIndex++
                    val after = secondaryState + 59
                    primaryState = after % 128
                    val afterParity = after % 2
                }
                result = reversed
            }
            return String(result)
        }
    }

    /**
     * The getter steps from primaryState into secondaryState. For example, with primaryState 0 the
     * step is 71, which is odd, so secondaryState becomes 71 and the stored value is returned.
     */
    var customerId: String = ""
        get() {
            val step = primaryState + 71
            secondaryState = step % 128
            val value = field
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            val next = primaryState + 101
            secondaryState = next % 128
            val parity = next % 2
            return value
        }
        set(value) {
            // The setter derives its step from primaryState + 75, and the parity of the step
            // chooses one of two argument sets for the decode message.
            val step = primaryState + 75
            secondaryState = step % 128
            if (step % 2 == 0) {
                Intrinsics.checkNotNull(value, decode(charArrayOf(), 31 shr (ViewConfiguration.getTapTimeout() shr 85), TextUtils.lastIndexOf("", 'i', 1, 1) * 71, 49 shl KeyEvent.normalizeMetaState(0), false).intern())
            } else {
                Intrinsics.checkNotNull(value, decode(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 118, TextUtils.lastIndexOf("", '0', 0, 0) + 8, 7 - KeyEvent.normalizeMetaState(0), true).intern())
            }
            // The field is assigned only after checkNotNull returns, so a value that fails the
            // check leaves the previous value in place.
            field = value
            val next = secondaryState + 119
            primaryState = next % 128
            val parity = next % 2
        }

    var cardDn: String = ""
        get() {
            // The getter reads the field between two counter steps. The second step starts from
            // the secondaryState that the first step just wrote.
            val step = primaryState + 79
            secondaryState = step % 128
            val parity = step % 2
            val value = field
            val next = secondaryState + 33
            primaryState = next % 128
            if (next % 2 != 0) {
                val quotient = 77 / 0
            }
            return value
        }
        set(value) {
            // Same pattern as the customerId setter. The parity of primaryState + 93 picks which
            // decode arguments build the check message.
            val step = primaryState + 93
            secondaryState = step % 128
            if (step % 2 != 0) {
                Intrinsics.checkNotNull(value, decode(charArrayOf(), 118 - View.combineMeasuredStates(0, 0), 6 - MotionEvent.axisFromString(""), View.resolveSize(0, 0) + 7, true).intern())
            } else {
                Intrinsics.checkNotNull(value, decode(charArrayOf(), 125 - View.combineMeasuredStates(1, 0), MotionEvent.axisFromString("") + 1, 119 - View.resolveSize(1, 0), true).intern())
            }
            field = value
            val next = secondaryState + 111
            primaryState = next % 128
            val parity = next % 2
        }

    var cardVariant: String = ""
        get() {
            // Unlike most accessors, this getter and setter each advance only primaryState, based
            // on secondaryState, and take no second step.
            val step = secondaryState + 83
            primaryState = step % 128
            val value = field
            if (step % 2 != 0) {
                (null as VirtualCardSdkTrackStateTags?)!!.hashCode()
            }
            return value
        }
        set(value) {
            val step = secondaryState + 7
            primaryState = step % 128
            if (step % 2 != 0) {
                // TypedValue.complexToFloat(0) yields 0.0f, so the sign expression evaluates to 0
                // and the offset is 37 shl 0, which is 37.
                val complexToFloat = TypedValue.complexToFloat(0)
                Intrinsics.checkNotNull(value, decode(charArrayOf(), 37 shl (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), 63 - View.resolveSize(0, 0), 66 / Color.argb(1, 1, 0, 0), false).intern())
            } else {
                val complexToFloat = TypedValue.complexToFloat(0)
                Intrinsics.checkNotNull(value, decode(charArrayOf(), 118 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), 7 - View.resolveSize(0, 0), 7 - Color.argb(0, 0, 0, 0), true).intern())
            }
            field = value
        }

    var cardName: String = ""
        get() {
            // Two chained steps run here: secondaryState feeds primaryState, and the new
            // primaryState then feeds secondaryState.
            val step = secondaryState + 57
            primaryState = step % 128
            val parity = step % 2
            val value = field
            val next = primaryState + 121
            secondaryState = next % 128
            if (next % 2 == 0) {
                val quotient = 50 / 0
            }
            return value
        }
        set(value) {
            val step = secondaryState + 67
            primaryState = step % 128
            val parity = step % 2
            // This setter has a single branch, and decode always receives reverse = true.
            // AudioTrack.getMinVolume() returns 0.0f, so the rotation is 7; with a length of 7,
            // split is 0 and the rotation leaves the order unchanged.
            val offset = 118 - ExpandableListView.getPackedPositionType(0L)
            val length = View.combineMeasuredStates(0, 0) + 7
            val minVolume = AudioTrack.getMinVolume()
            Intrinsics.checkNotNull(value, decode(charArrayOf(), offset, length, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 7, true).intern())
            field = value
            val next = secondaryState + 99
            primaryState = next % 128
            if (next % 2 != 0) {
                val quotient = 93 / 0
            }
        }

    var cardFlag: String = ""
        get() {
            // Both steps in this getter start from primaryState, which neither step changes, so
            // their parities are fixed by the same starting value plus 87 and 113.
            val step = primaryState + 87
            secondaryState = step % 128
            val value = field
            if (step % 2 == 0) {
                val quotient = 70 / 0
            }
            val next = primaryState + 113
            secondaryState = next % 128
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return value
        }
        set(value) {
            // The setter steps from secondaryState + 35 into primaryState. It then builds the
            // decode offset, length and rotation from small base numbers adjusted by TextUtils and
            // Color results.
            val step = secondaryState + 35
            primaryState = step % 128
            val parity = step % 2
            Intrinsics.checkNotNull(value, decode(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 118, Color.blue(0) + 7, 7 - TextUtils.getCapsMode("", 0, 0), true).intern())
            field = value
            val next = secondaryState + 117
            primaryState = next % 128
            val nextParity = next % 2
        }

    var costumerType: String = ""
        get() {
            // Both steps start from secondaryState, and each overwrites primaryState, so only the
            // second write, (secondaryState + 13) % 128, remains.
            val step = secondaryState + 21
            primaryState = step % 128
            val parity = step % 2
            val value = field
            val next = secondaryState + 13
            primaryState = next % 128
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return value
        }
        set(value) {
            val step = secondaryState + 89
            primaryState = step % 128
            val parity = step % 2
            // The sign of the packed position for group 0 (−1, 0 or 1) is added to 118 to form the
            // decode offset.
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            Intrinsics.checkNotNull(value, decode(charArrayOf(), (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 118, 7 - View.MeasureSpec.makeMeasureSpec(0, 0), 6 - TextUtils.lastIndexOf("", '0', 0, 0), true).intern())
            field = value
            // The closing step reads primaryState where most setters read secondaryState, and it
            // leaves its result in secondaryState.
            val next = primaryState + 81
            secondaryState = next % 128
            val nextParity = next % 2
        }
}
