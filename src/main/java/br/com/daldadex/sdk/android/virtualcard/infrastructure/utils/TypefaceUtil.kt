/*
 * Loads fonts from the app's assets as Typeface objects and applies them to TextView and Button
 * widgets. Two synchronized maps cache the results: get keys fontCache by font name, and load keys
 * fontsCache by asset path. Every setter goes through load. The attribute-based setters read the
 * path from styled attributes first. The init block fills the tables that both decode helpers read
 * before any member is used.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import android.content.Context
import android.content.res.AssetManager
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView

import br.com.daldadex.sdk.android.virtualcard.R

import o.BlockCipher
import kotlin.jvm.internal.Intrinsics

object TypefaceUtil {

    /**
     * Read and written only inside get, and the map itself serves as the lock.
     */
    private val fontCache = HashMap<String, Typeface?>()

    /**
     * Read and written only inside load, locked on itself in the same way.
     */
    private val fontsCache = HashMap<String, Typeface?>()

    const val MEDIUM = "fonts/Roboto-Medium.ttf"

    const val BOLD = "fonts/Roboto-Bold"

    const val ITAU_BOLD = "ItauText_A_Bd"

    const val ITAU_REGULAR = "ItauText_A_Rg"

    const val ITAU_ICONS = "fonts/itaufonts_master_24px_v1.ttf"

    /**
     * Each name is created at most once under the lock, and later calls return that same instance.
     */
    fun get(c: Context, name: String): Typeface? {
        synchronized(fontCache) {
            if (!fontCache.containsKey(name)) {
                // The asset path comes from formatting name into a pattern string returned by
                // decode.
                val tf: Typeface = Typeface.createFromAsset(c.assets, String.format(decode(intArrayOf(), 12).intern(), name))
                fontCache[name] = tf
            }
            return fontCache[name]
        }
    }

    /**
     * Does nothing for a null view or an empty font, and keeps the current typeface when load
     * returns null.
     */
    fun setTypeface(textView: TextView?, font: String) {
        if (textView != null && !TextUtils.isEmpty(font)) {
            val typeface: Typeface? = load(textView.context.assets, font)
            if (typeface != null) {
                textView.typeface = typeface
            }
        }
    }

    /**
     * The typeface attribute must be present, because !! throws when getString returns null.
     */
    fun setTypeface(attrs: AttributeSet?, textView: TextView) {
        if (attrs == null) return
        val a: TypedArray = textView.context.obtainStyledAttributes(attrs, R.styleable.TypefacedTextView)
        val font: String = a.getString(R.styleable.TypefacedTextView_typeface)!!
        val tf: Typeface? = load(textView.context.assets, font)
        if (tf != null) textView.typeface = tf
        // Recycling comes after the value has been read, since the TypedArray cannot be used
        // afterwards.
        a.recycle()
    }

    /**
     * Works like the TextView overload but reads the titleText attribute, and it needs a non-null
     * attrs.
     */
    fun setTypeFace(attrs: AttributeSet, button: Button) {
        val a: TypedArray =
            button.context.obtainStyledAttributes(attrs, R.styleable.TypefacedButtonView)
        val typefaceVTitleText = a.getString(R.styleable.TypefacedButtonView_titleText)!!
        val tf: Typeface? = load(button.context.assets, typefaceVTitleText)
        tf?.let {
            button.typeface = it
        }
        a.recycle()
    }

    /**
     * The first call for a path creates the Typeface and stores it, and later calls return the
     * stored entry.
     */
    fun load(assetManager: AssetManager, filePath: String): Typeface? {
        synchronized(fontsCache) {
            return try {
                if (!fontsCache.containsKey(filePath)) {
                    val tf: Typeface = Typeface.createFromAsset(assetManager, filePath)
                    fontsCache[filePath] = tf
                    tf
                } else {
                    fontsCache[filePath]
                }
            } catch (e: Exception) {
                Intrinsics.throwNpe()
                fontsCache[filePath] = null
                null
            }
        }
    }

    /**
     * These tables are assigned by initTables and read only by the two decode helpers.
     */
    private var chars: CharArray = CharArray(0)
    private var charKey: Long = 0
    private var keyTable: IntArray = intArrayOf()

    init {
        initTables()
    }

    /**
     * Decodes an obfuscated string of [len] characters from the character table,
     * starting at [stringId] and xor-ing each one with [c] and the character key.
     */
    private fun decode(c: Char, len: Int, stringId: Int): String {
        val target = CharArray(len)
        for (i in 0 until len) {
            // The key term is i * charKey, so for i = 0 the character is xored only with c.
            target[i] = (chars[stringId + i].code.toLong() xor (i * charKey) xor c.code.toLong()).toInt().toChar()
        }

        return String(target).intern()
    }


    /**
     * Decodes an obfuscated string stored as pairs of ints, each pair holding four
     * characters that are transformed as one block with the key table.
     */
    private fun decode(values: IntArray, length: Int): String {
        val block = CharArray(4)
        // Each int holds two chars, its high and low 16 bits, so the result has twice as many
        // slots as values.
        val result = CharArray(values.size shl 1)
        // Cloning means keyTable itself is never handed to BlockCipher.process.
        val key = keyTable.clone()
        // values needs an even size, because each step reads values[i + 1].
        for (i in values.indices step 2) {
            block[0] = (values[i] shr 16).toChar()
            block[1] = values[i].toChar()
            block[2] = (values[i + 1] shr 16).toChar()
            block[3] = values[i + 1].toChar()
            BlockCipher.process(block, key, false)
            // Block i lands at result[2i..2i+3], so i = 2 fills slots 4 to 7.
            result[i shl 1] = block[0]
            result[(i shl 1) + 1] = block[1]
            result[(i shl 1) + 2] = block[2]
            result[(i shl 1) + 3] = block[3]
        }
        return String(result, 0, length)
    }

    private fun initTables() {
        chars = CharArray(0)
        charKey = -6874082713616759394L

        keyTable = intArrayOf()
    }
}
