/*
 * Builds a currency DecimalFormat that uses '.' for grouping, ',' as the monetary decimal
 * separator, at most two fraction digits, an empty negative suffix and decoded positive and
 * negative prefixes. create calls configure, which gets a currency instance from NumberFormat for
 * a Locale built from two decoded strings, then runs MonetaryFormatSetup.invoke, which applies
 * setupFormat to that instance. Each object keeps its own boolean flag array from
 * CoverageProbes.getProbes, cached after the first loadFlags call, plus branchSeed and branchState
 * counters that every method steps modulo 128. The parity of those counters decides the branch
 * taken, and some parities throw NullPointerException.
 */
package utils

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.math.sign
import o.CharPairCipher
import support.CoverageProbes

/**
 * The object is itself a DecimalFormat, but create builds and returns a separate instance on each
 * call.
 */
object DecimalFormatMonetaryWithoutSymbol : DecimalFormat() {
    /**
     * Null until the first loadFlags call stores the fetched array, which is reused from then on.
     */
    private var flagsCache: BooleanArray? = null

    // Rolling counters that decide which branch is taken
    private var branchSeed: Int = 1
    private var branchState: Int = 0

    // Keys for string decoding
    private var keyA: Char = 0.toChar()
    private var keyB: Char = 0.toChar()
    private var keyC: Char = 0.toChar()
    private var keyD: Char = 0.toChar()

    /**
     * initKeys runs first because decodeString reads keyA to keyD.
     */
    init {
        initKeys()
        loadFlags()[0] = true
        loadFlags()[5] = true
        val step = branchSeed + 107
        branchState = step % 128
        // From the starting branchSeed of 1, step is 108, which is even, so the throw is skipped
        // and branchState becomes 108.
        if (step % 2 != 0) throw NullPointerException()
    }

