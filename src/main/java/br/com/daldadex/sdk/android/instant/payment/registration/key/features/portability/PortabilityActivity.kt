/*
 * Reads a RequestCreateClaim from the launching intent's extras and then shows an ActivationDialog
 * built from that claim and a text chosen through portabilityConfig(). The extras key and the
 * dialog tag both come from decode. decode runs CharCipher.decode with the companion's cipherKey
 * and then rewrites part of the result. The companion counters are reassigned on each call and
 * choose branches in onBackPressed and decode.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.portability

import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import br.com.daldadex.sdk.android.instant.core.base.view.BaseActivity
import o.RequestCreateClaim
import com.cyvaren.R
import o.ActivationDialog
import support.BackPressNotifier
import support.CharCipher

class PortabilityActivity : BaseActivity() {

    private lateinit var claim: RequestCreateClaim

    override fun onCreate(savedInstanceState: Bundle?) {
        secondaryCounter = (primaryCounter + 109) % 128
        super.onCreate(savedInstanceState)
        setContentView(support.R.layout.activity_portability)
        // If the intent, its extras or the parcelable is null, the cast to the non-null
        // RequestCreateClaim throws, so the activity cannot start without the claim.
        claim = (intent?.extras?.let { extras ->
            secondaryCounter = (primaryCounter + 19) % 128
            extras.getParcelable<Parcelable>(
                decode(
                    charArrayOf(),
                    resources.getString(R.string.KMC_GN_SESSION_CREATE_ERROR_DESC).substring(0, 90).codePointAt(10) - 99
                ).intern()
            )
        }) as RequestCreateClaim
        // This must follow the claim assignment because showPortabilityDialog reads claim.
        showPortabilityDialog()
    }

    private fun showPortabilityDialog() {
        primaryCounter = (secondaryCounter + 29) % 128
        val text = getString(portabilityConfig().textResId())
        val dialog = ActivationDialog.newInstance(claim, text)
        // decode's offset is 1 minus the sign of minVolume, so a minVolume of 0.0 gives 1 and a
        // positive value gives 0.
        val minVolume = AudioTrack.getMinVolume()
        dialog.show(
            supportFragmentManager,
            decode(charArrayOf(), 1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern()
        )
    }

    override fun onBackPressed() {
        val counter = secondaryCounter + 113
        primaryCounter = counter % 128
        // Both branches close the flow and differ only in the flag. For example, a
        // secondaryCounter of 0 gives 113, which is odd, so true is sent.
        if (counter % 2 != 0) {
            BackPressNotifier.notifyBackPressed(true)
            closeFlow()
        } else {
            BackPressNotifier.notifyBackPressed(false)
            closeFlow()
        }
    }

    companion object {
        private var cipherKey = 0L

        // Branch counters mixed into the string decoding
        private var primaryCounter = 1
        private var secondaryCounter = 0

        init {
            // This runs first so that cipherKey is set before any decode call.
            initCipherKey()
            val counter = primaryCounter + 55
            secondaryCounter = counter % 128
            // Never taken: the counter is even when the class is loaded
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = -6986604524743637557L
        }

        private fun decode(chars: CharArray, offset: Int): String {
            val counter = primaryCounter + 79
            secondaryCounter = counter % 128
            val decoded = CharCipher.decode(cipherKey, chars, offset)
            // The loop starts at 3 or 4 depending on parity. An odd step rewrites one char and
            // moves on by one, and an even step moves on by 31.
            var index = if (counter % 2 != 0) 3 else 4
            while (index < decoded.size) {
                val step = secondaryCounter + 103
                primaryCounter = step % 128
                if (step % 2 != 0) {
                    val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                    decoded[index] = (mixed xor (index - 4).toLong() * cipherKey).toInt().toChar()
                    index++
                } else {
                    val third = index / 3
                    decoded[index] = (decoded[index].code.toLong() or decoded[index shl 3].code.toLong() or
                        (third.toLong() xor cipherKey)).toInt().toChar()
                    index += 31
                }
            }
            // The first four decoded chars are dropped, so decoded must hold at least four.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
