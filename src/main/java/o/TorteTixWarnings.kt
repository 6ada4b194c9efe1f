/*
 * Gives an abstract base class and each of its nested objects a lazily fetched array of coverage
 * probes, which constructors and init blocks set to true as they run. Each array comes from
 * CoverageProbes.getProbes with a fixed id, a name string built by that holder's private decode
 * routine, and a probe count, and is cached in a nullable flags field. Creating any nested object
 * first runs both base constructors, which mark companion probes 0 and 1, and then the object's
 * own init marks its probes 0 to 2. The decode routines differ: position-scaled XOR,
 * paired-character block decryption, grid lookups on character pairs, a keystream, and reversed
 * table lookups.
 */
package o

import support.GridCipher
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.math.sign
import support.CoverageProbes

/**
 * Every subclass must go through the marker constructor, because the no-argument constructor is
 * private, so both companion probes get marked for each instance.
 */
abstract class TorteTixWarnings {

    /**
     * currentFlags here resolves to the companion's private property, so the first access fetches
     * and caches the companion's two-entry probe array.
     */
    private constructor() {
        currentFlags[0] = true
    }

    /**
     * Delegates to the private constructor first, so probe 0 is always set before probe 1, and the
     * marker argument itself is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this() {
        currentFlags[1] = true
    }

    /**
     * Runs the base constructors before its own init, so the companion probes are marked before
     * this object fetches its own three-entry array.
     */
    object XorWarning : TorteTixWarnings(null) {
        private var table = charArrayOf()
        private var key = -2844876401889031523L
        private var flags: BooleanArray? = null