    private fun configure(
        scroll: DecimalFormat.() -> Unit
    ): DecimalFormat {
        val flags = loadFlags()
        // The cast holds only while getCurrencyInstance returns a DecimalFormat for this locale.
        val format = NumberFormat.getCurrencyInstance(
            Locale(
                decodeString(charArrayOf(), 1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                decodeString(charArrayOf(), TextUtils.indexOf("", '0', 0) + 3).intern()
            )
        ) as DecimalFormat
        val step = branchState + 105
        branchSeed = step % 128
        // The flags record true only on odd steps
        val reached = step % 2 != 0
        flags[2] = reached
        // flags[3] is written only if scroll returns without throwing.
        scroll(format)
        flags[3] = reached
        branchSeed = (branchState + 107) % 128
        return format
    }

    fun create(): DecimalFormat {
        branchSeed = (branchState + 107) % 128
        val flags = loadFlags()
        // Runs after configure returns, so flags[4] marks a completed build.
        return configure(MonetaryFormatSetup).also {
            flags[4] = true
            branchSeed = (branchState + 45) % 128
        }
    }

    /**
     * A one-argument function object that is passed to configure, with its own counters, flag
     * cache and decoding state set by initKeys in init.
     */
    private object MonetaryFormatSetup : Lambda<Unit>(1), (DecimalFormat) -> Unit {
        private var charBase: Int = 0
        private var flags: BooleanArray? = null
        private var indexBase: Int = 0
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0
        private var keyShorts: ShortArray? = null

        // Rolling counters that decide which branch is taken
        private var branchSeed: Int = 1
        private var branchState: Int = 0

        init {
            initKeys()
            loadFlags()[0] = true
            loadFlags()[10] = true
            branchState = (branchSeed + 41) % 128
        }

        override fun invoke(format: DecimalFormat) {
            branchState = (branchSeed + 101) % 128
            val flags = loadFlags()
            format.setupFormat()
            flags[9] = true
            val step = branchState + 19
            branchSeed = step % 128
            // Throws when step is even, so invoke completes only on an odd step.
            if (step % 2 == 0) throw NullPointerException()
        }

        /**
         * Each write to flags[1] through flags[8] follows a completed setter, so the highest true
         * index shows how far setup got.
         */
        fun DecimalFormat.setupFormat() {
            branchSeed = (branchState + 47) % 128
            val flags = loadFlags()
            flags[1] = true
            negativePrefix = decodeString(
                360617617 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                View.MeasureSpec.getSize(0) - 40,
                (-17 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toShort(),
                (KeyEvent.normalizeMetaState(0) - 123).toByte(),
                ExpandableListView.getPackedPositionForChild(0, 0).sign + 2127303446
            ).intern()
            flags[2] = true
            // Negative amounts take only the decoded prefix, with nothing after the digits.
            negativeSuffix = ""
            flags[3] = true
            positivePrefix = decodeString(
                360617619 - View.getDefaultSize(0, 0),
                KeyEvent.getModifierMetaStateMask().toByte() - 39,
                (TextUtils.indexOf("", '0', 0) + 122).toShort(),
                (ImageFormat.getBitsPerPixel(0) + 107).toByte(),
                TextUtils.getTrimmedLength("") + 2127303432
            ).intern()
            flags[4] = true
            // For example, 3.14159 is printed with the fraction digits 14.
            maximumFractionDigits = 2
            flags[5] = true
            // getDecimalFormatSymbols returns a copy, so it has to be set back
            decimalFormatSymbols = decimalFormatSymbols.apply {
                flags[6] = true
                groupingSeparator = '.'
                flags[7] = true
                monetaryDecimalSeparator = ','
                flags[8] = true
            }
            val step = branchState + 69
            branchSeed = step % 128
            if (step % 2 == 0) throw NullPointerException()
        }

        // Decodes a string from the key table, starting at the given index and walking backwards
        private fun decodeString(start: Int, length: Int, shift: Short, mask: Byte, firstChar: Int): String {
            val sb = StringBuilder()

            var count = length + keyOffset
            val fromTable = count == -1
            if (fromTable) {
                branchState = (branchSeed + 65) % 128
                count = if (keyBytes != null) {
                    (keyBytes!![indexBase + start] + keyOffset).toByte().toInt().also {
                        branchState = (branchSeed + 11) % 128
                    }
                } else {
                    (keyShorts!![indexBase + start] + keyOffset).toShort().toInt()
                }
            }

            if (count > 0) {
                branchState = (branchSeed + 55) % 128
                // Indexes start from the last entry and run downward, so with count 3 and no table
                // read, the two entries read are start+1+indexBase, then start+indexBase.
                var index = start + count - 2 + indexBase
                if (fromTable) {
                    branchSeed = (branchState + 31) % 128
                    index++
                }

                // charBase plus firstChar gives the first character directly, and each later
                // character is an offset from the one before.
                var cur = (firstChar + charBase).toChar()
                sb.append(cur)

                var idx = 1
                while (idx < count) {
                    val step = branchSeed + 109
                    branchState = step % 128
                    if (step % 2 != 0) throw NullPointerException()

                    val shifted = if (keyBytes != null) {
                        (keyBytes!![index] + shift).toByte().toInt()
                    } else {
                        (keyShorts!![index] + shift).toShort().toInt()
                    }
                    index--

                    cur = (cur.code + (shifted xor mask.toInt())).toChar()
                    sb.append(cur)
                    idx++
                }
            }

            return sb.toString()
        }

        private fun initKeys() {
            charBase = -2127303400
            keyOffset = 39
            keyBytes = byteArrayOf()
            indexBase = -360617617
        }

        /**
         * The fetched array has 3 or 11 entries, chosen by the parity of branchSeed+33, and is
         * cached in flags.
         */
        private fun loadFlags(): BooleanArray {
            flags?.let { return it }
            val step = branchSeed + 33
            branchState = step % 128
            val flagCount = if (step % 2 != 0) 3 else 11
            return CoverageProbes.getProbes(
                8858158622802678932L,
                "br/com/daldadex/feature/qrcodereceive/commons/utils/DecimalFormatMonetaryWithoutSymbol\$getInstance\$1",
                flagCount
            ).also {
                flags = it
                branchState = (branchSeed + 17) % 128
            }
        }
    }

    // Decodes a string stored as enciphered char pairs
    private fun decodeString(
        chars: CharArray,
        length: Int
    ): String {
        val decoded = CharArray(chars.size)
        val pair = CharArray(2)
        var index = 0
        while (index < chars.size) {
            branchState = (branchSeed + 17) % 128
            pair[0] = chars[index]
            pair[1] = chars[index + 1]
            // CharPairCipher.decrypt rewrites pair in place using the four keys in the order keyD,
            // keyB, keyA, keyC.
            CharPairCipher.decrypt(pair, keyD, keyB, keyA, keyC)
            decoded[index] = pair[0]
            decoded[index + 1] = pair[1]
            index += 2
        }
        return String(decoded, 0, length).also {
            branchState = (branchSeed + 33) % 128
        }
    }

    private fun loadFlags(): BooleanArray {
        val step = branchSeed + 111
        branchState = step % 128
        // Throws when branchSeed+111 is odd, before the cache is checked.
        if (step % 2 != 0) throw NullPointerException()
        flagsCache?.let {
            branchSeed = (branchState + 105) % 128
            return it
        }
        return CoverageProbes.getProbes(
            7896275925665264775L,
            "br/com/daldadex/feature/qrcodereceive/commons/utils/DecimalFormatMonetaryWithoutSymbol",
            6
        ).also {
            // Cached here, so later calls return the same six-entry array.
            flagsCache = it
            branchState = (branchSeed + 109) % 128
            branchSeed = (branchState + 105) % 128
        }
    }

    private fun initKeys() {
        keyA = 41284.toChar()
        keyB = 8734.toChar()
        keyC = 13723.toChar()
        keyD = 39684.toChar()
    }
}
