/*
 * Shows a warning banner that starts hidden and is filled by an ad request. setH2OWarning stores
 * the notification's message, marks the inner frame as a button and loads a request into that
 * frame. This view passes itself, through WarningCallbacksAdapter, as the listener, so its show,
 * hide and trackView methods are what the request's callbacks can reach. The companion keeps a
 * lookup table, a key, two counters and two flags, and decode uses them to build the request's
 * third argument from an array.
 */
package br.com.daldadex.feature.homeemenu.commons.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import support.AdRequestBuilder
import common.Analytics
import common.AnalyticsEvents
import support.NotificationPayload
import support.R
import o.ViewAccessibility
import support.WarningCallbacks
import support.WarningCallbacksAdapter
import common.bindView

class H2OWarningView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), WarningCallbacks {


    private val viewH2OWarning: FrameLayout by bindView(R.id.view_warning_h2o)
    private var h2oMessage: NotificationPayload.H2OMessage? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.warning_h2o_view, this, true)
        // The banner stays hidden from construction until show is called.
        visibility = View.GONE
    }

    fun setH2OWarning(notification: NotificationPayload) {
        // The message is stored before the request is sent so that trackView can use its text
        // later; a null message is tracked as an empty string.
        h2oMessage = notification.message()

        sendAdRequest()
    }


    override fun show() {
        visibility = View.VISIBLE
    }

    override fun hide() {
        visibility = View.GONE
    }

    override fun trackView() {
        trackWarning()
    }

    private fun trackWarning() {
        Analytics.track(h2oMessage?.text() ?: "",
                AnalyticsEvents.Section.SERVICES.sectionName, AnalyticsEvents.Page.PRODUCTS_MENU_PAGE_NAME.pageName)
    }

    private fun sendAdRequest() {
        ViewAccessibility.markAsButton(viewH2OWarning)

        AdRequestBuilder(context,
                "/NETWORK_CODE/AD_UNIT_PATH",
                decode(byteArrayOf(), null, null, (ViewConfiguration.getEdgeSlop() shr 16) + 127).intern(),
                0, refreshEnabled = false)
                .setView(viewH2OWarning)
                .setListener(WarningCallbacksAdapter(this))
                .load()
    }

    companion object {

        /**
         * decode subtracts this key from each character code it looks up in table.
         */
        private var key: Int = 0
        private var table: CharArray = charArrayOf()

        // Integrity counters; their parity selects the live branch of the decoder.
        private var secondaryCounter: Int = 0
        private var decodeBytes: Boolean = false
        private var primaryCounter: Int = 1
        private var decodeChars: Boolean = false

        /**
         * This runs once, when the companion is first loaded, and rethrows any failure from
         * initDecoder.
         */
        init {
            try {
                initDecoder()
            } catch (e: Throwable) {
                throw e;
            }

            val step = primaryCounter + 101
            secondaryCounter = step % 128
            if (step % 2 != 0) {
                val unused = 74 / 0
            }
        }

        /**
         * Setting decodeBytes to true means decode always takes the byte-array branch, so the char
         * and int branches are not reached.
         */
        private fun initDecoder() {
            table = charArrayOf()
            decodeChars = true
            decodeBytes = true
            key = 63
        }


        /**
         * The output has the same length as the input and is built in reverse: output position idx
         * comes from input position length-1-idx.
         */
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            val step = primaryCounter + 33
            secondaryCounter = step % 128
            val k = table
            val n = key
            if (step % 2 != 0) {
                (null as IntArray?)!!.size
            }
            if (decodeBytes) {
                val length = bytes!!.size
                val res = CharArray(length)
                var idx = 0
                while (idx < length) {
                    val inner = secondaryCounter + 33
                    primaryCounter = inner % 128
                    if (inner % 2 == 0) {
                        res[idx] = (k[bytes[length % 0 shl idx] % shift].toInt() / n).toChar()
                        idx += 8
                        continue
                    }
                    // For a three-byte input, res[0] comes from bytes[2] and res[2] from bytes[0];
                    // each byte plus the shift indexes the table, and the key is subtracted from
                    // the result.
                    res[idx] = (k[bytes[length - 1 - idx] + shift].toInt() - n).toChar()
                    ++idx
                }
                return String(res)
            }
            if (decodeChars) {
                val length = chars!!.size
                val res = CharArray(length)
                var idx = 0
                while (idx < length) {
                    // The char branch indexes the table with the code minus the shift, not plus.
                    res[idx] = (k[chars[length - 1 - idx].toInt() - shift].toInt() - n).toChar()
                    ++idx
                }
                return String(res)
            }
            // This is reached only when both flags are false, and it reads an int array with the
            // same reverse order, indexing and key subtraction as the char branch.
            val length = ints!!.size
            val res = CharArray(length)
            var idx = 0
            while (idx < length) {
                res[idx] = (k[ints[length - 1 - idx] - shift].toInt() - n).toChar()
                ++idx
            }
            return String(res)
        }

    }
}
