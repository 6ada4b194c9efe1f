/*
 * Loads typefaces from app assets and applies them to TextViews, caching each Typeface by asset
 * path so every file is read once per process. setTypeFaceIcon first runs a decode through
 * CharBlockCipher and discards the result, then loads and assigns the font. The decoder unpacks
 * pairs of ints into four-char blocks and deciphers each block with a copy of keyTable.
 */
package itau.com.avimessenger.util.customviews.icon

import android.content.res.AssetManager
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView
import support.CharBlockCipher

class TypeFaceUtil {
    companion object {
        private var keyTable : IntArray = intArrayOf()

        /**
         * Each cached Typeface is reused for every later view that asks for the same path.
         */
        private val FONTS_CACHE = HashMap<String, Typeface>()

        fun setTypeFaceIcon(view: TextView, font: String) {
            decodeString(intArrayOf(-856064261, -2043441290), TextUtils.indexOf("",
                "") + 4).intern()
            val assets = view.context.assets
            val tf = load(assets, font)
            view.typeface = tf
        }

        private fun load(assetManager: AssetManager, fontPath: String): Typeface? {
            return if (FONTS_CACHE.containsKey(fontPath)) FONTS_CACHE[fontPath]
            else {
                val tf = Typeface.createFromAsset(assetManager, fontPath)
                FONTS_CACHE[fontPath] = tf
                tf
            }
        }

        // Each int holds two chars; every pair of ints is deciphered as one four-char block.
        private fun decodeString(streamData: IntArray, length: Int): String {
            val buffer : CharArray = CharArray(4)
            val output : CharArray = CharArray(streamData.size shl 1)
            var index = 0
            // The table is cloned so that any change the cipher makes to its key stays within this
            // call.
            val keyTableCopy = keyTable.clone()

            var i = 0
            // Each step consumes two ints, so the input length must be even.
            while (i < streamData.size) {

                // The high 16 bits become one char, and toChar keeps only the low 16 bits for the
                // next.
                buffer[0] = (streamData[i] shr 16).toChar()
                buffer[1] = streamData[i].toChar()
                buffer[2] = (streamData[i + 1] shr 16).toChar()
                buffer[3] = streamData[i + 1].toChar()


                CharBlockCipher.process(buffer, keyTableCopy, false)

                output[index] = buffer[0]
                output[index + 1] = buffer[1]
                output[index + 2] = buffer[2]
                output[index + 3] = buffer[3]
                index += 4
                i += 2

            }
            // The output holds two chars per int, for example four from the two-int input, and
            // only the first length are kept; the caller passes 4.
            return String(output, 0, length)
        }

    }

    object Fonts {
        const val ITAU_ICONS = "fonts/itaufonts_master_24px_v21.ttf"
    }
}
