/*
 * Handles a click from a ServiceListDialog by opening a route through ActivityRouter, dismissing
 * the dialog and then sending a back press to the host activity. The route arguments and the
 * null-check message are built at runtime by the companion's decode, which copies a slice of the
 * shared character table and transforms it. The companion's counter and seed are rewritten on each
 * call and pick branches inside decode.
 */
package o

import android.app.Activity
import android.view.View
import kotlin.jvm.internal.Intrinsics

internal class ActionClickListener(private val dialog: ServiceListDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = dialog.requireActivity()
        Intrinsics.checkNotNullExpressionValue(activity,
            decode(byteArrayOf(), false, intArrayOf()).intern())
        // The request is opened before dismiss, while requireActivity has just returned a non-null
        // activity to build it with.
        ActivityRouter.Request(activity as Activity,
            decode(byteArrayOf(), true, intArrayOf()).intern(),
            decode(byteArrayOf(), false, intArrayOf()).intern()).open()
        dialog.dismiss()

        // Reads the nullable activity again instead of calling requireActivity, so if the dialog
        // has no activity after dismissing, the back press is skipped rather than throwing.
        val activity1 = dialog.activity
        if (activity1 != null) {
            counter = (seed + 91) % 128
            activity1.onBackPressed()
            counter = (seed + 89) % 128
        }
    }

    companion object {
        /**
         * Source characters for every decoded string; decode reads a range of it selected by
         * ints[0] and ints[1].
         */
        private var table: CharArray = charArrayOf()
        private var counter: Int = 0
        private var seed: Int = 1

        // Decodes an obfuscated string constant from the character table.
        private fun decode(bs: ByteArray?, z: Boolean, ints: IntArray): String {
            // ints holds the start offset in table, the result length, an amount subtracted from
            // each char, and a rotation count, in that order.
            seed = (counter + 9) % 128
            val i: Int = ints.get(0)
            val length: Int = ints.get(1)
            val i2: Int = ints.get(2)
            val i3: Int = ints.get(3)
            val cs: CharArray = table
            var cs3: CharArray = CharArray(length)
            System.arraycopy(cs, i, cs3, 0, length)
            // With bs present, each output char is twice the input code minus the previous output
            // char, chaining left to right; for example, codes 5 then 7 give 10, then 14 minus 10,
            // which is 4.
            if (bs != null) {
                seed = (counter + 77) % 128
                val cs4: CharArray = CharArray(length)
                var c2: Char = 0.toChar()
                for (i4 in 0..length - 1) {
                    if (bs.get(i4).toInt() != 1) {
                        cs4[i4] = ((cs3[i4].code shl 1) - c2.code).toChar()
                    } else {
                        val i12 = counter + 85
                        seed = i12 % 128
                        if (i12 % 2 == 0) {
                            cs4[i4] = ((cs3[i4].code % 0).ushr(0).ushr(c2.code)).toChar()
                        } else {
                            cs4[i4] = ((cs3[i4].code shl 1) + 1 - c2.code).toChar()
                        }
                    }
                    c2 = cs4[i4]
                }
                cs3 = cs4
            }
            // In the even branch the first i3 chars move to the end: for length 5 and i3 2, ABCDE
            // becomes CDEAB.
            if (i3 > 0) {
                val i7 = seed + 53
                counter = i7 % 128
                if (i7 % 2 == 0) {
                    val cs2 = CharArray(length)
                    System.arraycopy(cs3, 0, cs2, 0, length)
                    val i6: Int = length - i3
                    System.arraycopy(cs2, 0, cs3, i6, i3)
                    System.arraycopy(cs2, i3, cs3, 0, i6)
                } else {
                    val cs2 = CharArray(length)
                    System.arraycopy(cs3, 1, cs2, 0, length)
                    val i8: Int = length.ushr(i3)
                    System.arraycopy(cs2, 0, cs3, i8, i3)
                    System.arraycopy(cs2, i3, cs3, 1, i8)
                }
            }
            // Reverses the whole buffer when z is set.
            if (z) {
                val cs5: CharArray = CharArray(length)
                for (i7 in 0..length - 1) {
                    cs5[i7] = cs3.get(length - i7 - 1)
                }
                cs3 = cs5
            }
            // Subtracts ints[2] from every char code as the last step.
            if (i2 > 0) {
                var i5 = 0
                while (i5 < length) {
                    cs3[i5] = (cs3.get(i5).code - ints.get(2)).toChar()
                    i5++
                }
            }
            return String(cs3)
        }
    }
}
