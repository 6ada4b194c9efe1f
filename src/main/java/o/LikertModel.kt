/*
 * Holds a fixed route and mutable grade and goal strings. toString prints all three fields and
 * appends a suffix that decode builds at runtime. The shift and size values passed to decode come
 * from the process id, absolute gravity and the tap timeout.
 */
package o

import android.os.Process
import android.view.Gravity
import android.view.ViewConfiguration

data class LikertModel(
    val route: String = "",
    var grade: String = "",
    var metTheGoal: String = ""
) {
    /**
     * data holds one char, so length must be at most 1 or decode throws an index error.
     */
    override fun toString() = "HubLikertModel(route=$route, grade=$grade, metTheGoal=$metTheGoal" + decode(
        data = charArrayOf('\u0000'),
        padding = (Process.myPid() shr 22) + 122,
        length = 1 - Gravity.getAbsoluteGravity(0, 0),
        offset = (ViewConfiguration.getTapTimeout() shr 16) + 1,
        isCapsPadding = false
    ).intern()

    companion object {
        private const val SHIFT = 81

        // Shifts each char by (padding - SHIFT), rotates left by offset and optionally reverses
        private fun decode(
            data: CharArray,
            padding: Int,
            length: Int,
            offset: Int,
            isCapsPadding: Boolean,
        ): String {
            val rotArrForCharToInt = CharArray(length)
            for (i in 0 until length) {
                // Every char is moved by padding minus SHIFT; Char arithmetic wraps within 16
                // bits.
                rotArrForCharToInt[i] = data[i] + padding
                rotArrForCharToInt[i] -= SHIFT
            }

            if (offset > 0) {
                rotArrForCharToInt.copyOf().apply {
                    // Left rotation by offset: the first offset chars go to the end and the rest
                    // shift to the front.
                    copyInto(rotArrForCharToInt, length - offset, 0, offset)
                    copyInto(rotArrForCharToInt, 0, offset, length)
                }
            }

            if (isCapsPadding) {
                rotArrForCharToInt.reverse()
            }

            return String(rotArrForCharToInt)
        }
    }
}
