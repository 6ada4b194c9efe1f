/*
 * Builds the same eight-argument request as TransactionPresenterCallback2, but through
 * getRequestApi2, and passes only utils.CardSelected() from the wrapped response to showResult.
 * Its decodeString decrypts char pairs with its own four keys in a different order, and the shared
 * companion counters stateA and stateB change on each call.
 */
package o

import android.text.TextUtils
import android.view.MotionEvent
import android.widget.ExpandableListView

class TransactionPresenterCallback4(private val presenter: TransactionPresenter, private val value: String) : BackendTask {
    companion object {
        private var stateA = 1
        private var stateB = 0
        private var charKey1 = '\u89e9'
        private var charKey2 = '\uf1a3'
        private var charKey3 = '\uc4b0'
        private var charKey4 = '\ufd09'
        /**
         * cs must have an even length because each step reads cs[j] and cs[j + 1], and slen picks
         * how many decrypted chars go into the returned String.
         */
        private fun decodeString(cs: CharArray, slen: Int): String {
            var r: String
            var j: Int

            var c = CharArray(cs.size)
            var d = CharArray(2)
            j = 0
            while (j < cs.size) {
                stateA = (stateB + 33) % 128
                d[0] = cs[j]
                d[1] = cs[j + 1]
                // Key order here is charKey3, charKey2, charKey1, charKey4, which is not the order
                // used in TransactionPresenterCallback2, so the two decoders are not
                // interchangeable.
                CharPairCipher.decrypt(d, charKey3, charKey2, charKey1, charKey4)
                c[j] = d[0]
                c[j + 1] = d[1]
                j+=2
            }
            r = java.lang.String(c, 0, slen).toString()
            stateB = (stateA + 31) % 128
            return r;
        }

    }

    override fun callBackend() {
        stateB = (stateA + 107) % 128
        val utils = getCodeOfTheAccreditingInstitution.Data(
            getRequestApi2(presenter)
                .GradientDnsDTO((decodeString(charArrayOf(), TextUtils.indexOf("", "", 0) + 36)).intern(),
                presenter.Data_4.onTransact().GradientCard0(),
                presenter.Data_4.onTransact().GradientDnsDTO().split((decodeString(charArrayOf(), -MotionEvent.axisFromString(""))).intern().toRegex()).get(0),
                presenter.Data_4.onTransact().Data(),
                value,
                (decodeString(charArrayOf(), 36 - ExpandableListView.getPackedPositionGroup(0L))).intern(),
                presenter.Data_4.onTransact().PasswordRecovery(),
                (decodeString(charArrayOf(), -TextUtils.indexOf("", '0', 0, 0))).intern()))

        // Only the CardSelected() part of the response reaches the presenter, so other response
        // fields are dropped here.
        showResult(presenter, utils.CardSelected())
        stateB = (stateA + 107) % 128
    }
}
