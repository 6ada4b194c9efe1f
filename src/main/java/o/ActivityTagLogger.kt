/*
 * Wraps a Context for ActivityHolder. Creating it through create runs init, which stores the
 * context as the held activity when it is a BaseActivity. Any other context gets a logged warning
 * that names the context's class. The log text is rebuilt at runtime by decode, which runs pairs
 * of ints through BlockCipher with a copy of the companion key.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.widget.ExpandableListView
import br.com.daldadex.pf.ui.activity.BaseActivity
import kotlin.math.sign

class ActivityTagLogger private constructor(private val context: Context, private val extra: Any?) :
    ActivityHolder() {
    init {
        init()
    }

    companion object {

        @JvmStatic
        fun create(context: Context, extra: Any?): ActivityTagLogger {
            return ActivityTagLogger(context, extra)
        }

        private val key = intArrayOf()

    }

    private fun init() {
        if (context is BaseActivity) {
            activity = context
        } else {
            android.util.Log.w(decode(intArrayOf(), 19 - ExpandableListView.getPackedPositionForChild(0, 0).sign).intern(), decode(intArrayOf(), Color.green(0) + 21).intern() + context.javaClass.simpleName + decode(intArrayOf(), (Process.myTid() shr 22) + 50).intern())
        }
    }

    // Each int holds two chars; every block of four chars is deciphered with the key.
    private fun decode(`in`: IntArray, length: Int): String {
        val buf = CharArray(4)
        val out = CharArray(`in`.size * 2)
        // Cloned so that each call hands BlockCipher.process its own copy rather than the shared
        // companion array.
        val key = key.clone()
        var j = 0
        // Takes two ints (four chars) per pass, so the input is expected to hold an even number of
        // ints.
        while (j < `in`.size) {
            buf[0] = (`in`[j] shr 16).toChar()
            buf[1] = `in`[j].toChar()
            buf[2] = (`in`[j + 1] shr 16).toChar()
            buf[3] = `in`[j + 1].toChar()
            BlockCipher.process(buf, key, false)
            out[j shl 1] = buf[0]
            out[(j shl 1) + 1] = buf[1]
            out[(j shl 1) + 2] = buf[2]
            out[(j shl 1) + 3] = buf[3]
            j += 2
        }
        // Keeps only the first length chars of the decoded buffer, so length must not exceed
        // in.size * 2.
        return String(out, 0, length)
    }


}
