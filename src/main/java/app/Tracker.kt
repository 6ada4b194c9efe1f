/*
 * Forwards analytics calls to the tracker returned by AnalyticsProvider.shared.currentTracker(),
 * and does nothing when that returns null. trackScreenReceipt calls the tracker's onScreenReceipt
 * directly. trackEvent and trackPage both go through dispatch to the tracker's onEvent. trackEvent
 * first fills a Bundle whose keys come from decodeString. decodeString reads the table fields that
 * initTables sets when the object initializes, so those fields are ready before any call.
 */
package app

import android.app.Activity
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

object Tracker {
    /**
     * Table state shared by every decodeString call; initTables assigns it once and nothing
     * changes it afterward.
     */
    private var byteTable: ByteArray? = null
    private var key: Int = 0
    private var offset: Int = 0
    private var shift: Int = 0
    private var shortTable: ShortArray? = null

    init {
        initTables()
    }

    /**
     * Note the argument order passed on: the receipt comes before the params.
     */
    fun trackScreenReceipt(activity: Activity, screenParams: Bundle, screenReceipt: String) {
        val tracker = AnalyticsProvider.shared.currentTracker()
        if (tracker != null) {
            tracker.onScreenReceipt(activity, screenReceipt, screenParams)
        }
    }

    /**
     * Puts four string entries into a fresh Bundle: pageName, action, eventLabel and one value
     * produced by decodeString, all under decoded keys. The Bundle is then dispatched under
     * pageName.
     */
    fun trackEvent(activity: Activity, pageName: String, action: String, eventLabel: String) {
        val bundle = Bundle()
        bundle.putString(decodeString(TextUtils.indexOf("", '0', 0, 0) + 1701556342, (KeyEvent.getMaxKeyCode() shr 16) - 17, (Color.argb(0, 0, 0, 0) - 14).toShort(), (-102 - View.getDefaultSize(0, 0)).toByte(), TextUtils.getCapsMode("", 0, 0) - 1704998170).intern()
                , pageName)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Each if/else chain turns a platform value's sign into -1, 0 or 1, which is added to a
        // constant argument.
        val staticKey = decodeString(1701556355 - (ViewConfiguration.getKeyRepeatDelay() shr 16), Color.argb(0, 0, 0, 0) - 17, (-103 - Color.green(0)).toShort(), (-16777254 - Color.rgb(0, 0, 0)).toByte(), (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 1704998170).intern()
        val uptimeMillis = SystemClock.uptimeMillis()
        val maxVolume = AudioTrack.getMaxVolume()
        bundle.putString(staticKey
                , decodeString(1701556371 - (ViewConfiguration.getDoubleTapTimeout() shr 16), -16 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), ((ViewConfiguration.getLongPressTimeout() shr 16) - 96).toShort(), ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 22).toByte(), KeyEvent.getModifierMetaStateMask().toByte() - 1704998175).intern())
        val minVolume = AudioTrack.getMinVolume()
        bundle.putString(decodeString(ExpandableListView.getPackedPositionType(0L) + 1701556377, -17 - TextUtils.getOffsetAfter("", 0), (-40 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toShort(), (2 - KeyEvent.getDeadChar(0, 0)).toByte(), TextUtils.lastIndexOf("", '0') - 1704998169).intern()
                , action)
        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
        bundle.putString(decodeString((if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1) + 1701556390, View.getDefaultSize(0, 0) - 17, (((Process.getThreadPriority(0) + 20) shr 6) - 16).toShort(), (Process.getGidForName("") - 40).toByte(), -1704998170 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern()
                , eventLabel)
        dispatch(activity, bundle, pageName)
    }

    /**
     * The caller's Bundle is passed along unchanged.
     */
    fun trackPage(activity: Activity, pageName: String, screenParams: Bundle) {
        dispatch(activity, screenParams, pageName)
    }

    /**
     * Shared by trackEvent and trackPage; a null tracker silently drops the event.
     */
    private fun dispatch(activity: Activity, bundle: Bundle, pageName: String) {
        val tracker = AnalyticsProvider.shared.currentTracker()
        if (tracker != null) {
            tracker.onEvent(activity, pageName, bundle)
        }
    }

    private fun initTables() {
        key = 1704998275
        shift = 16
        byteTable = ByteArray(0)
        offset = -1701556335
    }

    // Decodes an obfuscated string from the lookup tables
    private fun decodeString(start: Int, length: Int, delta: Short, mask: Byte, first: Int): String {
        val builder = StringBuilder()
        // A count of -1 here selects the table-stored length.
        var count = length + shift
        // A length of -1 means the real length is stored in the table
        val lengthFromTable = count == -1
        if (lengthFromTable) {
            val bytes = byteTable
            // Each element is shifted by the same amount, then truncated to byte or short width.
            count = if (bytes != null) {
                (bytes[offset + start] + shift).toByte().toInt()
            } else {
                (shortTable!![offset + start] + shift).toShort().toInt()
            }
        }
        // A count of zero or less yields an empty string.
        if (count > 0) {
            // Reading starts at the last element and walks down; the extra 1 skips the slot that
            // held the length.
            var index = start + count - 2 + offset + (if (lengthFromTable) 1 else 0)
            var c = (first + key).toChar()
            builder.append(c)
            for (n in 1 until count) {
                val bytes = byteTable
                val value: Int = if (bytes != null) {
                    (bytes[index] + delta).toByte().toInt()
                } else {
                    (shortTable!![index] + delta).toShort().toInt()
                }
                index--
                c = (c.code + (value xor mask.toInt())).toChar()
                builder.append(c)
            }
        }
        return builder.toString()
    }
}
