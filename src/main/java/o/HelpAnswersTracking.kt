package o

import android.app.Activity
import android.os.Bundle

object HelpAnswersTracking {


    fun trackOpen(activity : Activity) {
        val custom = Bundle()
        // The bundle key is rebuilt at run time by decode and then interned.
        custom.putString(decode(byteArrayOf(1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0), false, intArrayOf(0,14,0,9)).intern(), "NL:NA:Ajuda:Respostas")
        Analytics.tracker.trackScreen(activity, custom, "NL:NA:Ajuda:Respostas")
    }

    fun trackHelpful(activity : Activity) {
        Analytics.tracker.trackEvent(activity, "NL:NA:Ajuda:Respostas","clicou no botao de feedback", "ajudou")
    }

    fun trackNotHelpful(activity : Activity) {
        Analytics.tracker.trackEvent(activity, "NL:NA:Ajuda:Respostas","clicou no botao de feedback", "n\u00e3o ajudou")
    }

    /**
     * Decodes a string hidden in [chars].
     * @param args One bit per char, or null to skip that step.
     * @param shouldReverseChars If true, reverses the chars.
     * @param intArray An array of Int, intArray[0] - start index in [chars], intArray[1] - length of the string,
     *                 intArray[2] - value subtracted from every char, intArray[3] - number of places the chars are rotated to the left.
     */
    private fun decode(args : ByteArray?, shouldReverseChars : Boolean, intArray : IntArray) : String
    {
        // The four settings are start, length, subtrahend and left-rotation count. Start + length
        // must stay within chars.
        val startAt = intArray[0]
        val length = intArray[1]
        val offset = intArray[2]
        val shift = intArray[3]

        val arrayOfChars : CharArray = chars

        var result : CharArray = CharArray(length)

        // Only a slice of the shared table is copied, so chars itself is never modified.
        arrayOfChars.copyInto(result, 0, startAt, startAt + length)

        // The steps run in a fixed order: bit expansion, rotation, reversal, subtraction.
        // Reordering them changes the output.
        args?.let {

            val bufCh = CharArray(length)
            var k = 0

            // Each output char is twice its input char, plus its bit, minus the previous output
            // char (0 for the first). args needs at least length entries.
            bufCh.forEachIndexed { index, _ ->

                bufCh[index] = when(it[index]) {
                    1.toByte() -> (result[index].code shl 1) + 1 - k
                    else -> (result[index].code shl 1) - k
                }.toChar()

                k = bufCh[index].code
            }

            result = bufCh
        }

        if (shift > 0) {

            val buf = CharArray(length)

            result.copyInto(buf, 0, 0, length)

            // Rotation moves the first shift chars to the end, so "abcd" with shift 1 becomes
            // "bcda". Shift must not exceed length.
            buf.copyInto(result, length - shift, 0, shift)

            buf.copyInto(result, 0, shift, length)
        }

        if (shouldReverseChars) {
            val buf = CharArray(length)

            result.forEachIndexed { index, _ ->

                buf[index] = result[length - index - 1]
            }

            result = buf
        }

        // A zero or negative offset leaves the chars unchanged.
        if (offset > 0) {

            result.forEachIndexed { index, _ ->

                result[index] -= offset
            }
        }

        return String(result)
    }

}







private var chars = "\u002F\u0067\u0068\u0064\u0066\u0069\u0067\u0067\u0069\u0067\u006E\u0069\u0069\u006A".toCharArray()
