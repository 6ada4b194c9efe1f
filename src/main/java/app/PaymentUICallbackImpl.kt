/*
 * Answers the payment SDK's UI callback: EK4 status comes from a static builder flag, and the
 * segment comes from SegmentPreferences. Both methods rewrite the companion counters shared by all
 * instances, and those counters decide whether a null dereference is hit.
 */
package app

import br.com.daldadex.sdk.android.payment.core.data.model.enums.AccountSegment
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentUICallback

class PaymentUICallbackImpl : PaymentUICallback {

    /**
     * Verify call EK4 integration
     */
    override fun isEK4Enable(): Boolean {
        // first and second both have the parity of counterB + 1; counterB starting at 1 gives 74
        // and 78, both even, so nothing throws.
        val first: Int = counterB + 73
        counterA = first % 128
        val value0: Boolean = ChequeCommonQuestions_.FragmentBuilder_.isEK4Enabled()
        // An odd counter value dereferences null and throws.
        if (first % 2 != 0) {
            (null as PaymentUICallbackImpl?)!!.hashCode()
        }

        val second: Int = counterB + 77
        counterA = second % 128
        if (second % 2 != 0) {
            (null as PaymentUICallbackImpl?)!!.hashCode()
        }

        return value0
    }


    override fun getAccountSegment(): AccountSegment {
        counterA = (counterB + 7) % 128
        val isPerson: Boolean = SegmentPreferences.isPersonSegment()
        if (!isPerson) {
            return AccountSegment.SEGMENT_VAREJO
        }

        // With counterB = 1, counterA is 8 and next is 9, so counterB stays odd across calls.
        val next: Int = counterA + 1
        counterB = next % 128
        // An even counter value dereferences null and throws.
        if (next % 2 == 0) {
            (null as PaymentUICallbackImpl?)!!.hashCode()
        }
        return AccountSegment.SEGMENT_PERSON
    }

    companion object {
        /**
         * Counters that steer the opaque branches.
         */
        private var counterA: Int = 0

        private var counterB: Int = 1
    }
}
