/*
 * Builds two ordinal-indexed lookup tables that turn a BankAccountType constant into a small case
 * number a switch can branch on. The static initializer runs in a fixed order: initKey sets the
 * XOR constants, then probes() fetches and caches a flag array whose lookup name comes from
 * decode, then the tables are filled, then the first flag is set. Because decode mixes in seed,
 * mask and key, initKey must run before probes().
 */
package app

import android.util.TypedValue
import android.view.View
import o.KeyStream
import o.BankAccountType
import support.CoverageProbes

// Ordinal lookup tables that switches over the account type (o.BankAccountType) use.
class AccountTypeSwitchMaps {

    companion object {
        /**
         * seed, mask and key are XORed into every character decode produces.
         */
        private var seed = 0L
        private var mask = 0
        private var key = '\u0000'

        @Transient
        private var probes: BooleanArray? = null

        @JvmField
        val primaryAccountTypeMap: IntArray

        @JvmField
        val secondaryAccountTypeMap: IntArray

        init {
            initKey()
            val flags = probes()
            // Sized by values().size so every ordinal is a valid index; ordinals not set below
            // stay 0, so only CURRENT_OR_PAYMENT_ACCOUNT maps to 1 and SAVING_ACCOUNT to 2.
            primaryAccountTypeMap = IntArray(BankAccountType.values().size)
            primaryAccountTypeMap[BankAccountType.CURRENT_OR_PAYMENT_ACCOUNT.ordinal] = 1
            primaryAccountTypeMap[BankAccountType.SAVING_ACCOUNT.ordinal] = 2
            secondaryAccountTypeMap = IntArray(BankAccountType.values().size)
            secondaryAccountTypeMap[BankAccountType.CURRENT_OR_PAYMENT_ACCOUNT.ordinal] = 1
            secondaryAccountTypeMap[BankAccountType.SAVING_ACCOUNT.ordinal] = 2
            // Marks that the initializer reached its end.
            flags[0] = true
        }

        // Decodes an obfuscated string: each char is XORed with a key-stream char and the fixed key values.
        private fun decode(
            input: CharArray,
            keyChars: CharArray,
            seedChar: Char,
            counterOffset: Int,
            counterChars: CharArray
        ): String {
            // Works on clones, so the caller's arrays are not changed.
            val state = keyChars.clone()
            val counter = counterChars.clone()
            state[0] = (seedChar.code xor state[0].code).toChar()
            counter[2] = counter[2] + counterOffset
            val length = input.size
            val output = CharArray(length)
            var index = 0
            while (index < length) {
                // The key-stream state is advanced for each index before being read.
                KeyStream.advance(state, counter, index)
                // Reads state[(index + 3) % 4], so index 0 uses state[3] and index 1 uses
                // state[0]; state needs at least four chars.
                output[index] = (input[index].code.toLong()
                        xor state[(index + 3) % 4].code.toLong()
                        xor seed
                        xor mask.toLong()
                        xor key.code.toLong()).toInt().toChar()
                index++
            }
            return String(output)
        }

        @JvmStatic
        internal fun initKey() {
            seed = 0L
            mask = 0
            key = '\u4b89'
        }

        // Fetches the probe flags once and caches them.
        private fun probes(): BooleanArray {
            probes?.let { return it }
            // The sign of this fraction moves the seed char by -1, 0 or +1.
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val flags = CoverageProbes.getProbes(
                3223249741152498466L,
                decode(
                    charArrayOf(),
                    charArrayOf(),
                    (16272 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                    View.MeasureSpec.getSize(0),
                    charArrayOf()
                ).intern(),
                1
            )
            probes = flags
            return flags
        }
    }
}
