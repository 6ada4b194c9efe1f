/*
 * Acts as the invoice presenter's callback on top of a BaseActivity: it resets the screen,
 * switches the window to resize for the soft keyboard and sends log messages to GradientCard1.
 */
package o

import android.text.TextUtils
import android.view.WindowManager
import br.com.daldadex.pf.feature.BaseActivity

class HeaderInvoiceResponse(private val baseActivity: BaseActivity) :
    InvoiceContract.PresenterCallback {

    companion object {
        private const val KEY_SEED = 3284614896792466105L

        // Decodes an obfuscated string with the given key.
        private fun decrypt(array: CharArray, key: Int): String {
            val cArr = CharArray(array.size)
            var index = 0
            while (index < array.size) {
                // The index times key product is an Int, widened to Long for the XOR with
                // KEY_SEED; toInt and toChar then keep only the low 16 bits.
                cArr[index] =
                    ((array[index].code xor index * key).toLong() xor KEY_SEED).toInt().toChar()
                index++
            }
            return String(cArr)
        }
    }

    override fun logStep() {
        // Uses the same log target as log.
        getContextAttributionTag.GradientDnsDTO.GradientCard1(
            decrypt(CharArray(0), 52066 - TextUtils.lastIndexOf("", '0')).intern()
        )
    }

    override fun applyResizeMode() {
        baseActivity.resetScreen()
        // Sets the mode only when it differs, and resetScreen runs first either way.
        if (baseActivity.window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun reset() {
        // Unlike applyResizeMode, this leaves the soft input mode unchanged.
        baseActivity.resetScreen()
    }

    override fun log(message: String) {
        getContextAttributionTag.GradientDnsDTO.GradientCard1(message)
    }

}
