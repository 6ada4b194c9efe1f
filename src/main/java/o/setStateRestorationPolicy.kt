/*
 * Builds a getItemId from a payment user and a ConfirmModel, and keeps a private routine that
 * rebuilds strings from a character table. buildItem scans every item of every category, picks
 * amounts, barcode and dates by item type, and passes them with fields of both inputs to the
 * getItemId constructor. decodeString copies a slice of encodedChars and reverses up to four
 * transforms in a fixed order.
 */
package o

import br.com.daldadex.feature.barcode.payment.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser

object setStateRestorationPolicy {
    private val encodedChars = charArrayOf()

    /**
     * Amounts start at 0.0, the barcode empty and dates null, so absent item types keep those
     * values; a repeated type is overwritten by the last item scanned.
     */
    fun buildItem(norraRioUser: NorraRioUser, confirmModel: ConfirmModel): getItemId {
        var heightMultiplier = 0.0
        var days = 0.0
        var description = 0.0
        var taxes = 0.0
        var fees = 0.0
        var barCode = String()
        var paymentDate: String? = null
        var vencimento: String? = null
        val list = confirmModel.PasswordRecovery()
        for (confirmCategoryModel in list) {
            for (confirmItem in confirmCategoryModel.GradientCard0()) {
                when (confirmItem.Data()) {
                    // Amount text goes through ProcessLifecycleOwnerInitializer.GradientCard0 and
                    // is widened to Double, while the barcode below stays the raw item string.
                    getBottomDecorationHeight.FINES -> heightMultiplier = ProcessLifecycleOwnerInitializer.GradientCard0(confirmItem.GradientCard0()).toDouble()
                    getBottomDecorationHeight.CHARGES -> days = ProcessLifecycleOwnerInitializer.GradientCard0(confirmItem.GradientCard0()).toDouble()
                    getBottomDecorationHeight.DISCOUNT -> description = ProcessLifecycleOwnerInitializer.GradientCard0(confirmItem.GradientCard0()).toDouble()
                    getBottomDecorationHeight.DOCUMENT_VALUE -> taxes = ProcessLifecycleOwnerInitializer.GradientCard0(confirmItem.GradientCard0()).toDouble()
                    getBottomDecorationHeight.FEES -> fees = ProcessLifecycleOwnerInitializer.GradientCard0(confirmItem.GradientCard0()).toDouble()
                    getBottomDecorationHeight.BARCODE -> barCode = confirmItem.GradientCard0()
                    getBottomDecorationHeight.PAYMENT_DATE -> paymentDate = onActivityPostCreated.GradientCard0(confirmItem.GradientCard0(), decodeString(byteArrayOf(), true, intArrayOf()).intern(), decodeString(byteArrayOf(), false, intArrayOf()).intern())
                    // Both due-date types write vencimento, so whichever appears last in the scan
                    // decides it.
                    getBottomDecorationHeight.DUE_DATE, getBottomDecorationHeight.PAYMENT_DUE_DATE -> vencimento = onActivityPostCreated.GradientCard0(confirmItem.GradientCard0(), decodeString(byteArrayOf(), true, intArrayOf()).intern(), decodeString(byteArrayOf(), false, intArrayOf()).intern())
                    else -> {}
                }
            }
        }
        // Arguments are positional, so their order must match the getItemId constructor.
        return getItemId(heightMultiplier, barCode, days, description, taxes, fees, paymentDate, vencimento, "", confirmModel.setTextAccentColor(), "", norraRioUser.GradientDnsDTO(), norraRioUser.Data(), norraRioUser.GradientCard0(), confirmModel.Phones(), confirmModel.CardListActivity(), confirmModel.GradientDnsDTO(), norraRioUser.CardSelected(), confirmModel.Data(), confirmModel.BaseActivity(), confirmModel.TextIconView(), confirmModel.RecoveryActivity(), decodeString(byteArrayOf(), true, intArrayOf()).intern(), confirmModel.GradientCard0(), confirmModel.CardSelected(), confirmModel.GradientCard1(), decodeString(byteArrayOf(), false, intArrayOf()).intern(), decodeString(byteArrayOf(), false, intArrayOf()).intern(), false)
    }

    // Rebuilds a string from the encoded table: params holds offset, length, shift and rotation.
    private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        // offset plus length must fit inside encodedChars, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(encodedChars, offset, chars, 0, length)
        if (flags != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            for (index in 0 until length) {
                if (flags[index].toInt() == 1) {
                    // Each code is doubled, the flag bit added and the previous decoded code
                    // subtracted; input 50, flag 1, previous 60 gives 100 + 1 - 60 = 41.
                    decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                } else {
                    decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                }
                previous = decoded[index]
            }
            chars = decoded
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // A left rotation: with length 5 and rotation 2, abcde becomes cdeab.
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        if (reverse) {
            val reversed = CharArray(length)
            for (index in 0 until length) {
                reversed[index] = chars[length - index - 1]
            }
            chars = reversed
        }
        if (shift > 0) {
            for (index in 0 until length) {
                // Runs last, after rotation and reversal; params[2] is the same value as shift.
                chars[index] = (chars[index].code - params[2]).toChar()
            }
        }
        return String(chars)
    }
}
