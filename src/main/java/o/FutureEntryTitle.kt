/*
 * Sends a BioVoiceRequest through Handle.send on the IO dispatcher and returns the
 * BioVoiceResponse it yields. The first argument to send is a string that the companion's decode
 * routine builds from char arrays and that is then interned. Each read of handle and each invoke
 * steps shared counters modulo 128, and the decode counters choose the branch that each loop turn
 * of decode takes.
 */
package o

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import android.text.TextUtils
import android.view.View

import br.com.daldadex.pf.feature.proofoflife.model.request.BioVoiceRequest
import br.com.daldadex.pf.feature.proofoflife.model.response.BioVoiceResponse

class FutureEntryTitle(handle: Handle) {

    val handle: Handle = handle
        get() {
            // Every read of handle, including the one inside invoke, updates the shared counters,
            // so the order of reads affects later values.
            val entry = cursor + 95
            anchor = entry % 128
            val value = field
            val exit = anchor + 99
            cursor = exit % 128
            if (exit % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return value
        }

    suspend fun invoke(model: BioVoiceRequest?): BioVoiceResponse {
        val result = withContext(Dispatchers.IO) {
            // Both writes go to pathAnchor, so only the second is kept: with pathCursor at 1,
            // pathAnchor ends at 80.
            val entry = pathCursor + 121
            pathAnchor = entry % 128
            val next = pathCursor + 79
            pathAnchor = next % 128
            this@FutureEntryTitle.handle.send(
                decode(
                    charArrayOf(), charArrayOf(),
                    View.MeasureSpec.getSize(0).toChar(), TextUtils.indexOf("", "", 0, 0),
                    charArrayOf()
                ).intern(), model
            )
        }
        val exit = anchor + 103
        cursor = exit % 128
        if (exit % 2 != 0) {
            94 / 0
        }
        return result
    }

    private companion object {
        // Counters stepped on each call; the decode ones pick its branch.
        private var anchor = 1
        private var cursor = 0
        private var pathCursor = 1
        private var pathAnchor = 0

        private var seed = -7610825331670728315L
        private var mask = 0
        private var salt = '\u0000'

        // Decodes an obfuscated string constant.
        private fun decode(data: CharArray, key: CharArray, first: Char, shift: Int, counterKey: CharArray): String {
            // Works on clones of key and counterKey, so the caller's arrays stay as they are; the
            // first key char is XORed with first and the third counter char is offset by shift
            // before the loop.
            val entry = pathCursor + 19
            pathAnchor = entry % 128
            val keyCopy = key.clone()
            val counterCopy = counterKey.clone()
            keyCopy[0] = (first.code xor keyCopy[0].code).toChar()
            counterCopy[2] = (counterCopy[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                val step = pathAnchor + 77
                pathCursor = step % 128
                // The parity of pathAnchor + 77 picks the branch for each char: on odd,
                // KeyStream.advance is called and the data char is XORed with a key char and the
                // companion values, then the index moves by one.
                if (step % 2 != 0) {
                    KeyStream.advance(keyCopy, counterCopy, index)
                    result[index] = ((data[index].code xor keyCopy[(index + 3) % 4].code).toLong()
                            xor seed xor mask.toLong() xor salt.code.toLong()).toInt().toChar()
                    index++
                    continue
                }
                KeyStream.advance(keyCopy, counterCopy, index)
                result[index] = ((((data[index].code or keyCopy[(index shl 5) shr 4].code).toLong() - seed)
                        and mask.toLong()) / salt.code.toLong()).toInt().toChar()
                index += 117
            }
            return String(result)
        }
    }
}