        /**
         * Shadows the companion's property inside this object. The getter builds the probe name
         * only on the first read and stores the array in flags, so getProbes runs once unless
         * flags is reset to null.
         */
        private val currentFlags: BooleanArray
            get() {
                if (flags == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    flags = CoverageProbes.getProbes(5775920935987038371L, decode((42429 + (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(), 126 - View.MeasureSpec.makeMeasureSpec(0, 0), ViewConfiguration.getWindowTouchSlop() shr 8).intern(), 3)
                }
                return flags!!
            }

        init {
            currentFlags[0] = true
            currentFlags[1] = true
            currentFlags[2] = true
        }

        /**
         * Each output character is table[offset + i] XORed with i times key and with the code of
         * bit. For i = 0 the key term drops out, giving table[offset] xor bit. The Long product
         * wraps on overflow, and the final toInt().toChar() keeps only the low 16 bits. The table
         * must hold at least offset + length entries.
         */
        private fun decode(bit: Char, length: Int, offset: Int): String {
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (table[offset + i].code.toLong() xor (i * key) xor bit.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }

    object BlockCipherWarning : TorteTixWarnings(null) {
        private var key1 = '\u5316'
        private var key2 = '\uc0d4'
        private var key3 = '\udbce'
        private var key4 = '\u9c92'
        private var flags: BooleanArray? = null

        private val currentFlags: BooleanArray
            get() {
                if (flags == null) {
                    flags = CoverageProbes.getProbes(4148351607248117361L, decode(CharArray(0), ExpandableListView.getPackedPositionGroup(0L) + 129).intern(), 3)
                }
                return flags!!
            }

        init {
            currentFlags[0] = true
            currentFlags[1] = true
            currentFlags[2] = true
        }

        /**
         * Decrypts src two characters at a time through CharPairCipher with the four stored keys,
         * working on a copy so the caller's array is left unchanged. It then returns only the
         * first seed characters.
         */
        private fun decode(src: CharArray, seed: Int): String {
            val result = src.copyOf()

            val charBuffer = CharArray(2)
            // Reads result[i + 1] on every step, so src must have an even length. A length of 4,
            // for example, processes the pairs (0,1) and (2,3).
            for (i in result.indices step 2) {
                charBuffer[0] = result[i]
                charBuffer[1] = result[i + 1]

                // The call writes its output back into charBuffer, which is why both slots are
                // copied back afterwards.
                CharPairCipher.decrypt(charBuffer, key1, key2, key3, key4)
                result[i] = charBuffer[0]
                result[i + 1] = charBuffer[1]
            }

            // seed sets the returned length, so it must lie between 0 and src.size or the String
            // constructor throws.
            return String(result, 0, seed)
        }
    }

    /**
     * Its decode routine works on character pairs using a grid. GridCipher locates each character
     * with the key, and the stored table supplies the output characters.
     */
    object DigraphWarning : TorteTixWarnings(null) {
        private var table = charArrayOf()
        private var key = '\u0006'
        private var flags: BooleanArray? = null

        private val currentFlags: BooleanArray
            get() {
                if (flags == null) {
                    flags = CoverageProbes.getProbes(-1374495895647824981L, decode(119 - View.resolveSizeAndState(0, 0, 0), (85 - Color.blue(0)).toByte(), charArrayOf()).intern(), 3)
                }
                return flags!!
            }

        init {
            currentFlags[0] = true
            currentFlags[1] = true
            currentFlags[2] = true
        }

        private fun decode(length: Int, orig: Byte, src: CharArray): String {
            // таблица символов
            val master = table

            val t = key
            // результат
            val result = CharArray(length)
            // делаем длину четной
            var count = length
            // With an odd length the last character has no partner, so only the orig offset is
            // removed from it. For length 5, count becomes 4 and result[4] = src[4] - orig, while
            // the pairs (0,1) and (2,3) are decoded normally.
            if (count % 2 != 0) {
                count--
                result[count] = (src[count].code - orig).toChar()
            }
            // A length of 0 or 1 leaves no full pair. For length 1, result[0] has already been
            // filled above.
            if (count <= 1) {
                // если в строке меньше двух символов
                // декодировать нечего
                return String(result)
            }
            for (i in 0 until count step 2) {
                val a = src[i]
                val b = src[i + 1]
                // A pair of identical characters cannot be located as two distinct grid cells, so
                // both characters are only shifted back by orig.
                if (a == b) {
                    // пара одинаковых символов
                    // не декодируем а только убираем смещение orig
                    result[i] = (a.code - orig).toChar()
                    result[i + 1] = (b.code - orig).toChar()
                } else { // пара разных символов
                    val p = GridCipher.rowOf(a, t)
                    val x = GridCipher.columnOf(a, t)
                    val r = GridCipher.rowOf(b, t)
                    val y = GridCipher.columnOf(b, t)
                    // When both characters share a column, each row is moved by GridCipher.shift
                    // and the column is kept. This case is checked before the same-row case.
                    if (x == y) { // одинаковые столбцы
                        val u = GridCipher.shift(p, t)
                        val v = GridCipher.shift(r, t)
                        val i1 = GridCipher.cellIndex(u, x, t)
                        val j1 = GridCipher.cellIndex(v, y, t)
                        result[i] = master[i1]
                        result[i + 1] = master[j1]
                    } else if (p == r) { // одинаковые строки
                        val u = GridCipher.shift(x, t)
                        val v = GridCipher.shift(y, t)
                        val i1 = GridCipher.cellIndex(p, u, t)
                        val j1 = GridCipher.cellIndex(r, v, t)
                        result[i] = master[i1]
                        result[i + 1] = master[j1]
                    } else { // разные строки и столбцы
                        // In the remaining case each character takes the other's column while
                        // keeping its own row, so the cells (p,y) and (r,x) supply the output.
                        val i1 = GridCipher.cellIndex(p, y, t)
                        val j1 = GridCipher.cellIndex(r, x, t)
                        result[i] = master[i1]
                        result[i + 1] = master[j1]
                    }
                }
            }
            return String(result)
        }
    }

    /**
     * Applies the same pair rules as DigraphWarning, with its own key and table. The same-row test
     * is nested under the different-column branch, so the order of checks is unchanged.
     */
    object GridCipherWarning : TorteTixWarnings(null) {
        private var key = '\u0006'
        private var table = charArrayOf()
        private var flags: BooleanArray? = null

        private val currentFlags: BooleanArray
            get() {
                if (flags == null) {
                    flags = CoverageProbes.getProbes(6268745820046124346L, decode(125 - ViewConfiguration.getZoomControlsTimeout().sign, (72 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(), charArrayOf()).intern(), 3)
                }
                return flags!!
            }

        init {
            currentFlags[0] = true
            currentFlags[1] = true
            currentFlags[2] = true
        }

        /**
         * Takes length, offset and source in the same order as DigraphWarning.decode, and the
         * odd-length and short-input handling is the same.
         */
        private fun decode(length: Int, orig: Byte, src: CharArray): String {
            // таблица символов
            val master = table

            val t = key
            // результат
            val result = CharArray(length)
            // делаем длину четной
            var count = length
            if (count % 2 != 0) {
                count--
                result[count] = (src[count].code - orig).toChar()
            }
            if (count <= 1) {
                // если в строке меньше двух символов
                // декодировать нечего
                return String(result)
            }
            for (i in 0 until count step 2) {
                val a = src[i]
                val b = src[i + 1]
                if (a == b) {
                    // пара одинаковых символов
                    // не декодируем а только убираем смещение orig
                    // для данных символов
                    result[i] = (a.code - orig).toChar()
                    result[i + 1] = (b.code - orig).toChar()
                } else { // пара разных символов
                    // строка первого символа
                    val p = GridCipher.rowOf(a, t)
                    // столбец первого символа
                    val x = GridCipher.columnOf(a, t)
                    // строка второго символа
                    val r = GridCipher.rowOf(b, t)
                    // столбец второго символа
                    val y = GridCipher.columnOf(b, t)
                    // одинаковые столбцы
                    if (x == y) {
                        // сдвиг строки первого символа
                        val u = GridCipher.shift(p, t)
                        // сдвиг строки второго символа
                        val v = GridCipher.shift(r, t)
                        val i1 = GridCipher.cellIndex(u, x, t)
                        val j1 = GridCipher.cellIndex(v, y, t)
                        result[i] = master[i1]
                        result[i + 1] = master[j1]
                    } else { // разные столбцы
                        // This branch is reached only when the columns differ, so a pair sharing
                        // both row and column never gets here.
                        if (p == r) {
                            val u = GridCipher.shift(x, t)
                            val v = GridCipher.shift(y, t)
                            val i1 = GridCipher.cellIndex(p, u, t)
                            val j1 = GridCipher.cellIndex(r, v, t)
                            result[i] = master[i1]
                            result[i + 1] = master[j1]
                        } else { // разные строки и столбцы
                            val i1 = GridCipher.cellIndex(p, y, t)
                            val j1 = GridCipher.cellIndex(r, x, t)
                            result[i] = master[i1]
                            result[i + 1] = master[j1]
                        }
                    }
                }
            }
            return String(result)
        }
    }

    object MultiplierXorWarning : TorteTixWarnings(null) {
        private var key = 50149923347510625L
        private var flags: BooleanArray? = null

        private val currentFlags: BooleanArray
            get() {
                if (flags == null) {
                    flags = CoverageProbes.getProbes(3485157913470005768L, decode(charArrayOf(), (18995 - AndroidCharacter.getMirror('0').code)).intern(), 3)
                }
                return flags!!
            }

        init {
            currentFlags[0] = true
            currentFlags[1] = true
            currentFlags[2] = true
        }

        /**
         * XORs each character with i times orig and with the low 32 bits of key, then keeps the
         * low 16 bits. For i = 0 the result is src[0] xor key.toInt(). The output has the same
         * length as src.
         */
        private fun decode(src: CharArray, orig: Int): String {
            val result = src.copyOf()

            for (i in result.indices) {
                result[i] = (src[i].code xor (i * orig) xor key.toInt()).toChar()
            }

            return String(result)
        }
    }

    /**
     * Its decode routine XORs the source with a keystream that KeyStream.advance updates from a
     * four-slot vector and a mix array.
     */
    object StreamCipherWarning : TorteTixWarnings(null) {
        private var longKey = 0L
        private var salt = -485418329
        private var key = '\u0000'
        private var flags: BooleanArray? = null

        private val currentFlags: BooleanArray
            get() {
                if (flags == null) {
                    flags = CoverageProbes.getProbes(-5594745569446893008L, decode(charArrayOf(), charArrayOf(), (1 - SystemClock.elapsedRealtime().sign).toChar(), (TextUtils.indexOf("", '0', 0, 0) - 1354038608), charArrayOf()).intern(), 3)
                }
                return flags!!
            }

        init {
            currentFlags[0] = true
            currentFlags[1] = true
            currentFlags[2] = true
        }

        private fun decode(src: CharArray, vector: CharArray, seed: Char, orig: Int, mix: CharArray): String {
            // Clones both arrays so the keystream state changes never reach the caller's arrays.
            val v2 = vector.clone()
            val m2 = mix.clone()

            // Mixes seed into the first vector slot and adds orig to mix[2] (Char plus Int wraps
            // within 16 bits). The vector therefore needs at least four entries and mix at least
            // three.
            v2[0] = (seed.code xor v2[0].code).toChar()
            m2[2] = (m2[2] + orig)

            val result = CharArray(src.size)
            for (i in result.indices) {
                KeyStream.advance(v2, m2, i)
                // Advances the state before each read, then uses slot (i + 3) % 4. Position 0
                // reads v2[3], position 1 reads v2[0], and position 5 reads v2[0] again. Each
                // character is also XORed with the low 32 bits of longKey, with salt and with key.
                result[i] = (src[i].code xor v2[(i + 3) % 4].code xor longKey.toInt() xor salt xor key.code).toChar()
            }

            return String(result)
        }
    }

    object LookupTableWarning : TorteTixWarnings(null) {
        private var chars = charArrayOf()
        private var flagA = true
        private var flagB = true
        private var num = 7
        private var flags: BooleanArray? = null

        private val currentFlags: BooleanArray
            get() {
                if (flags == null) {
                    flags = CoverageProbes.getProbes(-3533415860424038404L, decode(byteArrayOf(), null, null, (127 - TextUtils.indexOf("", "", 0))).intern(), 3)
                }
                return flags!!
            }

        init {
            currentFlags[0] = true
            currentFlags[1] = true
            currentFlags[2] = true
        }

        /**
         * Chooses one of three input forms by the flags. flagB uses preData, otherwise flagA uses
         * data, and otherwise indexes is used. Only the chosen input is dereferenced, and it must
         * not be null. Every form is read from the end, so the output is reversed: for three
         * inputs, result[0] comes from the last one.
         */
        private fun decode(preData: ByteArray?, data: CharArray?, indexes: IntArray?, max: Int): String {
            val source = chars
            val currentNum = num
            if (flagB) {
                // индексы в байтах, читаются с конца
                val bytes = preData!!
                val result = CharArray(bytes.size)
                for (i in result.indices) {
                    // A signed byte is widened before max is added, so a byte of -5 with max 127
                    // indexes chars[122]. num is then subtracted from the looked-up code.
                    result[i] = (source[bytes[bytes.size - 1 - i] + max].code - currentNum).toChar()
                }
                return String(result)
            }
            if (flagA) {
                val symbols = data!!
                val result = CharArray(symbols.size)
                for (i in result.indices) {
                    // Here max is subtracted from each character code to get the table index, the
                    // reverse direction of the byte form.
                    result[i] = (source[symbols[symbols.size - 1 - i].code - max].code - currentNum).toChar()
                }
                return String(result)
            }
            // The integer form also subtracts max, and it is used only when both flags are false.
            val positions = indexes!!
            val result = CharArray(positions.size)
            for (i in result.indices) {
                result[i] = (source[positions[(positions.size - 1) - i] - max].code - currentNum).toChar()
            }
            return String(result)
        }
    }

    /**
     * Decodes with the same position-scaled XOR formula as XorWarning, using its own key array and
     * seed.
     */
    object KeyedXorWarning : TorteTixWarnings(null) {
        private var key = charArrayOf()
        private var seed: Long = 5198796747027433225L
        private var flags: BooleanArray? = null

        private val currentFlags: BooleanArray
            get() {
                if (flags == null) {
                    // The probe name's key character, its length and its start offset are all
                    // derived here from ViewConfiguration timeout values. The timeout is read
                    // twice, once for the length and once for the offset.
                    val bit = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val timeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout()
                    flags = CoverageProbes.getProbes(-3517716539478157255L, decode(bit, timeout.sign + 124, 1 - timeoutAgain.sign).intern(), 3)
                }
                return flags!!
            }

        init {
            currentFlags[0] = true
            currentFlags[1] = true
            currentFlags[2] = true
        }

        /**
         * Output character i is key[offset + i] xor (i * seed) xor bit, truncated to 16 bits. key
         * must hold offset + length entries.
         */
        private fun decode(bit: Char, length: Int, offset: Int): String {
            val result = CharArray(length)
            for (i in result.indices) {
                result[i] = (key[offset + i].code.toLong() xor (i * seed) xor bit.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }

    /**
     * Uses the same XOR formula again, but the arguments for its probe name come from clock
     * readings.
     */
    object TimedXorWarning : TorteTixWarnings(null) {
        private var table = charArrayOf()
        private var seed: Long = -4547808869593674755L
        private var flags: BooleanArray? = null

        private val currentFlags: BooleanArray
            get() {
                if (flags == null) {
                    // Both readings are taken before the call, and each argument uses only a
                    // comparison or the sign of its reading, not its size.
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val elapsed = SystemClock.elapsedRealtime()
                    flags = CoverageProbes.getProbes(5737083583969480115L, decode((5102 - threadTime.compareTo(-1L)).toChar(), 126 - elapsed.sign, ViewConfiguration.getJumpTapTimeout() shr 16).intern(), 3)
                }
                return flags!!
            }

        init {
            currentFlags[0] = true
            currentFlags[1] = true
            currentFlags[2] = true
        }

        private fun decode(bit: Char, length: Int, offset: Int): String {
            val result = CharArray(length)
            for (i in result.indices) {
                result[i] = (table[offset + i].code.toLong() xor (i * seed) xor bit.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }

    /**
     * Holds the base class's own probe array, which has two entries, one for each base
     * constructor.
     */
    companion object {
        private var key1 = '\u0af7'
        private var key2 = '\ua6fb'
        private var key3 = '\u0736'
        private var key4 = '\ubf30'

        private var flags: BooleanArray? = null

        private val currentFlags: BooleanArray
            get() {
                if (flags == null) {
                    flags = CoverageProbes.getProbes(-5470875507864069811L, decode(CharArray(0), (103 + Color.blue(0))).intern(), 2)
                }
                return flags!!
            }

        /**
         * Decodes the same way as BlockCipherWarning.decode with this object's keys: pairs are
         * decrypted in place through a two-character buffer, and the first seed characters are
         * returned.
         */
        private fun decode(src: CharArray, seed: Int): String {
            val result = src.copyOf()

            val charBuffer = CharArray(2)
            for (i in result.indices step 2) {
                charBuffer[0] = result[i]
                charBuffer[1] = result[i + 1]

                CharPairCipher.decrypt(charBuffer, key1, key2, key3, key4)
                result[i] = charBuffer[0]
                result[i + 1] = charBuffer[1]
            }

            // seed must not exceed the decoded array's length, and the array itself must have an
            // even length for the pair loop above.
            return String(result, 0, seed)
        }
    }

}
