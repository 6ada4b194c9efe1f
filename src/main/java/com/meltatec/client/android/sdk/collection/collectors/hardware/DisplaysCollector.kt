/*
 * Describes each display the DisplayManager reports, as a list of JSON objects handed to
 * DisplaysModel. The DisplayManager is resolved once, at construction, from the cached application
 * context. For each display, runCollection reads its real metrics and stores width, height, x/y
 * dpi and the display name. Three of those keys are produced at runtime by the companion's decode
 * routine over a fixed character table, while the dpi keys are plain constants.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import android.content.Context
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.core.ApplicationCache
import org.json.JSONObject

class DisplaysCollector(applicationCache: ApplicationCache) : OnDemandCollector<DisplaysModel>() {
    private val displayManager: DisplayManager

    init {
        displayManager = applicationCache.get().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    override val collectorID: CollectorID
        get() = CollectorID.Displays

    override val friendlyName: String
        get() = "displays"

    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDisplaysCollection

    override fun runCollection(): DisplaysModel {
        return collectDisplays()
    }

    private fun collectDisplays(): DisplaysModel {
        val dataList = ArrayList<JSONObject>()
        // One JSON object is built per reported display; if the array is empty, the model gets an
        // empty list.
        val displays = displayManager.displays
        for (display in displays) {
            val jObject = JSONObject()
            val metrics = DisplayMetrics()
            // getRealMetrics reports the full display size, including areas taken by system
            // decorations that getMetrics can leave out.
            display.getRealMetrics(metrics)
            val complexToFloat = TypedValue.complexToFloat(0)
            // The key names for the width, height and name values are built by decode, and its
            // arguments come from framework calls made with fixed inputs.
            jObject.put(decode((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(), 5 + ViewConfiguration.getWindowTouchSlop().shr(8), 48 - AndroidCharacter.getMirror('0').code).intern(), metrics.widthPixels)
            jObject.put(decode((42842 - Color.green(0)).toChar(), 6 - TextUtils.indexOf("", ""), 5 + ViewConfiguration.getFadingEdgeLength().shr(16)).intern(), metrics.heightPixels)
            jObject.put(KEY_XDPI, metrics.xdpi)
            jObject.put(KEY_YDPI, metrics.ydpi)
            jObject.put(decode(View.getDefaultSize(0, 0).toChar(), 4 - ViewConfiguration.getFadingEdgeLength().shr(16), 11 - TextUtils.indexOf("", "", 0)).intern(), display.name)
            dataList.add(jObject)
        }
        return DisplaysModel(dataList)
    }

    companion object {
        private val characters = charArrayOf(
            'w', '\ucbaf', '\u97e8', '\u6326',
            '\u2f70', '\ua732', '\u6cf9', '\u30bf',
            '\uc46f', '\u882a', '\u5df0', 'n',
            '\ucba7', '\u97e1', '\u6337'
        )

        private const val key = 1483629003908041670L

        // Builds a string of the given length from the table, starting at offset, XOR-ing each char.
        private fun decode(keyChar: Char, length: Int, offset: Int): String {
            val additional = CharArray(length)
            for (j in 0 until length) {
                // Each output char is the table char at j + offset, XOR-ed with keyChar and with
                // key times j, then cut to 16 bits by toInt().toChar(); offset + length must not
                // exceed the table's 15 entries or indexing throws.
                additional[j] = (key * j xor (characters[j + offset].code.toLong()) xor keyChar.code.toLong()).toInt().toChar()
            }
            return String(additional)
        }

        private const val KEY_XDPI = "xdpi"
        private const val KEY_YDPI = "ydpi"
    }
}
