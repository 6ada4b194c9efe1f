/*
 * Turns four-digit hexadecimal codes into single characters, either returning the result or
 * writing it into a text view.
 */
package o

import br.com.daldadex.feature.homeemenu.commons.view.custom.CustomItauFontTextView

object CustomStaticButtonLoading {

    fun decodeHexChar(s: String?): String? {
        var digits = s
        if (digits != null) {
            if (digits.trim { it <= ' ' }.isNotEmpty()) {
                // Only exactly four characters are parsed in base 16, so "0041" becomes "A". Null,
                // blank or other-length input comes back unchanged, and non-hex digits throw
                // NumberFormatException.
                if (digits.length == 4) {
                    digits = digits.toInt(
                        16
                    ).toChar().toString()
                }
            }
        }

        return digits
    }

    fun setTextFromHex(
        s: String?,
        view: CustomItauFontTextView?
    ) {
        if (s != null) {
            if (s.trim { it <= ' ' }.isNotEmpty()) {
                if (s.length == 4) {
                    val code = s.toInt(
                        16
                    )
                    view?.text = code.toChar().toString()
                } else if (s.length == 1) {
                    view?.text = s
                }
            }
        }
    }

}
