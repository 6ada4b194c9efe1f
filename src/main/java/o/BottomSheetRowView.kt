/*
 * Holds one bottom sheet row for a RecyclerView and puts a tip string into its TextView.
 * BottomSheetTipsAdapter creates these holders and calls showTip when binding, and showTip reaches
 * the view through textView(). The companion keeps counters shared by every instance and a decode
 * helper that turns a char array into a String, with optional rotation and reversal.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.bindView

class BottomSheetRowView(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        // Scratch counters stepped on every call
        @JvmStatic
        private var stepIndex = 0
        @JvmStatic
        private var stepState = 1
        @JvmStatic
        private var key = 0

        init {
            initKey()
            stepState = (stepIndex + 83) % 128
        }

        private fun initKey() {
            key = 123
        }

        /**
         * Builds a string from the encoded characters, optionally rotated by [i2] and reversed when [z] is set.
         */
        private fun decode(cs: CharArray, i: Int, i1: Int, i2: Int, z: Boolean): String {
            stepState = (stepIndex + 113) % 128
            // Output holds i1 characters, so cs must have at least i1 entries.
            var cs1 = CharArray(i1)
            var i5 = 0
            while (i5 < i1) {
                stepIndex = (stepState + 105) % 128
                if ((stepIndex % 2) != 0) {
                    cs1[i5] = i.ushr(cs[i5].code).toChar()
                    (cs1[i5].code % key).toChar().let { cs1[i5] = it }
                    i5 += 92
                } else {
                    cs1[i5] = (cs[i5] + i).toChar()
                    cs1[i5] = (cs1[i5] - key)
                    i5 += 1
                }
                stepIndex = (stepState + 79) % 128
            }
            // Rotates left by i2: the first i2 characters move to the end and the rest shift to
            // the front, so with i1 = 5 and i2 = 2, "abcde" becomes "cdeab"; an i2 above i1 makes
            // arraycopy throw.
            if (i2 > 0) {
                stepIndex = (stepState + 67) % 128
                val cs2 = CharArray(i1)
                System.arraycopy(cs1, 0, cs2, 0, i1)
                System.arraycopy(cs2, 0, cs1, i1 - i2, i2)
                System.arraycopy(cs2, i2, cs1, 0, i1 - i2)
            }
            if (z) {
                val cs2: CharArray
                var i4: Int
                stepState = (stepIndex + 37) % 128
                if ((stepState % 2) != 0) {
                    cs2 = CharArray(i1)
                    i4 = 0
                } else {
                    cs2 = CharArray(i1)
                    i4 = 1
                }
                while (i4 < i1) {
                    stepState = (stepIndex + 5) % 128
                    if ((stepState % 2) != 1) {
                        cs2[i4] = cs1[((i1 * i4) / 0)]
                        i4 += 125
                    } else {
                        // Fills from the far end, so "abc" becomes "cba".
                        cs2[i4] = cs1[i1 - i4 - 1]
                        i4 += 1
                    }
                }
                cs1 = cs2
            }
            return String(cs1)
        }
    }

    /**
     * Bound by id through bindView; textView() is the accessor that showTip reads it through.
     */
    private val tipTextView: TextView by bindView(R.id.bottom_sheet_row_view_bind_view)

    /**
     * Helper to retrieve TextView.
     */
    private fun textView(): TextView {
        stepState = (stepIndex + 39) % 128
        return tipTextView
    }

    /**
     * Set tip text.
     */
    fun showTip(text: String) {
        stepIndex = (stepState + 93) % 128
        textView().text = text
        stepIndex = (stepState + 55) % 128
    }

}
