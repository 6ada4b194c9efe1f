package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import br.com.daldadex.contestacao.data.model.ZalsaviaMessage

object StringUtils {

    private val CIPHER_KEY: IntArray = intArrayOf()

    @JvmStatic
    fun matchesPattern(content: String?): Boolean {
        return if (content.isBlank()) false else ValidationPatterns.PATTERN.matcher(content!!).matches()
    }

    @JvmStatic
    fun String?.isBlank() = this == null || this.trim { it <= ' ' }.isEmpty()

    @JvmStatic
    fun findZalsaviaMessage(
        zalsaviaMessageList: ArrayList<ZalsaviaMessage>,
        idMessage: String
    ): String? =
        zalsaviaMessageList.firstOrNull { item -> item.idMessage == idMessage }?.message

    @JvmStatic
    fun String.firstLetterToUpperCase() = buildString(length) {
        val arr = this@firstLetterToUpperCase.toCharArray()
        var capitalizeNext = true
        for (char in arr) {
            var c = char
            if (Character.isSpaceChar(c)) {
                capitalizeNext = true
            } else if (capitalizeNext) {
                c = Character.toTitleCase(c)
                capitalizeNext = false
            }
            append(c)
        }
    }

    @JvmStatic
    fun String.formatToTracking(): String {
        return firstLetterToUpperCase()
            .replace(decode(intArrayOf(645613874, 2021186451), -TextUtils.lastIndexOf("", '0')).intern(), "")
            .replace("?", "")
            .replace("!", "")
            .replace("", "", true)
            .replace("", "", true)
            .replace("", "", true)
            .replace("", decode(intArrayOf(-353414384, 1641216284), SystemClock.elapsedRealtime().compareTo(0L)).intern(), true)
            .replace("", decode(intArrayOf(-353414384, 1641216284), 1 - KeyEvent.normalizeMetaState(0)).intern(), true)
            .replace("", "", true)
            .replace("", decode(intArrayOf(182787704, -2145043739), 1 - Color.green(0)).intern(), true)
            .replace("", decode(intArrayOf(182787704, -2145043739), -ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).intern(), true)
            .replace("", decode(intArrayOf(-1663534435, -1941305920), 1 - Color.red(0)).intern(), true)
    }

    // Decrypts each pair of ints into four characters and keeps the first [length] of them.
    private fun decode(encoded: IntArray, length: Int): String {
        val block = CharArray(4)
        val output = CharArray(encoded.size shl 1)
        val key = CIPHER_KEY.clone()
        var i = 0
        while (i < encoded.size) {
            block[0] = (encoded[i] shr 16).toChar()
            block[1] = encoded[i].toChar()
            block[2] = (encoded[i + 1] shr 16).toChar()
            block[3] = encoded[i + 1].toChar()
            CharBlockCipher.process(block, key, false)
            val offset = i shl 1
            output[offset] = block[0]
            output[offset + 1] = block[1]
            output[offset + 2] = block[2]
            output[offset + 3] = block[3]
            i += 2
        }
        return String(output, 0, length)
    }
}
