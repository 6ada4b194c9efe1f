/*
 * Builds and launches the returns flow. ReturnRequest collects a context, filter model, user and
 * callback, plus an optional enabled flag and bank item. submit copies these into
 * ReturnsFlowConfig and then calls ReturnsFlowLauncher.start. Analytics are held on the shared
 * ReturnIdHolder.analytics property, not on each request, so a value set by one request is still
 * seen by later ones. The nested companion holds decrypt and its counters.
 */
package o

import android.content.Context
import br.com.daldadex.features.banksopenfinance.app.list.model.BankItemModelOpf
import br.com.daldadex.features.banksopenfinance.commons.model.OpfFilterModel
import br.com.daldadex.features.banksopenfinance.commons.model.OpfUser

object ReturnIdHolder {

    /**
     * This is shared process-wide. It stays null until some request calls withAnalytics, and after
     * that it keeps the last value set.
     */
    @JvmStatic
    var analytics: BanksOpfAnalytics? = null

    class ReturnRequest(
        private val context: Context,
        private val model: OpfFilterModel,
        private val user: OpfUser,
        private val callback: ReturnsCallback
    ) {

        /**
         * The default is false. Only enable() changes it, and no method sets it back.
         */
        private var enabled: Boolean = false
        private var bankItem: BankItemModelOpf? = null

        fun enable(): ReturnRequest = apply {
            enabled = true
        }

        fun withAnalytics(banksOpfAnalytics: BanksOpfAnalytics): ReturnRequest = apply {
            analytics = banksOpfAnalytics
        }

        fun withBankItem(opf: BankItemModelOpf?): ReturnRequest = apply {
            bankItem = opf
        }

        /**
         * The config setters run before start, so the callback, analytics, flag and bank item are
         * stored before the flow begins. The enabled flag is both stored in config and passed to
         * start.
         */
        fun submit() {
            ReturnsFlowConfig.setCallback(callback)
            ReturnsFlowConfig.setAnalytics(analytics)
            ReturnsFlowConfig.setEnabled(enabled)
            ReturnsFlowConfig.setBankItem(bankItem)
            ReturnsFlowLauncher.start(
                context,
                model,
                user,
                enabled
            )
        }

        companion object {
            private var modulus = 0L
            private var divisor = 0
            private var maskChar = '\ue55e'
            private var slotA = 1
            private var slotB = 0

            /**
             * Works on copies of input and key, so the caller's arrays are not changed. It first
             * XORs input[0] with i and adds i1 to key[2]. Then, for each position, it advances
             * KeyStream and writes one output character. The branch taken depends on the parity of
             * slotB + 21.
             */
            private fun decrypt(cs: CharArray, input: CharArray, i: Char, i1: Int, cs2: CharArray): String {
                val i2 = slotB + 99
                slotA = i2 % 128
                val i3 = i2 % 2
                val input = input.clone()
                val key = cs2.clone()

                input[0] = (input[0].code xor i.code).toChar()
                key[2] = (key[2].code + i1).toChar()

                val length = cs.size
                val out = CharArray(length)
                val i4 = slotB + 59
                slotA = i4 % 128
                val i5 = i4 % 2
                var index = 0
                while (index < length) {
                    val i7 = slotB + 21
                    slotA = i7 % 128
                    if (i7 % 2 == 0) {
                        KeyStream.advance(input, key, index)
                        out[index] =
                            (((cs[index].code xor input[index shr 4 ushr 4].code).toLong() % modulus / divisor).toInt() or maskChar.code).toChar()
                        // This branch moves index forward by 104, so it skips positions in
                        // between.
                        index += 104
                    } else {
                        KeyStream.advance(input, key, index)
                        // (index + 3) % 4 walks input[3], input[0], input[1] and so on, so input
                        // needs at least 4 elements. For example, index 0 reads input[3].
                        val l = (cs[index].code xor input[(index + 3) % 4].code).toLong()
                        out[index] = (l xor modulus xor divisor.toLong() xor maskChar.code.toLong()).toInt().toChar()
                        index++
                    }
                }
                return String(out)
            }
        }
    }
}
