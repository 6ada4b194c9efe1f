package o

import android.view.View

class StringCipher {
    companion object {
        private var cipherCounter = 0
        private var keyA: Char = '\u0000'

        @Transient
        private var flagCache: BooleanArray? = null
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'

        @JvmField
        val `$SwitchMap$o$KeyType`: IntArray

        private var cipherIndex = 0

        init {
            cipherIndex = 1
            initKeys()
            val probes: BooleanArray = initProbes()
            `$SwitchMap$o$KeyType` = IntArray(KeyType.values().size)
            `$SwitchMap$o$KeyType`[KeyType.KEY_EMAIL.ordinal] = 1
            `$SwitchMap$o$KeyType`[KeyType.KEY_PHONE.ordinal] = 2
            `$SwitchMap$o$KeyType`[KeyType.KEY_CPF_CNPJ.ordinal] = 3
            probes[0] = true
            val step = cipherCounter + 97
            cipherIndex = step % 128
            if (step % 2 == 0) {
                // Taken only on an even counter; always fails on a null receiver.
                throw NullPointerException()
            }
        }

        // Deciphers the input two chars at a time and keeps the first length chars.
        private fun decode(chars: CharArray, length: Int): String {
            val out = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            while (index < chars.size) {
                val step = cipherIndex + 21
                cipherCounter = step % 128
                pair[0] = chars[index]
                val next = index + 1
                pair[1] = chars[next]
                CharPairCipher.decrypt(pair, keyC, keyB, keyA, keyD)
                out[index] = pair[0]
                out[next] = pair[1]
                index += 2
            }
            val result = String(out, 0, length)
            val exit = cipherIndex + 59
            cipherCounter = exit % 128
            return result
        }

        // Lazily fetches the coverage probe flags of this class.
        private fun initProbes(): BooleanArray {
            val entry = cipherCounter + 35
            cipherIndex = entry % 128
            if (entry % 2 == 0) {
                // Taken only on an even counter; always fails on a null receiver.
                throw NullPointerException()
            }
            val cached = flagCache
            if (cached != null) {
                return cached
            }
            val probes: BooleanArray = CoverageProbes.getProbes(
                607083580845911866L,
                decode(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 117).intern(),
                1
            )
            flagCache = probes
            val exit = cipherCounter + 107
            cipherIndex = exit % 128
            return probes
        }

        internal fun initKeys() {
            keyA = '\u8c0c'
            keyB = '\ub91d'
            keyD = '\ue70f'
            keyC = '\ub306'
        }
    }
}
