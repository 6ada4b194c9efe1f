/*
 * Collects CashbackData entries built from a QrCodePaymentDoneActivity and feeds each one's value
 * into a QrCodeFavoredDataView. publish then sends the confirmation activity a message with the
 * entry count and the view's Phones() result, and hands that activity's GradientCard0() value to
 * every entry. The confirmation activity is taken once in init and reused. The companion counter
 * and index are shared by all instances and stepped by most calls, so what unscramble returns
 * depends on call order.
 */
package o

import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics

class QrCodeReceiptCashbackActivity(activity: QrCodePaymentDoneActivity, index: Int, count: Int) {

    private val activity: QrCodePaymentDoneActivity
    private val cashbacks: ArrayList<CashbackData>
    private val confirmationActivity: QrCodePaymentConfirmWithdrawalActivity
    private val view: QrCodeFavoredDataView

    init {
        // The sign of degrees picks 1, 0 or -1 to subtract from 9; an argument of 0 yields 0.0
        // degrees, so the length passed is 9.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val scramble = unscramble(CharArray(0), 9 - (when {
            degrees > 0.0 -> 1
            degrees == 0.0 -> 0
            else -> -1
        })).intern()
        // Throws if activity is null, using the decoded text as the message.
        Intrinsics.checkNotNull(activity, scramble)
        this.activity = activity
        this.cashbacks = arrayListOf<CashbackData>()
        this.confirmationActivity = activity.CardSelected()
        this.view = QrCodeFavoredDataView()
    }

    val confirmation: QrCodePaymentConfirmWithdrawalActivity
        get() {
            var i = index + 67
            counter = i % 128
            val res = i % 2 == 0
            i = index + 119
            counter = i % 128
            // Returns confirmationActivity when index + 119 is even, that is when index is odd;
            // with the starting index of 1 this sum is 120.
            return if (i % 2 == 0) {
                confirmationActivity
            } else {
                // Always throws a NullPointerException
                (null as Array<Any>?)!!.size
                confirmationActivity
            }
        }

    val newCashback: CashbackData
        get() {
            // Every read of this getter creates and stores a fresh entry, so reading it twice adds
            // two.
            val cashback = CashbackData(activity)
            cashbacks.add(cashback)
            view.GradientCard1(cashback.GradientDnsDTO().GradientCard0())
            val i = index + 103
            counter = i % 128
            val parity = i % 2 == 0
            return cashback
        }

    fun publish() {
        // getPackedPositionType(0L) and getMode(0) both return 0, giving lengths 24 and 9.
        val scramble = unscramble(CharArray(0), 24 - ExpandableListView.getPackedPositionType(0L)).intern()
        val scramble2 = unscramble(CharArray(0), View.MeasureSpec.getMode(0) + 9).intern()
        confirmationActivity.GradientCard1("$scramble${Integer.toString(
            cashbacks.size)}" +
            "$scramble2${view.Phones()}")
        // With no entries this loop body never runs, so only the message is sent.
        val iterator: Iterator<CashbackData> = cashbacks.iterator()
        while (iterator.hasNext()) {
            iterator.next().GradientCard0(confirmationActivity.GradientCard0())
            val i = index + 109
            counter = i % 128
            val parity = i % 2
        }
        val i = index + 89
        counter = i % 128
        val parity = i % 2
    }

    // Decodes an obfuscated string two chars at a time
    private fun unscramble(unscrambled: CharArray, count: Int): String {
        // Input is read in pairs, so its length must be even, and count must not exceed that
        // length.
        val buff = CharArray(unscrambled.size)
        val start = counter + 43
        index = start % 128
        val pair = CharArray(if (start % 2 == 0) 5 else 2)
        var i = 0
        while (i < unscrambled.size) {
            val next = i + 1
            val step = counter + 57
            index = step % 128
            val parity = step % 2
            pair[0] = unscrambled[i]
            pair[1] = unscrambled[next]
            CharPairCipher.decrypt(pair, keyB, keyA, keyD, keyC)
            buff[i] = pair[0]
            buff[next] = pair[1]
            i += 2
        }
        return String(buff, 0, count)
    }

    companion object {
        private var counter = 0
        private var index = 1
        private var keyA: Char = 'ʿ'
        private var keyB: Char = '☊'
        private var keyC: Char = '\u4615'
        private var keyD: Char = '\u291a'
    }
}
