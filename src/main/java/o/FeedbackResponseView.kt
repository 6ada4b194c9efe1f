/*
 * Passes each ButtonIconView call to the FeedbackPresenter given in the constructor, with the same
 * arguments. Each method first advances two counters held in the companion object, so all
 * instances share them. The parity of the counters picks the branch that runs, and with the parity
 * they keep, the branch taken is the one that only calls the presenter.
 */
package o

import android.content.Context
import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.LisErrorResponse

class FeedbackResponseView(private val presenter: FeedbackPresenter) : ButtonIconView {

    private companion object {
        private var charOffset = 168

        // Counters that pick the branches below; branchSeed stays odd and branchState stays even
        private var branchState = 0
        private var branchSeed = 1

        /**
         * Adds shift and subtracts charOffset from each of the first length chars, then rotates
         * left by rotation and, if asked, reverses. chars must hold at least length items, and
         * rotation must not exceed length.
         */
        private fun decode(chars: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            branchSeed = (branchState + 61) % 128

            var result = CharArray(length)
            for (index in 0 until length) {
                result[index] = chars[index] + shift
                result[index] = result[index] - charOffset
            }

            // With length 5 and rotation 2, abcde becomes cdeab; the copy keeps the source intact
            // while result is overwritten.
            if (rotation > 0) {
                branchSeed = (branchState + 81) % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }

            if (reverse) {
                branchState = (branchSeed + 35) % 128
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                    branchSeed = (branchState + 101) % 128
                }
                result = reversed
            }

            return String(result)
        }
    }

    init {
        decode(
            charArrayOf(),
            276 - KeyEvent.getDeadChar(0, 0),
            8 - (ViewConfiguration.getTouchSlop() shr 8),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1,
            false,
        ).intern()
    }

    override fun showResponse(
        context: Context,
        lis: Lis?,
        response: BalanceAccountResponse?,
        response1: LisErrorResponse?,
    ) {
        // branchSeed is odd, so first is even: from branchSeed 1, first is 38, branchState becomes
        // 38 and the else branch runs.
        val first = branchSeed + 37
        branchState = first % 128
        if (first % 2 != 0) {
            presenter.showResponse(context, lis, response, response1)
            (null as FeedbackResponseView?)!!.hashCode()
        } else {
            presenter.showResponse(context, lis, response, response1)
        }
        // branchState is even, so second is odd (38 + 7 = 45) and the method returns here.
        val second = branchState + 7
        branchSeed = second % 128
        if (second % 2 != 0) return
        52 / 0
    }

    override fun setLoading(isLoading: Boolean) {
        // An odd branchSeed plus 17 is even, so only the else branch runs; setEnabled and reset
        // follow the same rule with 27 and 59.
        val next = branchSeed + 17
        branchState = next % 128
        if (next % 2 != 0) {
            presenter.setLoading(isLoading)
            (null as Array<Any>?)!!.size
        } else {
            presenter.setLoading(isLoading)
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        val next = branchSeed + 27
        branchState = next % 128
        if (next % 2 != 0) {
            presenter.setEnabled(isEnabled)
            (null as Array<Any>?)!!.size
        } else {
            presenter.setEnabled(isEnabled)
        }
    }

    override fun reset() {
        val next = branchSeed + 59
        branchState = next % 128
        if (next % 2 != 0) {
            presenter.reset()
            53 / 0
        } else {
            presenter.reset()
        }
    }
}
