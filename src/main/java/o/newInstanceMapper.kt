/*
 * Loads a categories list on an injected coroutine context, which is Dispatchers.IO unless another
 * is passed. The two strings that decodeTable rebuilds are handed, together with the description,
 * to size.GradientCard1, and its result is returned.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class newInstanceMapper(private val size: getActiveIndicatorSize, private val activity: CoroutineContext = Dispatchers.IO) {

    suspend fun fetchCategories(description: getCategoryDescription): getCategoriesList {
        return withContext(activity) {
            size.GradientCard1(decodeTable(Color.red(0).toChar(), Color.blue(0) + 36, TextUtils.indexOf("", "")).intern(), decodeTable(View.MeasureSpec.getMode(0).toChar(), 36 - KeyEvent.keyCodeFromString(""), View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), description)
        }
    }

    companion object {
        private val multiplier: Long = -4678155020228831151L
        private val table = CharArray(0)

        // Rebuilds an obfuscated string from the character table, starting at the given offset.
        private fun decodeTable(key: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            var byteInt = 0
            while (byteInt < length) {
                chars[byteInt] = (table[offset + byteInt].code.toLong() xor (byteInt * multiplier) xor key.code.toLong()).toInt().toChar()
                byteInt++
            }
            return String(chars)
        }
    }
}
