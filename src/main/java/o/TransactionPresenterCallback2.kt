/*
 * Sends one backend request for a TransactionPresenter and passes the wrapped response to
 * handleResult. The request combines fields read from presenter.Data_4.onTransact(), the
 * constructor's value, and strings that decodeString builds by running char pairs through
 * CharPairCipher.decrypt with four fixed keys. stateA and stateB sit in the companion object, so
 * every instance shares them, and each call to callBackend or decodeString changes them.
 */
package o

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

class TransactionPresenterCallback2(private val presenter: TransactionPresenter, private val value: String) : BackendTask {
    companion object {
        private var stateA = 1
        private var stateB = 0
        private var charKey1 = '\u3337'
        private var charKey2 = '\u7a41'
        private var charKey3 = '\ueeaf'
        private var charKey4 = '\u7f6e'
        /**
         * Reads cs two chars at a time, so cs needs an even length, and slen sets how many
         * decrypted chars form the result.
         */
        private fun decodeString(cs: CharArray, slen: Int): String {
            var r: String
            var j: Int

            var c = CharArray(cs.size)
            var d = CharArray(2)
            j = 0
            while (j < cs.size) {
                stateB = (stateA + 23) % 128
                d[0] = cs[j]
                d[1] = cs[j + 1]
                // These keys are passed in the order charKey3, charKey2, charKey4, charKey1, and
                // changing that order changes every decoded char.
                CharPairCipher.decrypt(d, charKey3, charKey2, charKey4, charKey1)
                c[j] = d[0]
                c[j + 1] = d[1]
                j+=2
                stateB = (stateA + 47) % 128
            }
            r = java.lang.String(c, 0, slen).toString()
            return r;
        }

    }

    override fun callBackend() {
        stateA = (stateB + 81) % 128
        // The third request argument keeps only the text before the first match of a decoded
        // pattern, because index 0 of the split is taken; with no match, the whole string is used.
        val utils = getCodeOfTheAccreditingInstitution.Data(
            getRequestApi(presenter)
                .GradientDnsDTO((decodeString(charArrayOf(), 36 - Color.alpha(0))).intern(),
                presenter.Data_4.onTransact().GradientCard0(),
                presenter.Data_4.onTransact().GradientDnsDTO().split((decodeString(charArrayOf(), 1 - Gravity.getAbsoluteGravity(0, 0))).intern().toRegex()).get(0),
                presenter.Data_4.onTransact().Data(),
                value,
                (decodeString(charArrayOf(), 36 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(),
                presenter.Data_4.onTransact().PasswordRecovery(),
                (decodeString(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 1)).intern()))
        
        // Unlike TransactionPresenterCallback4, this hands over the whole wrapped response rather
        // than one field of it.
        handleResult(presenter, utils)
        stateA = (stateB + 31) % 128
        if (stateA % 2 == 0){
            val quotient = 12 / 0
        }
    }
}
