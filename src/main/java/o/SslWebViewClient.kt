/*
 * A base WebViewClient that cancels any load with an SSL error and leaves the rest to subclasses.
 * A private helper rebuilds a string by shifting, rotating and optionally reversing its chars.
 * Both step counters shared through the companion.
 */
package o

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class SslWebViewClient : WebViewClient() {

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {

        cursor = (base + 39).rem(128)

        /* Refuse to load pages with SSL errors */
        handler.cancel()

        val next = base + 85

        cursor = next.rem(128)

        /* Never true, since base stays odd */
        if (next.rem(2) != 0) throw NullPointerException()
    }

    private fun decode(cs: CharArray, shift: Int, length: Int, rotate: Int, reverse: Boolean): String {

        val source = cs
        val charArray = CharArray(length)

        // Each char is raised by shift, then lowered by key; source must hold at least length
        // chars.
        for (index in 0 until length) {

            cursor = (base + 39).rem(128)

            charArray[index] = (source[index].code + shift).toChar()

            /* key == 5 */
            charArray[index] = charArray[index] - key
        }

        val charArray2: CharArray

        if (rotate > 0) {

            base = (cursor + 3).rem(128)

            charArray2 = CharArray(length)

            /* Copy the array into a new one */
            System.arraycopy(charArray, 0, charArray2, 0, length)

            // Rotates left by rotate, so with length 5 and rotate 2, abcde becomes cdeab; a rotate
            // above length makes split negative and arraycopy throws.
            val split = length - rotate
            System.arraycopy(charArray2, 0, charArray, split, rotate)
            System.arraycopy(charArray2, rotate, charArray, 0, split)

        }

        val charArray3: CharArray = charArray

        if (reverse) {

            base = (cursor + 33).rem(128)

            val charArray4 = CharArray(length)

            // Reads charArray3 from its end, and its size is length, so the output is the rotated
            // string backwards.
            for (position in 0 until length) charArray4[position] = charArray3[charArray3.size - position - 1]

            return String(charArray4)
        }
        return String(charArray3)
    }

    companion object {

        /* Counters that are stepped on every call */
        private var base = 1

        private val key = 5

        private var cursor = 0
    }
}
