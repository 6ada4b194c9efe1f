/*
 * Starts the portability request screen from the claim key detail screen on click. It puts the
 * activity's key response into the intent extras under a name built by the decode helper, then
 * asks for a result with request code 1000. The click handler and the decode helper both rewrite
 * the companion's two shared counters, each as a value mod 128.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.claim

import android.content.Intent
import android.text.TextUtils
import android.view.View

import br.com.daldadex.sdk.android.instant.payment.registration.key.features.portability.PortabilityRequestActivity

import common.bundleOf
import o.notifyElementEvent
import o.BlockCipher

internal class BaseClickListener constructor(private val activity: ClaimKeyDetailActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(
            activity,
            PortabilityRequestActivity::class.java
        )
        // The bundle holds one notifyElementEvent.Data entry that pairs the decoded name with
        // ClaimKeyDetailActivity.getKeyResponse(activity).
        intent.putExtras(
            bundleOf(
                notifyElementEvent.Data(
                    decode(intArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 11).intern(),
                    ClaimKeyDetailActivity.getKeyResponse(activity)
                )
            )
        )
        // The activity's result handling has to check for request code 1000 to recognise this
        // launch.
        activity.startActivityForResult(intent, 1000)
        // Rolling branch state; an even value takes the failing path
        val next = counterB + 43
        // Example: with counterB at 0, next is 43 and counterA becomes 43; 43 is odd, so the click
        // returns normally.
        counterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private var keyWords: IntArray = intArrayOf()

        private var counterA: Int = 1
        private var counterB: Int = 0

        // Decodes encoded string data, two ints (four chars) per block
        @JvmStatic
        private fun decode(input: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int carries two chars, so n input ints give 2n output chars; the loop also
            // reads input[index + 1], so input needs an even size.
            val output = CharArray(input.size shl 1)
            // BlockCipher.process runs on a clone, so keyWords is never changed by decoding.
            val key = keyWords.clone()
            val first = counterB + 101
            counterA = first % 128
            var index = 0
            while (index < input.size) {
                val step = counterB + 111
                counterA = step % 128
                // The high 16 bits come first, then the low 16 bits, for each of the block's two
                // ints.
                block[0] = (input[index] shr 16).toChar()
                block[1] = input[index].toChar()
                val next = index + 1
                block[2] = (input[next] shr 16).toChar()
                block[3] = input[next].toChar()
                BlockCipher.process(block, key, false)
                // The output position is twice the int index, e.g. the block at index 2 fills
                // chars 4 to 7.
                val offset = index shl 1
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                index += 2
                val last = counterA + 117
                counterB = last % 128
            }
            // Only the first length chars are returned; a length above 2 * input.size makes the
            // String constructor throw.
            return String(output, 0, length)
        }
    }
}
