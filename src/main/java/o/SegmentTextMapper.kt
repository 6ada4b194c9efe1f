/*
 * Maps segment names to strings through lookup tables rebuilt on each call. Some keys come from a
 * private decoder over a character table and others are literal card names.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.sign

object SegmentTextMapper {

    private val table = CharArray(0)
    private var enabledFlag = true
    private var shift = 278
    private var segmentsEnabled = true

    // Lê os índices de trás para frente e subtrai o deslocamento de cada caractere da tabela.
    private fun decode(b: ByteArray, c: CharArray? = null, i: IntArray? = null, k: Int): String {
        val t = table
        val s = shift
        // The first true flag picks the source array. Byte indices get k added, while char or int
        // indices get k subtracted. With the initial field values the byte branch runs.
        return if (segmentsEnabled) {
            val n = b.size
            val r = CharArray(n)
            for (x in 0 until n) {
                // Output position x reads input n-1-x, so the result comes out reversed: for b =
                // [2, 5] and k = 1, r[0] comes from t[6] and r[1] from t[3], each minus shift.
                r[x] = (t[b[n - 1 - x] + k].code - s).toChar()
            }
            String(r)
        } else if (enabledFlag) {
            val n = c!!.size
            val r = CharArray(n)
            for (x in 0 until n) {
                r[x] = (t[c[n - 1 - x].code - k].code - s).toChar()
            }
            String(r)
        } else {
            val n = i!!.size
            val r = CharArray(n)
            for (x in 0 until n) {
                r[x] = (t[i[n - 1 - x] - k].code - s).toChar()
            }
            String(r)
        }
    }

    fun mapSegment(segment: String): String {
        val keys = HashMap<String, String>()
        // Each decoded key uses an offset of 127 shifted by a platform call's result, so these
        // keys depend on runtime values.
        keys[decode(ByteArray(0), k = 127 + Color.alpha(0)).intern()] = ""
        keys[decode(ByteArray(0), k = 127 - (KeyEvent.getMaxKeyCode() shr 16)).intern()] = ""
        keys[decode(ByteArray(0), k = 127 - (View.MeasureSpec.getMode(0))).intern()] = ""
        keys[decode(ByteArray(0), k = 127 - (KeyEvent.getDeadChar(0, 0))).intern()] = ""
        keys["CREDICARD"] = ""
        keys["ITAUCARD"] = ""
        keys["HIPERCARD"] = ""
        // Repeated puts of one key overwrite a single entry, and getOrDefault returns "" for any
        // segment that is absent.
        keys[""] = ""
        keys[""] = ""
        keys[""] = ""
        return keys.getOrDefault(segment, "")
    }

    fun mapSegmentAbbrev(segment: String): String {
        val w = HashMap<String, String>()
        w[decode(ByteArray(0), k = 127 + (ViewConfiguration.getPressedStateDuration() shr 16))
            .intern()] = ""
        val elapsedRealtime = SystemClock.elapsedRealtime()
        w[decode(ByteArray(0), k = 126 + elapsedRealtime.sign).intern()] =
            ""
        w[decode(ByteArray(0), k = 127 + View.MeasureSpec.getMode(0)).intern()] = ""
        w[decode(ByteArray(0), k = 127 + (android.os.Process.myTid() shr 22)).intern()] = ""
        // Only CREDICARD gets a non-empty abbreviation. Every other entry, and any unknown
        // segment, yields "".
        w["CREDICARD"] = "cc"
        w["ITAUCARD"] = ""
        w["HIPERCARD"] = ""
        w[""] = ""
        w[""] = ""
        w[""] = ""
        return w.getOrDefault(segment, "")
    }

    /**
     * True both for segments missing from the table and for those mapped to an empty value.
     */
    fun isSegmentEmpty(segment: String) =
        mapSegment(segment) == ""

    fun isSegmentAbbrevEmpty(segment: String) =
        mapSegment(segment) == ""
}
