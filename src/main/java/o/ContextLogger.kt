/*
 * Wraps a context and payload and, during construction, either stores the context as the base
 * activity when it is a BaseActivity or logs a warning naming the context's class. The constructor
 * is private, so instances come only from create, and init runs this check at once. The
 * companion's decode builds the log texts from int arrays, using the shared key and BlockCipher.
 */
package o

import android.content.Context
import android.graphics.PointF
import android.util.Log
import android.view.ViewConfiguration
import br.com.daldadex.pf.ui.activity.BaseActivity

class ContextLogger private constructor(private var context: Context, private var payload: Any?) : LoadMoreDataBase() {

    init {
        logContext()
    }

    companion object {
        private var key = intArrayOf()

        @JvmStatic
        fun create(context: Context, payload: Any?): ContextLogger {
            return ContextLogger(context, payload)
        }

        // Decodes a string stored as pairs of ints, each pair holding one four-char cipher block
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            val result = CharArray(encoded.size shl 1)
            // Works on a copy, so the cipher never receives the shared key array itself.
            val localKey = key.clone()
            var index = 0
            while (index < encoded.size) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                BlockCipher.transform(block, localKey, false)
                // Two ints yield four chars, so for example int index 2 writes result chars 4 to
                // 7.
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            // Drops any trailing chars beyond the requested length.
            return String(result, 0, length)
        }
    }

    private fun logContext() {
        val currentContext = context
        // Any context that is not a BaseActivity falls through to the warning.
        if (currentContext is BaseActivity) {
            baseActivity = currentContext
        } else {
            val length = PointF.length(0.0f, 0.0f)
            // PointF.length of the zero vector is 0, so the length here is 21 - 0 = 21.
            val prefix = decode(intArrayOf(), 21 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).intern()
            val simpleName = context.javaClass.simpleName
            // Any fling velocity below 65536 shifts to 0, giving a length of 50.
            val suffix = decode(intArrayOf(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 50).intern()
            Log.w(decode(intArrayOf(),
                21 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern(), prefix + simpleName + suffix)
        }
    }
}
