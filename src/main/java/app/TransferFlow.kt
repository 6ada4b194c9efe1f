/*
 * Creates a transfer's three fragments once, in the order value input, data review and processing
 * state, sharing the user, origin bank, destination info and listener. stepFragment maps a
 * TransferStep to its fragment. Before returning the review or processing fragment, it pushes the
 * current transferValue, and for processing also optionalMessage, into that fragment. Callers
 * should therefore set these vars before they request a later step.
 */
package app

import android.text.TextUtils
import android.util.TypedValue
import br.com.daldadex.feature.open.initiation.commons.model.BankModel
import o.DestinyPaymentInfoModel
import br.com.daldadex.feature.open.initiation.commons.model.OpenFinanceUserModel
import java.util.LinkedList
import o.CharPairCipher

class TransferFlow(
    private val userModel: OpenFinanceUserModel,
    val originBankSelected: BankModel,
    private val destinyInfo: DestinyPaymentInfoModel,
    val listener: TransferListener? = null,
    private val sourceTag: String? = null,
    var transferValue: String = decodeString(charArrayOf(), TextUtils.indexOf("", "") + 1).intern(),
    var optionalMessage: String = decodeString(
        charArrayOf('\u51ac', '\u8e54'),
        TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1
    ).intern()
) {
    // Positions are fixed by init: index 0 is the input fragment, index 1 the review fragment and
    // the last is the processing fragment. stepFragment's casts rely on this order.
    private val fragmentsFlow: LinkedList<StepFragment>

    init {
        this.fragmentsFlow = LinkedList<StepFragment>()

        fragmentsFlow.add(
            InputValueFragment.newInstance(
                listener,
                originBankSelected,
                TransferStep.INPUT_VALUE.stepPosition()
            )
        )

        // The review fragment receives the constructor-time transferValue. A later value reaches
        // it only through stepFragment.
        fragmentsFlow.add(
            ProgressFragment.newInstance(
                transferValue, userModel,
                originBankSelected,
                destinyInfo,
                listener,
                TransferStep.REVIEW_DATA.stepPosition()
            )
        )

        // Unlike the first two fragments, this one is given no step position.
        fragmentsFlow.add(
            TransferProcessingStateFragment.newInstance(
                listener,
                userModel,
                transferValue,
                optionalMessage,
                destinyInfo, originBankSelected
            )
        )
    }

    fun stepFragment(initiationStep: TransferStep): StepFragment {
        return when (initiationStep) {
            TransferStep.INPUT_VALUE -> fragmentsFlow.first
            TransferStep.REVIEW_DATA -> {
                val reviewData = fragmentsFlow.get(1) as ProgressFragment
                // Refreshes the value on every request, so edits to transferValue made after
                // construction are shown.
                reviewData.updateTransferValue(transferValue)
                reviewData
            }
            TransferStep.TRANSFER_PROCESSING -> {
                val sheetModel = fragmentsFlow.last as TransferProcessingStateFragment
                sheetModel.updateTransferValue(transferValue)
                // Both vars are pushed each time, so the sheet reflects their latest values.
                sheetModel.updateOptionalMessage(optionalMessage)
                sheetModel
            }
        }
    }

    companion object {

        private val fourthKey: Char = '\u6298'
        private val secondKey: Char = '\u08a1'
        private val thirdKey: Char = '\u60fd'
        private val firstKey: Char = '\u9514'

        // Decodes the character array two characters at a time and keeps the first i characters.
        private fun decodeString(cs: CharArray, i: Int): String {
            // Each pass reads cs[j + 1], so the input length must be even.
            val result = CharArray(cs.size)
            val data = CharArray(2)
            var j: Int = 0
            while (j < cs.size) {
                data[0] = cs[j]
                data[1] = cs[j + 1]
                // The decoded pair is read back from data, so this call is relied on to write its
                // output into that array.
                CharPairCipher.decrypt(
                    data,
                    firstKey,
                    secondKey,
                    thirdKey,
                    fourthKey
                )
                result[j] = data[0]
                result[j + 1] = data[1]
                j += 2
            }
            // i must lie within 0..cs.size. For example, a two-character input with i = 1 yields
            // only the first decoded character.
            return String(result, 0, i)
        }
    }
}
