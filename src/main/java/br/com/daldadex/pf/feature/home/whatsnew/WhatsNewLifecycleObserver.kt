/*
 * Launches WhatsNewHomeActivity from a fragment and forwards its result to HomeActivity_. When the
 * owner is created, onCreate stores the handler that base.Data returns; it is built from a decoded
 * key, the owner and handleResult. openWhatsNewHome sends the intent through that handler, so it
 * only works after onCreate has run. An OK result with extras has one string read under another
 * decoded key, and that string picks the menu item HomeActivity_ opens with.
 */
package br.com.daldadex.pf.feature.home.whatsnew

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.ui.activity.HomeActivity_
import o.`MediaBrowserCompat$MediaBrowserImplApi21$7`
import o.`MediaBrowserCompat$MediaBrowserImplBase`
import androidx.lifecycle.DefaultLifecycleObserver
import o.getStateLabel
import o.needToShowCaptureInstructions
import androidx.lifecycle.LifecycleOwner

class WhatsNewLifecycleObserver(
    private val fragment: Fragment,
    private val base: `MediaBrowserCompat$MediaBrowserImplBase`
) : DefaultLifecycleObserver {

    /**
     * Stays null until onCreate runs, so earlier calls to openWhatsNewHome do nothing.
     */
    private var requestHandler: `MediaBrowserCompat$MediaBrowserImplApi21$7`<Intent>? = null

    override fun onCreate(
        result: LifecycleOwner
    ) {
        val mask = (11330 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        requestHandler = base.Data(
            decrypt(
                mask = mask,
                length = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 16,
                offset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 56
            ).intern(),
            result,
            getStateLabel.GradientDnsDTO(),
            ::handleResult
        )
    }

    /**
     * Returns without doing anything unless the result is RESULT_OK and carries both data and
     * extras.
     */
    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val extras = intent.extras
                if (extras != null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val mask = (60675 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                    // resolveSize with an unspecified spec of 0 returns 0, so the length is 18.
                    val length = View.resolveSize(0, 0) + 18
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    // Is null when the key is absent, and that null is passed on to CardSelected.
                    val flow = extras.getString(
                        decrypt(
                            mask = mask,
                            length = length,
                            offset = 35 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        ).intern()
                    )

                    HomeActivity_.intent(fragment as Fragment).menuItem(
                        needToShowCaptureInstructions.CardSelected(flow)
                    ).start()
                }
            }
        }
    }

    fun openWhatsNewHome() {
        // Does nothing once the fragment has no context, for example when it is detached.
        fragment.context?.let { context ->
            val intent = Intent(context, WhatsNewHomeActivity::class.java)
            requestHandler?.GradientCard0(intent)
        }
    }

    companion object {
        private var keyChars: CharArray = charArrayOf()
        private var keyMultiplier: Long = 7344885096563954971L

        // Decodes `length` chars from the table starting at `offset`,
        // XOR-ing each with its index times the multiplier and with the mask.
        private fun decrypt(
            mask: Char,
            length: Int,
            offset: Int
        ): String {
            // Needs offset + length to stay within keyChars, or indexing fails.
            val chars = CharArray(length)

            for (i in chars.indices) {
                // The product i * keyMultiplier wraps as a Long, and toInt().toChar() keeps only
                // the low 16 bits of the XOR.
                chars[i] = (keyChars[offset + i].code.toLong() xor (i * keyMultiplier) xor mask.code.toLong()).toInt().toChar()
            }
            return chars.concatToString()
        }
    }
}
