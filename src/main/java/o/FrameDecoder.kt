/*
 * Turns a camera frame into a code string. The frame's bytes and resolution pass through a chain
 * of helper calls into a bitmap, and the shared finder returns candidate codes. The candidate with
 * the lowest score against the frame wins. An empty result or any exception during detection
 * yields null. A private routine builds strings from encoded arrays through a lookup table for the
 * log line.
 */
package o

import android.os.SystemClock
import android.util.Log
import android.view.ViewConfiguration

object FrameDecoder : FrameAnalyzer() {

    // Lookup table and settings for the obfuscated string decoder
    private val stringTable = charArrayOf('\u0140', '\u0146')
    private val stringBase = 211
    private val decodeFromBytes = true
    private val decodeFromChars = true

    /**
     * Created once when the object initialises and reused by every decode call.
     */
    private val finder = actionBar()

    override fun engineName(): String = "ZXing"

    override fun decode(frame: CameraFrame): String? {
        val start = SystemClock.elapsedRealtime()
        val width = frame.resolution().width
        val height = frame.resolution().height
        // Covers the whole frame: offset 0,0 with the full width and height.
        val source = setExtraRightOffset(frame.bytes(), width, height, 0, 0, width, height, false)
        val binarizer = setTransparentCircleColor(source)
        val bitmap = setDescriptionTextSize(binarizer)
        try {
            val codes: Array<setMarkerView> = finder.GradientDnsDTO(bitmap)

            if (codes.isEmpty()) {
                return null
            }

            // Pick the result with the lowest score
            val closest = codes.minByOrNull { scoreOf(frame, it) }

            closest?.let {
                val end = SystemClock.elapsedRealtime()
                // The pieces join without separators, so 2 codes found in 35 ms log as Found
                // 2ZXing35 followed by the decoded text.
                Log.d(">>>>>>>>>", "Found ${codes.size}" + engineName() + "${end - start}" +
                        decodeString(ByteArray(0), null, null, 127 - (ViewConfiguration.getScrollBarSize() shr 8)).intern())
                return it.BaseActivity()
            }
        } catch (e: Exception) {
            // Failures are swallowed, so callers get the same null as when nothing is found.
            return null
        }

        return null
    }

    /**
     * Falls back to GradientCard0() when Data() is null.
     */
    private fun scoreOf(frame: CameraFrame, barcode: setMarkerView): Double =
        barcode.Data()?.let { FrameAnalyzer.score(frame, it) }
            ?: getBluetoothClassName.CardSelected.GradientCard0()

    // Reads the encoded values in reverse order and maps them through the lookup table
    private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
        if (decodeFromBytes) {
            val length = bytes!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                // Byte values are signed, and each value plus offset must index inside stringTable
                // or this throws.
                result[i] = (stringTable[bytes[length - 1 - i] + offset].code - stringBase).toChar()
            }
            return String(result)
        }
        if (decodeFromChars) {
            val length = chars!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (stringTable[chars[length - 1 - i].code - offset].code - stringBase).toChar()
            }
            return String(result)
        }
        val length = ints!!.size
        val result = CharArray(length)
        for (i in 0 until length) {
            result[i] = (stringTable[ints[length - 1 - i] - offset].code - stringBase).toChar()
        }
        return String(result)
    }
}
