/*
 * Builds a logger that acts on a context as soon as it is constructed. If the context is not a
 * BaseActivity, it logs a warning that puts the context's simple class name between two strings
 * produced by decode. If the context is a BaseActivity, it stores it as activity instead. In both
 * cases the context is then kept in contextHolder. The companion's counter and flag are shared,
 * mod-128 values that the instance code and decode both step, and create is the only way to build
 * an instance because the constructor is private.
 */
package o

import android.content.Context
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.ExpandableListView

class ActivityNameLogger private constructor(private val context: Context, private val payload: Any?) : CardDialogBase() {

    init {
        logActivityName()
    }

    private fun logActivityName() {
        if (context !is br.com.daldadex.pf.ui.activity.BaseActivity) {
            // decode adds base to each array entry before indexing table, so this platform-derived
            // sum decides which table slots are read.
            val prefix = decode(ByteArray(0), null, null, (KeyEvent.getMaxKeyCode() shr 16) + 127).intern()
            val simpleName = context.javaClass.simpleName
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val suffix = decode(ByteArray(0), null, null,
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 126).intern()
            // getPackedPositionType(0L) reports the group type, 0, so the tag is decoded with base
            // 127.
            android.util.Log.w(decode(ByteArray(0), null, null,
                ExpandableListView.getPackedPositionType(0L) + 127).intern(), prefix + simpleName + suffix)
            // decode checks the parity of counter to choose its per-character formula, so this
            // update shapes later decode calls.
            val step = counter + 95
            flag = step % 128
        } else {
            // The parity of flag plus 45 picks the branch, and both branches store the context
            // cast to BaseActivity as activity.
            val step = flag + 45
            counter = step % 128
            if (step % 2 != 0) {
                activity = context as br.com.daldadex.pf.ui.activity.BaseActivity
                (null as Array<Any>?)!!.size
            } else {
                activity = context as br.com.daldadex.pf.ui.activity.BaseActivity
            }
        }
        // Sits outside the if/else, so contextHolder receives the caller's context on both paths.
        contextHolder = context
    }

    companion object {

        /**
         * Shared by every instance and by decode, and each write reduces the value with % 128 so
         * it stays between 0 and 127.
         */
        private var counter = 0
        private var flag = 1
        /**
         * decode reads characters from table and subtracts offset from each character code.
         */
        private var table = CharArray(0)
        /**
         * decode checks flagB first and uses the byte-array form, then flagA for the char-array
         * form, and otherwise uses the int-array form.
         */
        private var flagA = true
        private var flagB = true
        private var offset = 159

        // Decodes a string from the obfuscated character table.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, base: Int): String {
            val source = table
            val shift = offset
            if (flagB) {
                val outerStep = counter + 49
                flag = outerStep % 128
                val length = bytes!!.size
                val out = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = counter + 57
                    flag = step % 128
                    if (step % 2 == 0) {
                        out[index] = (source[bytes[(length + 0) % index] + base].code * shift).toChar()
                        index += 84
                    } else {
                        // Reads the input back to front, so with length 3 out[0] comes from
                        // bytes[2]; each entry plus base indexes table, and offset is subtracted
                        // from the resulting code.
                        out[index] = (source[bytes[length - 1 - index] + base].code - shift).toChar()
                        index++
                    }
                }
                return String(out)
            } else if (flagA) {
                val length = chars!!.size
                val out = CharArray(length)
                for (index in 0 until length) {
                    val step = counter + 21
                    flag = step % 128
                    // Unlike the byte form, this form subtracts base from each character code
                    // before the table lookup.
                    out[index] = (source[chars[length - 1 - index].code - base].code - shift).toChar()
                }
                return String(out)
            } else {
                val length = ints!!.size
                val out = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = flag + 69
                    counter = step % 128
                    if (step % 2 != 0) {
                        out[index] = (source[ints[length / 1 - index] shl base].code ushr shift).toChar()
                        index += 98
                    } else {
                        // The int form also subtracts base and reverses the order, filling one
                        // output character for each input entry.
                        out[index] = (source[ints[length - 1 - index] - base].code - shift).toChar()
                        index++
                    }
                }
                return String(out)
            }
        }

        @JvmStatic
        fun create(context: Context, payload: Any?): ActivityNameLogger {
            val logger = ActivityNameLogger(context, payload)
            val step = flag + 17
            counter = step % 128
            if (step % 2 != 0) {
                (null as ActivityNameLogger?)!!.hashCode()
            }
            return logger
        }
    }
}
