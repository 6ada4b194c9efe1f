/*
 * Routes an InputTypeActivity through static entry points that Java callers can reach. It builds a
 * track-action listener bound to the activity and a bank-list callback that opens a transfer for
 * the chosen bank. It also sends TrackAction values to InputTypeRouter routes. The listener looks
 * up the activity's handler for each action and passes the action on, dropping it when no handler
 * is returned.
 */
package shared

import android.content.Context

import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.wire.transfer.app.types.view.InputTypeActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import support.CharBlockCipher

object InputTypeNavigation {

    /**
     * Each call returns a new listener that holds the given activity.
     */
    @JvmStatic
    fun identifierContract(activity: InputTypeActivity): TrackActionListener =
        IdentifierContractImpl(activity)

    @JvmStatic
    fun createDeliverResult(context: Context, user: LoggedWireTransferUser): BankListCallback =
        object : BankListCallback {
            override fun onBankSelected(model: BankItemModel) {
                BankSelectionNavigator.Companion.openTransfer(
                    context, user, model
                )
            }
            override fun onStartFeature(context: Context) {
                // When the registry returns no entry point, no feature is started.
                FeatureEntryRegistry.Companion.entryPoint()?.start(context)
            }
        }


    @JvmStatic
    fun startWithUser(activity: InputTypeActivity, user: LoggedWireTransferUser) {
        InputTypeRouter.Companion.startWithUser(activity, user)
    }

    @JvmStatic
    fun track(activity: InputTypeActivity, limit: TrackAction) {
        // CPF_CNPJ and EVP share the document-or-EVP route; any other value reaches the empty else
        // branch and nothing happens.
        when (limit) {
            TrackAction.DICE ->
                InputTypeRouter.Companion.routeDice(activity)
            TrackAction.CPF_CNPJ ->
                InputTypeRouter.Companion.routeDocumentOrEvp(activity)
            TrackAction.PHONE ->
                InputTypeRouter.Companion.routePhone(activity)
            TrackAction.EMAIL ->
                InputTypeRouter.Companion.routeEmail(activity)
            TrackAction.EVP ->
                InputTypeRouter.Companion.routeDocumentOrEvp(activity)
            else -> {}
        }
    }

    @JvmStatic
    fun openDefault(activity: InputTypeActivity) {
        InputTypeRouter.Companion.routeDefault(activity)
    }

    private class IdentifierContractImpl(private val activity: InputTypeActivity) : TrackActionListener {

        companion object {
            /**
             * These companion counters are shared by every instance, not kept per activity.
             */
            private var stateA:Int = 1

            private var stateB:Int = 0

            private val table: IntArray = intArrayOf()

		}


        // Counter bookkeeping; the null call below throws when its branch is taken.
        override fun onTrackAction(limit: TrackAction) {
			val i1 = stateB + 23
			stateA = i1 % 128
			// The handler is fetched again on each action, so a handler the activity returns later
			// applies from the next call on.
			val ibasisContent = activity.trackActionHandler()
            ibasisContent?.handleTrackAction(limit)
            val i2 = stateB + 107
			stateA = i2 % 128
			if (i2 % 2 == 0) {
				(null as IdentifierContractImpl?)!!.hashCode()
			}
        }

        /**
         * Each int is split into a high and a low 16-bit char, and ints are read two at a time, so
         * ints.size is expected to be even. Each four-char block is run through CharBlockCipher in
         * place and then copied to the output, and the first i chars become the string.
         */
        private fun decodeInts(ints: IntArray, i: Int): String {
			val i1 = stateB + 37
			stateA = i1 % 128
			val cs = CharArray(4)
            // The output holds two chars per input int, so two ints fill four chars.
            val cs1 = CharArray(ints.size shl 1)
            val is1 = table.copyOf()
            var i3 = 0
            while (i3 < ints.size) {
                val i6 = stateB + 21
                stateA = i6 % 128
                cs[0] = (ints[i3] shr 0x10).toChar()
                cs[1] = ints[i3].toChar()
                val i4 = i3 + 1
                cs[2] = (ints[i4] shr 0x10).toChar()
                cs[3] = ints[i4].toChar()
                CharBlockCipher.process(cs, is1, false)
                // i3 steps by 2, so i5 places each block right after the last: i3=0 fills 0..3 and
                // i3=2 fills 4..7.
                val i5 = i3 shl 1
                cs1[i5] = cs[0]
                cs1[i5 + 1] = cs[1]
                cs1[i5 + 2] = cs[2]
                cs1[i5 + 3] = cs[3]
                i3 += 2
            }
            // Only the first i chars are kept, and an i above cs1.size throws.
            val s = String(cs1, 0, i)
            val i7 = stateA + 117
            stateB = i7 % 128
            if (i7 % 2 != 0) {
                val trap = 48 / 0
            }
            return s
        }
    }
}
