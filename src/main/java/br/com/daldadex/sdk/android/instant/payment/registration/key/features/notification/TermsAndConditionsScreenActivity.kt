/*
 * Shows the terms-and-conditions screen. onCreate inflates the layout, then openIntent passes the
 * string resource from screenData() to an IntentBuilder as an extra whose key decode rebuilds at
 * run time. The overrides take the title and subtitle from string resources, disable confirm and
 * allow closing.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.notification

import android.os.Bundle
import br.com.daldadex.sdk.android.instant.core.base.view.BaseActivity
import o.BlockCipher
import common.IntentBuilder
import br.com.daldadex.pf.R

class TermsAndConditionsScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_terms_and_conditions_screen)
        openIntent()
    }

    private fun openIntent() {
        IntentBuilder(this).run {
            getString(screenData().stringRes()).let {
                // The key keeps packageName.length + 34 chars, so a 20-character package name
                // gives a 54-character key.
                putExtra(decode(intArrayOf(), packageName.length + 34).intern(), it)
            }
        }
    }

    override fun getScreenTitle(): CharSequence {
        return getString(R.string.title_of_terms_screen)
    }

    override fun getScreenSubtitle(): CharSequence {
        return getString(R.string.cadastro_de_chave_subtitle)
    }

    override fun isConfirmEnabled(): Boolean = false

    override fun isCloseable(): Boolean = true

    // Decodes an obfuscated string: each pair of ints holds four chars that are run through the block cipher.
    private fun decode(data: IntArray, length: Int): String {
        val chars = CharArray(4)
        val result = CharArray(data.size shl 1)
        // decode works on a copy, so whatever BlockCipher.process does to its key array never
        // reaches the shared keyData.
        val key = keyData.copyOf()

        var index = 0
        while (index < data.size) {
            // Each int yields two chars, so output starts at twice the input index: the pair at
            // index 4 fills result 8 to 11.
            val i = index shl 1
            // The high 16 bits give the first char and toChar keeps the low 16 bits for the
            // second.
            chars[0] = (data[index] shr 16).toChar()
            chars[1] = data[index].toChar()
            // The pre-increment reads the pair's second int and the loop's index++ steps past it,
            // so data must hold an even count.
            chars[2] = (data[++index] shr 16).toChar()
            chars[3] = data[index].toChar()
            BlockCipher.process(chars, key, false)
            result[i] = chars[0]
            result[i + 1] = chars[1]
            result[i + 2] = chars[2]
            result[i + 3] = chars[3]
            index++
        }

        // Only the first length chars are returned, which drops the surplus chars of the last
        // block.
        return String(result, 0, length)
    }

    companion object {
        private var keyData: IntArray = intArrayOf()

        init {
            initKeyData()
        }

        private fun initKeyData() {
            keyData = intArrayOf()
        }
    }
}
