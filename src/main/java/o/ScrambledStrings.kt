/*
 * Defines a sealed hierarchy whose base class and two singleton subclasses each fetch a
 * BooleanArray from CoverageProbes once, cache it in a nullable field, and mark fixed indexes true
 * when constructed. Each probe array's name is built by a local decode routine that mixes chars
 * with a stored key and is interned. The counter and state fields are changed modulo 128 on nearly
 * every call and only choose between branches, so they are state shared across all calls on that
 * object.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import support.CoverageProbes

sealed class ScrambledStrings {

    /**
     * The base init runs before each subclass's own init, so the first creation of Primary or
     * Secondary sets companion indexes 0 and 1 first.
     */
    init {
        flags()[0] = true
        flags()[1] = true
    }

    object Primary : ScrambledStrings() {
        /**
         * Stays null until the first flagsP call fills it; every later call returns the same
         * array.
         */
        private var pCache: BooleanArray? = null
        private var pKey = 0L
        private var pState = 0
        private var pCounter = 1

        init {
            // The property initializers run before this block, so pKey is still 0 until here;
            // flagsP is called only after this line, so decodeP sees this key.
            pKey = -1557577775410520834L
            val flags = flagsP()
            flags[0] = true
            flags[1] = true
            flagsP()[2] = true
            // Worked trace: the first flagsP call leaves pState at 102, and the second sets
            // pCounter to (102 + 49) % 128 = 23, so pState becomes 122 here.
            pState = pCounter + 99
            pState %= 128
            if (pState % 2 != 0) 0 else 1
        }

        // Skips the 4-char header of the deciphered data and unmixes the rest with pKey.
        private fun decodeP(data: CharArray, offset: Int): String {
            pCounter = pState + 119
            pCounter %= 128
            val md = CharCipher.decode(pKey, data, offset)
            // Starting at 4 leaves the header chars untouched so they can serve as the i % 4
            // mixers below; for example, i = 5 mixes with md[1] and 1 * pKey.
            var i = 4
            while (i < md.size) {
                pCounter = pState + 79
                pCounter %= 128
                // pState does not change inside the loop, so this parity test picks the same
                // branch on every pass.
                if (pCounter % 2 == 0) {
                    md[i] = ((md[i].code and md[i * 3].code).toLong() * (i % 4 % pKey)).toInt().toChar()
                    i += 118
                    continue
                }
                md[i] = (md[i].code.toLong() xor md[i % 4].code.toLong() xor (i - 4) * pKey).toInt().toChar()
                i++
            }
            // The decoded array must hold at least 4 chars, or the negative length makes the
            // String constructor throw.
            return String(md, 4, md.size - 4)
        }

        private fun flagsP(): BooleanArray {
            pCounter = pState + 49
            pCounter %= 128
            var flags = pCache
            if (flags == null) {
                pState = pCounter + 109
                pState %= 128
                // The interned name and the returned array are kept in pCache, so this lookup runs
                // only while the cache is null.
                flags = CoverageProbes.getProbes(5209405469387171952L, decodeP(CharArray(0), ViewConfiguration.getKeyRepeatDelay() shr 16).intern(), 3)
                pCache = flags
                pState = pCounter + 53
                pState %= 128
            }
            return flags
        }
    }

    private companion object {
        private var cache: BooleanArray? = null
        private var table = CharArray(0)
        private var counter = 0
        private var key = 543918409936792259L
        private var state = 1

        // Reads length chars of the table from offset, mixed with their index and the seed.
        private fun decode(seed: Char, length: Int, offset: Int): String {
            state = counter + 67
            state %= 128
            val chars = CharArray(length)
            for (i in 0 until length) {
                // XOR with i * key makes the same table char decode differently at each position;
                // toChar keeps only the low 16 bits of the mix.
                chars[i] = (table[offset + i].code.toLong() xor i * key xor seed.code.toLong()).toInt().toChar()
            }
            return String(chars).also {
                counter = state + 109
                counter %= 128
                if (counter % 2 != 0) (null as Array<Any?>).size
            }
        }

        private fun flags(): BooleanArray {
            state = counter + 123
            state %= 128
            var flags = cache
            if (state % 2 == 0) {
                (null as ScrambledStrings?)!!.hashCode()
            }
            if (flags == null) {
                // The seed is the sign of elapsedRealtime minus one, so any positive uptime gives
                // char 0; length and offset come from shifted system constants.
                flags = CoverageProbes.getProbes(-8875483454762513218L, decode(SystemClock.elapsedRealtime().let { time: Long -> if (time < 0) -1 else (if (time == 0L) 0 else 1) }.dec().toChar(), 82 - (KeyEvent.getMaxKeyCode() shr 16), ViewConfiguration.getScrollBarSize() shr 8).intern(), 2)
                cache = flags
            }
            state = counter + 27
            state %= 128
            if (state % 2 == 0) 12 / 0
            return flags
        }
    }

    object Secondary : ScrambledStrings() {
        private var sCache: BooleanArray? = null
        private var sKey = 0L
        private var sState = 0
        private var sChar = '\u0000'
        private var sRecovery = 0
        private var sCounter = 1

        init {
            // These assignments repeat the values the property initializers already set, just
            // before flagsS first runs decodeS.
            sKey = 0L
            sState = -1469762172
            sChar = 0.toChar()
            val flags = flagsS()
            flags[0] = true
            flags[1] = true
            flagsS()[2] = true
            sRecovery = sCounter + 63
            sRecovery %= 128
            if (sRecovery % 2 == 0) 23 else null
        }

        // Advances the key stream per char and mixes each input char with it.
        private fun decodeS(input: CharArray, state: CharArray, seed: Char, shift: Int, keyStream: CharArray): String {
            // Working on clones keeps the caller's state and key arrays unchanged while
            // KeyStream.advance updates them.
            val stateCopy = state.clone()
            val keyCopy = keyStream.clone()
            stateCopy[0] = (seed.code xor stateCopy[0].code).toChar()
            keyCopy[2] = keyCopy[2] + shift
            val length = input.size
            val newArray = CharArray(length)
            sRecovery = sCounter + 123
            sRecovery %= 128
            if (sRecovery % 2 != 0) 24 else null
            var i = 0
            while (i < length) {
                sRecovery = sCounter + 1
                sRecovery %= 128
                // sCounter is not changed inside the loop, so every pass takes the same branch.
                if (sRecovery % 2 == 0) {
                    KeyStream.advance(stateCopy, keyCopy, i)
                    // The state index (i + 3) % 4 cycles through 3, 0, 1, 2, and only the low 16
                    // bits of the combined XOR survive toChar.
                    newArray[i] = (input[i].code.toLong() xor stateCopy[(i + 3) % 4].code.toLong() xor
                            sKey xor
                            sState.toLong() xor
                            sChar.code.toLong()).toInt().toChar()
                    i++
                    continue
                }
                KeyStream.advance(stateCopy, keyCopy, i)
                newArray[i] = ((((input[i].code xor stateCopy[(i shl 3) + 2].code).toLong() or sKey) and
                        sState.toLong()) or
                        sChar.code.toLong())
                        .toInt().toChar()
                i += 120
            }
            return String(newArray)
        }

        private fun flagsS(): BooleanArray {
            var flags = sCache
            if (flags == null) {
                // Color.alpha(0) is 0, so the seed char is 27699; the interned name and the
                // returned array are kept in sCache.
                flags = CoverageProbes.getProbes(-8360282711273044430L, decodeS(CharArray(0), CharArray(0), (Color.alpha(0) + 27699).toChar(), ViewConfiguration.getEdgeSlop() shr 16, CharArray(0)).intern(), 3)
                sCache = flags
                // sCounter is updated only when the cache is first filled, and sRecovery is
                // recomputed on every call.
                sCounter = sRecovery + 51
                sCounter %= 128
            }
            sRecovery = sCounter + 109
            sRecovery %= 128
            return flags
        }
    }
}
