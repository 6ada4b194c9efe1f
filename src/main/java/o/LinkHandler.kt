/*
 * Routes one link to a callback. handle() first lets shouldSkip offer the URL, or the scheme plus
 * extension, to dispatch. If dispatch does not accept it, handle looks up the scheme in
 * PathRegistry.mimeMap, stores the result in url, and tries dispatch again. It then picks a path
 * by MIME type: text starts a Downloader, and image or PDF goes to the callback. Builder gathers
 * the two optional inputs before construction.
 */
package o

import android.text.TextUtils
import android.view.Gravity
import java.util.Locale

class LinkHandler(
    private val linkData: LinkData?,
    private val callback: LinkCallback?
) {
    companion object {
        private const val decodeKey = -5146725267749031941L

        // Decodes a string stored in encoded form; the first four chars only seed the XOR.
        private fun decode(encoded: CharArray, digits: Int): String {
            val decoded = CharCipher.decode(decodeKey, encoded, digits)
            for (index in 0 + 4 until decoded.size)
                // Each char from index 4 on is XORed with one of the first four chars, cycling
                // through them, and with the low 32 bits of (index - 4) * decodeKey; index 6, for
                // example, uses decoded[2] and (2 * decodeKey).toInt().
                decoded[index] = (decoded[index].code xor decoded[index % 4].code xor ((index - 4) * decodeKey).toInt()).toChar()
            // The four seed chars are dropped, so the result is four chars shorter than the
            // decoded array.
            return String(decoded, 0 + 4, decoded.size - 4)
        }
    }

    /**
     * Holds the mimeMap lookup from the latest handle() call, or null when the scheme has no
     * entry.
     */
    var url: String? = null

    /**
     * Returns true only when dispatch accepted a value, and handle then stops.
     */
    private fun shouldSkip(data: LinkData): Boolean {
        if (data.url().isNotEmpty()) {
            val tmp = if (data.url().contains("//"))
                data.url().split("//")[1].lowercase(Locale.getDefault())
            else
                data.url()
            if (dispatch(tmp)) {
                return true
            }
        } else {
            val scheme = data.scheme().lowercase(Locale.getDefault())
            val k = decode(charArrayOf(), 1 - Gravity.getAbsoluteGravity(0, 0)).intern()
            if (scheme == k && dispatch(data.scheme() + data.ext())) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false when callback is null. The branches match on a lowercased copy, but the
     * callback receives the original value.
     */
    fun dispatch(value: String): Boolean = callback?.let {
        val lowercaseUrl = value.lowercase(Locale.getDefault())
        when {
            lowercaseUrl.contains("") -> {
                callback.onLink(value)
                true
            }
            lowercaseUrl.contains("net_") -> {
                callback.onNetLink(value)
                true
            }
            else -> false
        }
    } ?: false

    fun handle() {
        val linkData = linkData ?: return
        if (shouldSkip(linkData)) {
            return
        }

        val ds = PathRegistry.mimeMap()[linkData.scheme()]
        url = ds
        // The local copy lets the null check smart-cast, which the mutable property does not
        // allow.
        val localUrl = url
        if (localUrl != null) {
            if (dispatch(localUrl)) {
                return
            }

            val handled = when (linkData.mimeType()) {
                MimeType.TEXT.value() -> {
                    Downloader(callback).start(localUrl, linkData.extra(), linkData)
                    Unit
                }
                MimeType.IMAGE.value() -> callback?.onImage(linkData.url())
                MimeType.PDF.value() -> callback?.onPdf(linkData.url())
                else -> return
            }
            // For image and PDF this is null when callback is null, so control falls through to
            // onUnsupported.
            if (handled != null) {
                return
            }
        }
        // Nothing handled the link, so report its scheme.
        callback?.onUnsupported(linkData.scheme())
    }

    data class Builder(
        private var linkData: LinkData? = null,
        private var callback: LinkCallback? = null
    ) {
        fun linkData(linkdata: LinkData) = apply { this.linkData = linkdata }
        fun callback(callback: LinkCallback) = apply { this.callback = callback }
        fun build() = LinkHandler(
            linkData = linkData,
            callback = callback
        )

        override fun toString(): String =
            "Builder(linkdata=$linkData, callback=$callback" + decodePairs(charArrayOf(), -TextUtils.lastIndexOf("", '0')).intern()

        companion object {
            private const val key0 = '\u692d'
            private const val key1 = '\ub0e6'
            private const val key2 = '\u4b9c'
            private const val key3 = '\u132c'

            // Decodes a string stored as encrypted pairs of chars.
            private fun decodePairs(encoded: CharArray, length: Int): String {
                // Decrypts two chars at a time and reads encoded[index + 1], so encoded needs an
                // even size. length must not exceed encoded.size.
                val decoded = CharArray(encoded.size)
                val block = CharArray(2)
                var index = 0
                while (index < encoded.size) {
                    block[0] = encoded[index]
                    block[1] = encoded[index + 1]
                    CharPairCipher.decrypt(block, key0, key1, key2, key3)
                    decoded[index] = block[0]
                    decoded[index + 1] = block[1]
                    index += 2
                }
                return String(decoded, 0, length)
            }
        }
    }

}
