/*
 * Maps a segment code string to Android style, color and drawable resource ids, and paints the
 * activity status bar from those colors. Each lookup is a `when` over fixed codes. Any code not
 * matched falls back to a default, and the colour and background lookups give codes starting with
 * "EMP" their own resources. One matched code is not a literal. `unscramble` rebuilds it at
 * runtime from the table and keys that `initScrambled` sets while the object is being initialised.
 */
package app

import androidx.core.content.ContextCompat
import android.app.Activity
import android.os.Build

object SegmentThemes {

    /**
     * Has no "ITAUCARD" or "EMP" case, so those codes get ThemeDefault here even though the colour
     * and background lookups handle them.
     */
    fun segmentTheme(theme: String):Int {

        return when(theme) {
            "CREDICARD"   -> R.style.ThemeCredicard
            "CARTAOLUIZA" -> R.style.ThemeLuiza
            // The branch conditions of `when` are tested in order, so `unscramble` only runs when
            // none of the literal codes above matched.
            unscramble(-98039151, -88, 98, -1, 972877708) -> R.style.ThemePersonalite
            "HIPERCARD"   -> R.style.ThemeHipercard
            else          -> R.style.ThemeDefault
        }
    }

    fun applyStatusBarColor(activity: Activity, theme: String) = setStatusBarColor(activity, segmentStatusBarColor(theme))
    fun applyStatusBarTextColor(activity: Activity, theme: String) = setStatusBarColor(activity, segmentTextColor(theme))

    private fun setStatusBarColor(activity: Activity, color: Int){
        // `Window.statusBarColor` exists only from API 21, so on older devices both apply calls do
        // nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, color)
        }
    }

    private fun segmentStatusBarColor(theme: String):Int {

        return when (theme) {
            "CREDICARD"   -> R.color.credicard
            "CARTAOLUIZA" -> R.color.luiza
            unscramble(-98039151, -88, 98, 0, 972877708) -> R.color.personnalite_theme_color
            "HIPERCARD"   -> R.color.hipercard
            "ITAUCARD"    -> R.color.itaucard
            else          -> if (theme.startsWith("EMP")) R.color.clientePj_status_bar else R.color.itau_theme_color
        }
    }

    private fun segmentTextColor(themeCard: String):Int {

        return when (themeCard) {
            "CREDICARD"   -> R.color.credicard
            "CARTAOLUIZA" -> R.color.luiza
            unscramble(-98039151, -88, 98, 0, 972877708) -> R.color.personnalite_theme_color
            "HIPERCARD"   -> R.color.hipercard
            "ITAUCARD"    -> R.color.itaucard
            else          -> if (themeCard.startsWith("EMP")) R.color.clientePj else R.color.itau_theme_color
        }
    }

    fun segmentColor(theme: String):Int {

        return when (theme) {
            "CREDICARD"   -> R.color.credicard
            "CARTAOLUIZA" -> R.color.luiza
            unscramble(-98039151, -88, 98, 0, 972877708) -> R.color.personnalite_theme_color
            "HIPERCARD"   -> R.color.hipercard
            "ITAUCARD"    -> R.color.itaucard
            else          -> if (theme.startsWith("EMP")) R.color.clientePj else R.color.itau_theme_color
        }
    }

    fun segmentBackground(theme: String):Int {

        return when (theme) {
            "CREDICARD"   -> R.drawable.background_gradient_credicard
            "ITAUCARD"    -> R.drawable.background_gradient_itaucard
            "CARTAOLUIZA" -> R.drawable.background_gradient_luiza
            unscramble(-98039151, -88, 98, 0, 972877708) -> R.drawable.background_gradient_person
            "HIPERCARD"   -> R.drawable.background_gradient_hipercard
            else          -> if (theme.startsWith("EMP")) R.drawable.background_gradient_pj else R.drawable.background_gradient_default
        }
    }

    /**
     * Only one table is in use. When `scrambledBytes` is null, `unscramble` reads
     * `scrambledShorts` through `!!`.
     */
    private var scrambledBytes: ByteArray? = null
    private var scrambledShorts: ShortArray? = null
    private var keyOffset: Int = 0
    private var keyAdd: Int = 0
    private var keyXor: Int = 0

    /**
     * This runs after the field initialisers above it, because Kotlin runs them in text order.
     * Moving it above them would let their defaults overwrite the keys.
     */
    init {
        initScrambled()
    }

    // Decodes an obfuscated string from the encoded table.
    private fun unscramble(offset: Int, len: Int, add: Short, xorKey: Byte, firstChar: Int): String {
        var localLen = len
        var result = StringBuilder()
        // A sum of exactly -1 means the length is not passed in and is stored in the table at
        // `offset + keyOffset`.
        localLen = localLen + keyAdd
        var useInt = (localLen == -1)
        if (useInt) {
            val sb = scrambledBytes
            if (sb != null) {
                localLen = (sb[offset + keyOffset] + keyAdd).toByte().toInt()
            } else {
                localLen = (scrambledShorts!![offset + keyOffset] + keyAdd).toShort().toInt()
            }
        }
        // A zero or negative length gives an empty string.
        if (localLen <= 0) {
            return result.toString()
        }
        // The read starts at the last encoded element and walks backward for `localLen - 1`
        // elements. When a stored length was read, `+1` skips its slot.
        var idx = offset + localLen - 2 + keyOffset + (if (useInt) 1 else 0)
        // The first character comes from `firstChar` and `keyXor` only, not from the table.
        var prev = (firstChar + keyXor).toChar()
        result.append(prev)
        for (i in 1 until localLen) {
            val curDecl: Int
            if (scrambledBytes != null) {
                val enc = scrambledBytes!![idx]
                idx--
                val decByte = (enc + add).toByte()
                curDecl = decByte.toInt()
            } else {
                val enc = scrambledShorts!![idx]
                idx--
                val decShort = (enc + add).toShort()
                curDecl = decShort.toInt()
            }
            // Each character is the previous one plus a decoded delta, so one wrong table element
            // shifts every later character.
            prev = (prev.code + (curDecl xor xorKey.toInt())).toChar()
            result.append(prev)
        }
        return result.toString()
    }

    private fun initScrambled() {
        keyXor = -972877656
        keyAdd = 87
        keyOffset = 98039151
        scrambledBytes = byteArrayOf(0xAA.toByte())
    }
}
