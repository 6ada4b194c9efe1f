/*
 * Owns a mutable Int live data that callers read through liveData and that UserObserver writes
 * through mutableOf. loadUser packs four values from the user into a requestLayout.Data and casts
 * the retriever to getMinHeight. It hands both to GradientCard1 along with a block that registers
 * a UserObserver bound to this view model. The companion decode routine takes input chars in pairs
 * and maps each pair through CharGrid row, column, shift and cell lookups into keyChars. Its
 * interned result in loadUser is not used.
 */
package o

import android.os.SystemClock
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import br.com.daldadex.basepfm.entity.User
import kotlin.math.sign
import androidx.lifecycle.MutableLiveData

class UserViewModel(private val realMonthRetriever: requestLayout)
    : setAnimateChange() {
    private val mutableData = MutableLiveData<Int>()

    companion object {

        fun mutableOf(event: UserViewModel): MutableLiveData<Int> {
            stateA = (stateB + 75) % 128
            return event.mutableData
        }

        private var keyChars = charArrayOf()
        private var keyChar = 2.toChar()
        private fun decode(length: Int, b: Byte, cs: CharArray): String {
            val cs1 = keyChars
            val c = keyChar
            var i1 = 0
            val decodedChars = CharArray(length)
            var decodedCharIndex = length
            // With an odd length, the unpaired char is shifted down by b on its own; when stateB
            // is even its index is length - 1, and the pair loop stops before it.
            if (length % 2 != 0) {
                stateB = (stateA + 77) % 128
                val i = if (stateB % 2 != 0) length + 125 else length - 1
                decodedChars[i] = (cs[i].code - b).toChar()
                decodedCharIndex = i
            }
            if (decodedCharIndex > 1) {
                while (i1 < decodedCharIndex) {
                    stateA = (stateB + 11) % 128
                    // A pair of identical chars is shifted down by b instead of being looked up in
                    // the grid.
                    if (cs[i1] == cs[i1 + 1]) {
                        decodedChars[i1] = (cs[i1].code - b).toChar()
                        decodedChars[i1 + 1] = (cs[i1 + 1].code - b).toChar()
                    } else {
                        val c1 = CharGrid.rowOf(cs[i1], c)
                        val c2 = CharGrid.columnOf(cs[i1], c)
                        val c3 = CharGrid.rowOf(cs[i1 + 1], c)
                        val c4 = CharGrid.columnOf(cs[i1 + 1], c)
                        // Same column: each row is shifted and read at its own column; same row
                        // (next branch): each column is shifted instead.
                        if (c2 == c4) {
                            val c5 = CharGrid.shift(c1, c)
                            val c6 = CharGrid.shift(c3, c)
                            decodedChars[i1] = cs1[CharGrid.cellIndex(c5, c2, c)]
                            decodedChars[i1 + 1] = cs1[CharGrid.cellIndex(c6, c4, c)]
                        } else if (c1 == c3) {
                            stateA = (stateB + 11) % 128
                            val c7 = CharGrid.shift(c2, c)
                            val c8 = CharGrid.shift(c4, c)
                            decodedChars[i1] = cs1[CharGrid.cellIndex(c1, c7, c)]
                            decodedChars[i1 + 1] = cs1[CharGrid.cellIndex(c3, c8, c)]
                        } else {
                            // Rectangle case: each char keeps its row and takes its partner's
                            // column, so cells (1,3) and (2,0) become (1,0) and (2,3).
                            decodedChars[i1] = cs1[CharGrid.cellIndex(c1, c4, c)]
                            decodedChars[i1 + 1] = cs1[CharGrid.cellIndex(c3, c2, c)]
                        }
                    }
                    i1 += 2
                }
            }
            val s = String(decodedChars)
            stateB = (stateA + 41) % 128
            return s
        }

        private var stateA = 1
        private var stateB = 0
    }

    val liveData: LiveData<Int>
        get() {
            stateB = (stateA + 15) % 128
            return mutableData
        }

    fun loadUser(user: User) {
        decode(
            4 - ExpandableListView.getPackedPositionForGroup(0).sign,
            (87 - SystemClock.elapsedRealtimeNanos().sign).toByte(),
            charArrayOf()
        ).intern()
        // The cast throws ClassCastException if the injected retriever is not a getMinHeight.
        val retriever = realMonthRetriever as getMinHeight
        GradientCard1(
            retriever, requestLayout.Data(
            user.GradientDnsDTO(),
            user.GradientCard0(),
            user.CardSelected(),
            user.GradientCard1()
        )
        ) {
            // Each run of this block creates a new UserObserver that writes into this view model's
            // mutableData.
            this.GradientCard0(UserObserver(this@UserViewModel))
        }
        stateB = (stateA + 125) % 128
    }
}
