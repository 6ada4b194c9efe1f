/*
 * Fills an options screen's title and two option views with account-request texts, and makes each
 * option record its own analytics event before selecting the matching view-model option. The
 * companion's decode slices a window from a shared char table. It can rewrite that window char by
 * char under a flag byte array, then rotates, reverses and shifts it. Both decode and
 * onViewCreated step two shared modulo-128 counters.
 */
package support

import android.os.Bundle
import android.view.View

class ManagerContactCallFragment : OptionsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView().text = getString(R.string.offers_balance_request_account_title)
        firstOptionView().text = getString(R.string.offers_balance_request_account_option_one)
        // Option one selects index 0 and option two selects index 1, so options() needs at least
        // two entries.
        firstOptionView().setClickHandler {
            // The event is recorded before selectOption runs, so it is sent whatever the selection
            // does.
            AnalyticsTracker.instance.track(AnalyticsEvent.MANAGER_CARD_CONTACT_CALL_METROPOLITAN_REGION)
            selectOption(viewModel().options()[0])
        }
        secondOptionView().text = getString(R.string.offers_balance_request_account_option_two)
        secondOptionView().setClickHandler {
            AnalyticsTracker.instance.track(AnalyticsEvent.MANAGER_CARD_CONTACT_CALL_OTHER_REGIONS)
            selectOption(viewModel().options()[1])
        }
        // Keeps counterA in 0..127 while counterB is non-negative; for example, counterB 0 gives
        // 25.
        counterA = (counterB + 25) % 128
    }

    private companion object {
        /**
         * iss holds the start offset, the length, a per-char subtrahend and a left-rotation count,
         * in that order; table needs at least iss[0]+iss[1] chars for the first copy.
         */
        @JvmStatic
        fun decode(bs: ByteArray?, z: Boolean, iss: IntArray): String {
            val i1 = counterA + 41
            counterB = i1 % 128
            val i4 = iss[0]
            val i5 = iss[1]
            val i6 = iss[2]
            val i7 = iss[3]
            val cs = table
            var cs1 = CharArray(i5)
            System.arraycopy(cs, i4, cs1, 0, i5)
            if (bs != null) {
                counterB = (counterA + 79) % 128
                val length = i5
                val cs2 = CharArray(length)
                var c = 0.toChar()
                for (i10 in 0 until i5) {
                    // A zero flag byte gives twice the char minus the previous output char, which
                    // starts at 0; for example, code 10 after an output of 5 gives 15.
                    cs2[i10] = if (bs[i10].toInt() == 1) {
                        val i11 = counterA + 39
                        counterB = i11 % 128
                        if (i11 % 2 == 0) {
                            ((cs1[i10].code shl 1) + 1 - c.code).toChar()
                        } else {
                            (((cs1[i10].code shl 0) ushr 1) % c.code).toChar()
                        }
                    } else {
                        ((cs1[i10].code shl 1) - c.code).toChar()
                    }
                    c = cs2[i10]
                }
                cs1 = cs2
            }
            // Rotates left by i7, so abcde with i7 2 becomes cdeab; i7 must not exceed the length.
            if (i7 > 0) {
                val length = i5
                val cs2 = CharArray(length)
                System.arraycopy(cs1, 0, cs2, 0, i5)
                val i8 = i5 - i7
                System.arraycopy(cs2, 0, cs1, i8, i7)
                System.arraycopy(cs2, i7, cs1, 0, i8)
            }
            if (z) {
                val length = i5
                val cs2 = CharArray(length)
                for (i8 in 0 until i5) {
                    cs2[i8] = cs1[i5 - i8 - 1]
                }
                cs1 = cs2
            }
            if (i6 > 0) {
                var i3 = 0
                counterA = (counterB + 83) % 128
                counterB = (counterA + 51) % 128
                while (i3 < i5) {
                    counterA = (counterB + 11) % 128
                    cs1[i3] = (cs1[i3].code - iss[2]).toChar()
                    i3++
                }
            }
            return String(cs1)
        }

        private var counterA = 1
        private var counterB = 0
        private var table = charArrayOf()
    }
}
