/*
 * Holds the analytics tag values for one card or customer screen and builds its page name. Several
 * defaults are produced by decrypt, each fed a key computed from a platform call. buildPageName
 * joins the domain tag, fixed tags and flow name into pageName, which nothing else outside the
 * class can change.
 */
package o

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration
import java.util.Locale

class AnalyticsTags  /* constructor */(private val tagType: String = decrypt(charArrayOf(), TextUtils.getOffsetBefore("", 0) + 15227).intern(), val appSession: String = decrypt(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 45439).intern(), val appSubsectionOne: String = "IphoneParaSempre", val loginState: String = decrypt(charArrayOf(), TextUtils.indexOf("", '0') + 43854).intern(), private val loginStateAbrev: String = decrypt(charArrayOf(), 60688 - ImageFormat.getBitsPerPixel(0)).intern(), private val productDomain: String = "", val appSubsectionTwo: String?, pageName: String?, val cardDn: String?, val variantCard: String?, val cardName: String?, val cardFlag: String?, val customerId: String?, val clientType: String?, val accessibility: String?, val cardLimit: String?, val additionalCard: String?, val automaticDebit: String?, val tokenDevice: String?, val errors: String?, val erro: String?) {
    /**
     * Starts as the constructor argument. After that, only buildPageName replaces it.
     */
    var pageName: String? = pageName
        private set

    fun buildPageName(domainTag: String, flowName: String) {
        val divider = decrypt(charArrayOf(), 54751 - TextUtils.getTrimmedLength("")).intern()
        // split always returns at least one piece, so last() cannot fail; a tag without the
        // separator is used whole. Uppercasing follows the device locale, so results can differ
        // between locales. Seven parts are joined by six dividers, and only the abbreviated login
        // state is included.
        val domainHierarchy = domainTag.split(decrypt(charArrayOf(), 32233 - (ViewConfiguration.getTouchSlop() shr 8)).intern()).last().uppercase(Locale.getDefault()) + divider + loginStateAbrev + divider + productDomain + divider + appSession + divider + appSubsectionOne + divider + tagType + divider + flowName
        pageName = domainHierarchy
    }

    companion object {
        @JvmStatic
        private val STRING_KEY: Long = -645724151067420648L

        // Decodes an encoded string literal: each char is XORed with its index times the key, then with STRING_KEY.
        @JvmStatic
        private fun decrypt(encoded: CharArray, key: Int): String {
            val sb = StringBuilder()
            val size = encoded.size
            var i = 0
            while (i < size) {
                // i * key is Int arithmetic and may wrap on large indexes.
                val mixed = (encoded[i].code xor i * key).toLong()
                // toInt and then toChar keep only the low 16 bits, so only those bits of
                // STRING_KEY affect the output.
                sb.append((mixed xor STRING_KEY).toInt().toChar())
                i++
            }
            return sb.toString()
        }
    }
}
