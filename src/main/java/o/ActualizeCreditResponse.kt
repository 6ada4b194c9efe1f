/*
 * Holds a response that Gson fills from JSON, where the "data" key becomes an ActualizeCredit that
 * getData returns. That credit is the only value used in equality, hashing and the text form.
 * toString builds its prefix at run time through the private decode helper, then appends the
 * credit and a closing parenthesis.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.daldadex.pf.feature.simulatecredit.model.ActualizeCredit

import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics

class ActualizeCreditResponse {
    fun getData(): ActualizeCredit? {
        return credit
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActualizeCreditResponse) return false

        // Intrinsics.areEqual treats two null credits as equal, which matches hashCode returning 0
        // for null.
        return Intrinsics.areEqual(credit, other.credit)
    }

    override fun hashCode(): Int {
        return credit?.hashCode() ?: 0
    }

    override fun toString(): String {
        return decode(CharArray(0), ExpandableListView.getPackedPositionChild(0) + 229,
                TextUtils.indexOf("", '0') + 41,
                26 - (ViewConfiguration.getKeyRepeatDelay() shr 16), false).intern() + credit + ")"
    }

    /**
     * Gson fills this from the JSON key "data"; it stays null when that key is absent.
     */
    @SerializedName("data")
    private var credit: ActualizeCredit? = null

    private companion object {
        private val key: Int = 127

        // Shifts each char by (i - key), rotates the result by k places and optionally reverses it.
        private fun decode(key: CharArray, i: Int, j: Int, k: Int, special: Boolean): String {
            val value = CharArray(j)
            for (x in 0 until j) {
                // Each char is offset by i minus 127; for example, i = 130 moves 'a' up by 3 to
                // 'd'.
                value[x] = (key[x].toInt() + i - this.key).toChar()
            }
            // With j = 5 and k = 2, the first two chars move to the end, so abcde becomes cdeab.
            if (k > 0) {
                val value2 = CharArray(j)
                // Both later copies read from this snapshot, because value is overwritten while
                // they run.
                System.arraycopy(value, 0, value2, 0, j)
                System.arraycopy(value2, 0, value, j - k, k)
                System.arraycopy(value2, k, value, 0, j - k)
            }
            // When special is set, the rotated chars are returned back to front.
            return if (special) {
                val buf = CharArray(j)
                for (y in 0 until j) {
                    buf[y] = value[j - y - 1]
                }
                String(buf)
            } else {
                String(value)
            }
        }
    }
}
