/*
 * Screen that inflates the divergent-face layout and tells the journey user it was shown. It then
 * wires two taps: one records try-later on the user and closes the screen, the other decodes a URI
 * and opens it with a VIEW intent.
 */
package br.com.daldadex.feature.proofoflife.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.TextView
import br.com.daldadex.feature.proofoflife.BaseBioFacialActivity
import br.com.daldadex.feature.proofoflife.R
import o.BlockCipher
import support.ElectronicPasswordProvider
import support.JourneyUser
import support.ViewListeners
import common.bindView

/**
 * Shown when the captured face diverges. Offers a button to try again later and a
 * link to search for an agency.
 */
@Suppress(names = ["UNUSED_PARAMETER"])
class BioFacialDivergentFaceActivity : BaseBioFacialActivity() {

    /**
     * Resolved on first access, which is the onDivergentFaceShown call in onCreate; tryAgain later
     * reuses the same instance.
     */
    private val user: JourneyUser by lazy {
        ElectronicPasswordProvider.provide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupListeners reads the bound views, so the layout has to be inflated before it runs.
        setContentView(R.layout.activity_divergent_face)
        user.onDivergentFaceShown()
        setupListeners()
    }

    private fun setupListeners() {
        ViewListeners.setOnClickListener(tryAgainButton) { view ->
            tryAgain(this, view)
        }
        ViewListeners.setOnClickListener(searchAgency) { view ->
            openAgencies(this, view)
        }
    }

    private val tryAgainButton: Button by bindView(R.id.divergent_face_capture_try_later_button)

    private val searchAgency: TextView by bindView(R.id.divergent_face_capture_link_textview)

    private fun openAgencies(activity: BioFacialDivergentFaceActivity, view: View) {
        activity.openAgencyWebsite()

    }

    private fun openAgencyWebsite() {
        // The length passed to decode is the double-tap timeout shifted right 16 bits, plus 50.
        // intern returns the pooled copy of the resulting string.
        val uriText = decode(intArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 50).intern()
        // This action string equals Intent.ACTION_VIEW, so the system chooses which app handles
        // the parsed URI.
        val intent = Intent("android.intent.action.VIEW", Uri.parse(uriText))
        startActivity(intent)
    }

    companion object {

        /**
         * decode clones this array on each call, so the shared array itself is never handed to the
         * cipher.
         */
        private val cipherKey: IntArray = intArrayOf()

        @JvmStatic
        private fun tryAgain(activity: BioFacialDivergentFaceActivity, view: View) {
            // The try-later event is recorded before finish, while the activity is still alive.
            activity.user.onTryLater()
            activity.finish()
        }

        /**
         * Decrypts an encoded string: each pair of ints holds four chars, processed
         * with the block cipher, then the first [length] chars are returned.
         */
        @JvmStatic
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int holds two 16-bit chars with the high half first, so the output needs twice
            // as many chars as there are ints.
            val out = CharArray(data.size shl 1)
            val key = cipherKey.clone()
            var index = 0
            // Reads two ints per step and assumes an even count. For example, index 2 fills out[4]
            // through out[7].
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                BlockCipher.process(block, key, false)
                val offset = index shl 1
                out[offset] = block[0]
                out[offset + 1] = block[1]
                out[offset + 2] = block[2]
                out[offset + 3] = block[3]
                index += 2
            }
            // Only the first length chars are kept; any later chars from the last block are
            // dropped.
            return String(out, 0, length)
        }
    }
}
