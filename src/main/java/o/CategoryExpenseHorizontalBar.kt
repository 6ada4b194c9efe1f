/*
 * Launches the code scanner SDK for the current user, limited to QR codes and given a media URI, a
 * scanner model and several provider objects. start reads the user id from the application, builds
 * the model with a string produced by decode, wires the providers into the builder and calls
 * launch. decode depends on cipherKey, which the init block fills before anything else runs. The
 * index and counter fields are shared by every method, and several steps throw when those values
 * reach a given parity.
 */
package o

import android.content.Context
import android.text.TextUtils
import br.com.daldadex.business.pf.code.scanner.commons.model.CodeScannerUser
import br.com.daldadex.business.pf.code.scanner.commons.model.CustomScannerModel
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import java.util.ArrayList

object CategoryExpenseHorizontalBar {

    private lateinit var cipherKey: IntArray

    private var index = 1

    private var counter = 0

    init {
        initCipherKey()
        // State counter; an odd value here means an unexpected state
        counter = (index + 91) % 128
        // Starting from index 1, counter is (1 + 91) % 128 = 92, which is even, so the object
        // loads without throwing.
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun start(context: Context) {
        val application = CustomApplication_.instance()
        val user = fetchUser(application)
        val listOf = ArrayList<String>()
        listOf.add(ScanMethod.QRCODE.toString())
        val mediaUri = ChequeCommonQuestions_.FragmentBuilder_.getMediaUri()
        val model = CustomScannerModel(null, decode(intArrayOf(), 16 - TextUtils.indexOf("", "", 0, 0)).intern(), mediaUri, 1, null)
        val warningDrawableProvider: ListProvider = DailyExpenseCardGraphic(context)
        CodeScannerSDK.
                Builder(context, user, listOf, warningDrawableProvider)
                .withChildInsetsListener(WarningTextBuilder())
                .withErrorMessageProvider(CategoryExpenseItem())
                .withRebindRequest(TitleTextBuilder())
                .withScannerModel(model)
                .launch()
        // index here is whatever decode last set: fetchUser leaves counter at 84, decode then sets
        // index to (84 + 57) % 128 = 13, so counter becomes (13 + 89) % 128 = 102 and nothing is
        // thrown.
        counter = (index + 89) % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Wraps the user id from the application's onTransact() result in a CodeScannerUser; the also
     * block only advances counter and discards the parity it computes.
     */
    private fun fetchUser(application: CustomApplication): CodeScannerUser {
        val s = application.onTransact().userId()
        return CodeScannerUser(s).also {
            counter = (index + 83) % 128
            counter % 2
        }
    }

    // Decodes an obfuscated string: each pair of ints yields four chars run through the cipher
    private fun decode(values: IntArray, length: Int): String {
        val c4 = CharArray(4)
        val field = CharArray(values.size shl 1)
        // Works on a copy so every call starts from the same key, whatever process does to the
        // array it receives.
        val secret = cipherKey.clone()

        var i = 0
        var indexH = 0
        // Consumes values in pairs, so it expects an even count; each pair fills four slots of
        // field.
        while (i < values.size) {
            // Each int carries two chars: the high 16 bits become the first one and toChar keeps
            // the low 16 bits as the second.
            c4[0] = (values[i] shr 16).toChar()
            c4[1] = values[i].toChar()
            c4[2] = (values[i + 1] shr 16).toChar()
            c4[3] = values[i + 1].toChar()
            CharBlockCipher.process(c4, secret, false)
            field[indexH] = c4[0]
            field[indexH + 1] = c4[1]
            field[indexH + 2] = c4[2]
            field[indexH + 3] = c4[3]
            i += 2
            indexH += 4

            index = (counter + 17) % 128
            index % 2
        }
        // Only the first length chars are kept, so the result can be shorter than the two chars
        // per input int that field holds.
        val result = String(field, 0, length)
        index = (counter + 57) % 128
        // index ends as counter + 57 modulo 128, and an even result throws instead of returning
        // the text.
        if (index % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    private fun initCipherKey() {
        cipherKey = intArrayOf(
        )
    }

}
