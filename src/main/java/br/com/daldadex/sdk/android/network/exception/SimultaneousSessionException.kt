/*
 * Exception whose message is produced at construction by a private companion decoder and then
 * interned. The decoder combines the input chars with two cloned mask arrays, which
 * KeyStream.advance receives at each index, and with key fields set by resetKeys.
 */
package br.com.daldadex.sdk.android.network.exception

import android.view.View
import android.view.ViewConfiguration
import support.KeyStream

class SimultaneousSessionException :  RuntimeException(
    decode(
        charArrayOf(),
        charArrayOf(),
        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 46247).toChar(),
        View.resolveSizeAndState(0, 0, 0),
        charArrayOf()).intern()
) {
    companion object { private var state=1
        private var nextState=0
        private fun resetKeys() {
            keySeed = 0
            keyA = 721388483
            keyB = '\u0000'
        }

        private var keySeed : Long=0
        private var keyA: Int = 0
        private var keyB= 0.toChar()

        /**
         * Runs after the key fields' declared defaults, so the values set by resetKeys are the
         * ones decode reads.
         */
        init {
            resetKeys()
            nextState=(state+7)%128
        }



    private fun decode(config: CharArray, buf: CharArray, keyByte: Char, skip: Int, masks: CharArray): String {
        nextState=(state+1)%128
        val maskA = buf.clone()
        val maskB = masks.clone()
        maskA[0] = (maskA[0].code xor keyByte.code).toChar()
        maskB[2] = (maskB[2].code + skip.toChar().code).toChar()
        val len = config.size
        val out = CharArray(len)
        var i = 0
        while (i < len) {
            nextState=(state+1)%128
            // state starts at 1 and is never reassigned here, so p is always 0 and only the else
            // branch runs, producing one char per step.
            val p=(state+1)%2
            if(p!=0){
                KeyStream.advance(maskA, maskB, i)
                out[i] = ((config[i].code or maskA[(i shl 2) shl 5].code) * keySeed - keyA - keyB.code).toInt().toChar()
                i += 122
            }
            else{
                KeyStream.advance(maskA, maskB, i)
                out[i] = ((config[i].code xor maskA[(i + 3) % 4].code).toLong() xor keySeed xor keyA.toLong() xor keyB.code.toLong()).toInt().toChar()
                i++
            }
        }
        return String(out)
    }
    }
}
