/*
 * Holds the authorization URLs, the two cookies and the cookie domain read from a JSON credentials
 * response. Gson maps each JSON key to a property through @SerializedName. Because the setters are
 * private, values arrive only through deserialization. Equality and hashing use all five fields.
 * toString appends a suffix built by the private decode.
 */
package support

import android.view.View
import br.com.daldadex.iupp_auth.data.model.CognitoCookieResponse
import com.google.gson.annotations.SerializedName
import o.CookieResponse

class CredentialsResponse {

    /**
     * The JSON key is fixed by the annotation, so renaming the property does not change what Gson
     * reads.
     */
    @SerializedName("authUrl")
    var authUrl: String? = null
        private set
    @SerializedName("iuppRedirectUrl")
    var iuppRedirectUrl: String? = null
        private set
    @SerializedName("xsrfCookie")
    var xsrfCookie: CookieResponse? = null
        private set
    @SerializedName("cognitoCookie")
    var cognitoCookie: CognitoCookieResponse? = null
        private set
    @SerializedName("cookieDomain")
    var cookieDomain: String? = null
        private set

    /**
     * Compares every field, so two responses missing the same fields (both null) are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CredentialsResponse) return false
        return authUrl == other.authUrl &&
                iuppRedirectUrl == other.iuppRedirectUrl &&
                xsrfCookie == other.xsrfCookie &&
                cognitoCookie == other.cognitoCookie &&
                cookieDomain == other.cookieDomain
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an all-null response hashes to 0.
        var result = authUrl?.hashCode() ?: 0
        result = 31 * result + (iuppRedirectUrl?.hashCode() ?: 0)
        result = 31 * result + (xsrfCookie?.hashCode() ?: 0)
        result = 31 * result + (cognitoCookie?.hashCode() ?: 0)
        result = 31 * result + (cookieDomain?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels differ from the property names: authUrl prints as iuppUrlAuthorize and
     * iuppRedirectUrl as ltmUrlAuthorize. View.MeasureSpec.getMode(0) is 0, so decode is asked for
     * a length of 1.
     */
    override fun toString(): String = "CredentialsResponse(iuppUrlAuthorize=" + authUrl + ", ltmUrlAuthorize=" + iuppRedirectUrl + ", xsrfCookie=" + xsrfCookie + ", cognitoCookie=" + cognitoCookie + ", cookieDomain=" + cookieDomain + decode(charArrayOf(), View.MeasureSpec.getMode(0) + 1).intern()

    companion object {
        // These four key characters are passed to PairCipher.decrypt in the order FIRST, SECOND,
        // THIRD, FOURTH, which differs from their declaration order.
        private val FIRST_KEY: Char = '\u2451'
        private val THIRD_KEY: Char = '\udaa5'
        private val FOURTH_KEY: Char = '\u288c'
        private val SECOND_KEY: Char = '\u9e06'
    }

    // Decrypts an obfuscated string two characters at a time
    private fun decode(chars: CharArray, length: Int): String {
        val result = CharArray(chars.size)
        val pair = CharArray(2)
        var i = 0
        // Reads chars[i + 1] on each step, so the input length must be even.
        while (i < chars.size) {
            pair[0] = chars[i]
            pair[1] = chars[i + 1]
            PairCipher.decrypt(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY)
            result[i] = pair[0]
            result[i + 1] = pair[1]
            i += 2
        }
        // Only the first length characters are returned, which lets the result be shorter than the
        // decrypted buffer.
        return String(result, 0, length)
    }
}
