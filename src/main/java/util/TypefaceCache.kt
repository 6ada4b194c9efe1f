/*
 * Loads Typeface objects from app assets, memoizes them in one shared map, and applies them to
 * TextViews. setFont and getTypefaceFromContext both go through loadFromAssets, while getTypeface
 * keeps its own lookup-then-create path over the same map. Each public entry point also updates
 * the two shared counters, and their parity picks which branch runs. String arguments for null
 * checks are rebuilt at runtime by decode from the private tables.
 */
package util

import android.content.Context
import android.content.res.AssetManager
import android.graphics.PointF
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.ViewConfiguration
import android.widget.TextView
import com.daldadex.componentesui.util.TypeFaceUtilException
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

class TypefaceCache {
    companion object {
        // Rolling counters that steer the parity checks below
        private var seedB: Int = 1
        /**
         * Both counters always stay in 0..127, because every update takes a result modulo 128.
         */
        private var seedA: Int = 0

        /**
         * Maps an asset path to its loaded Typeface. A null value records a failed load, so later
         * lookups return null without retrying; access goes through synchronized(cache).
         */
        private val cache = HashMap<String, Typeface?>()

        fun setFont(view: TextView, font: String) {
            seedA = (seedB + 45) % 128
            // These values, taken from ViewConfiguration, TextUtils and PointF, become the decode
            // arguments that produce the parameter name used in the null check below.
            val start = (ViewConfiguration.getJumpTapTimeout() shr 16) - 1337126607
            val length = -29 - TextUtils.indexOf("", '0', 0, 0)
            val shift: Short = ((ViewConfiguration.getScrollDefaultDelay() shr 16) - 118).toShort()
            val mask: Byte = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte()
            val distance: Float = PointF.length(0.0f, 0.0f)
            // PointF.length(0, 0) is zero, so this always picks 0.
            val sign: Int = if (distance > 0.0f) {
                1
            } else {
                if (distance == 0.0f) {
                    0
                } else {
                    -1
                }
            }
            // Throws if view is null, naming the parameter with the decoded string.
            Intrinsics.checkParameterIsNotNull(view, decode(start, length, shift, mask, sign + 223109305).intern())
            // Goes through the shared cache, so a font that failed earlier gives a null typeface
            // here.
            view.typeface = loadFromAssets(view.context.assets, font)
            val step = seedB + 19
            seedA = step % 128
            // Whether the call returns normally depends on the parity of seedB + 19; seedA keeps
            // that sum modulo 128.
            if (step % 2 != 0) {
                // Guard branch: always fails
                throw NullPointerException()
            }
        }

        /**
         * Both branches load through loadFromAssets; only an odd seedB returns the result, after
         * which seedB is set to (seedA + 109) % 128.
         */
        fun getTypefaceFromContext(ctx: Context, fontName: String?): Typeface? {
            seedB = (seedA + 97) % 128
            val typeface = if (seedB % 2 == 0) {
                loadFromAssets(ctx.assets, fontName)
                // Guard branch: always fails
                throw NullPointerException()
            } else {
                loadFromAssets(ctx.assets, fontName)
            }
            seedB = (seedA + 109) % 128
            return typeface
        }

        /**
         * Unlike loadFromAssets, a failed load here is not cached, so the next call tries the
         * asset again.
         */
        fun getTypeface(fontname: String, context: Context): Typeface? {
            seedA = (seedB + 103) % 128
            var font: Typeface?
            if (seedA % 2 == 0) {
                // A cache hit returns at once. A stored null counts as a miss and causes a reload.
                font = synchronized(cache) { cache[fontname] }
                if (font != null) {
                    seedA = (seedB + 43) % 128
                    return font
                }
            } else {
                font = cache[fontname]
                // Guard branch: always fails
                throw NullPointerException()
            }
            try {
                font = Typeface.createFromAsset(context.assets, fontname)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            synchronized(cache) { cache.put(fontname, font) }
            seedA = (seedB + 43) % 128
            return font
        }

        /**
         * A null name throws TypeFaceUtilException and returns null with a warning. Exceptions
         * raised by createFromAsset itself are not caught here and reach the caller.
         */
        fun loadFromAssets(assetManager: AssetManager, fontName: String?): Typeface? {
            synchronized(cache) {
                try {
                    // A key already present, even one mapped to null, skips loading and falls
                    // through to the cached value.
                    if (!cache.containsKey(fontName)) {
                        if (fontName == null) {
                            throw TypeFaceUtilException()
                        }
                        val typeface: Typeface = Typeface.createFromAsset(assetManager, fontName)
                        cache.put(fontName, typeface)
                        return typeface
                    }
                } catch (e: TypeFaceUtilException) {
                    Log.w("TYPEFACE_UTIL", "Não foi possível ler a fonte")
                    if (fontName != null) {
                        cache.put(fontName, null)
                    }
                    return null
                }
                return cache.get(fontName)
            }
        }

        /**
         * Lookup tables and constants read only by decode. shortData is read only when byteData is
         * null.
         */
        private val byteData: ByteArray? = byteArrayOf(-120, 114, 105, 0)
        private val shortData: ShortArray? = null
        private val offset: Int = 32
        private val seed: Int = 1337126607
        private val key: Int = -223109187

        // Builds a string from the data tables, walking them backwards from the given start
        private fun decode(start: Int, length: Int, shift: Short, mask: Byte, first: Int): String {
            val sb = StringBuilder()
            // Normally length + offset gives the character count. When that sum is exactly -1, the
            // count is read from the table at seed + start, and adjust becomes 1.
            var count: Int = length + offset
            val adjust: Int = if (count == -1) {
                1
            } else {
                0
            }
            if (adjust != 0) {
                if (byteData != null) {
                    count = (byteData[seed + start] + offset).toByte().toInt()
                    seedB = (seedA + 91) % 128
                } else {
                    count = (shortData!![seed + start] + offset).toShort().toInt()
                }
            }
            if (count > 0) {
                // The index starts from the start offset, the count and seed and moves down one
                // step per character in the decrement branches. The first character comes from
                // first + key.
                var position: Int = start + count - 2 + seed + adjust
                var current: Char = (first + key).toChar()
                sb.append(current)
                for (i in 1 until count) {
                    seedB = (seedA + 123) % 128
                    if (byteData == null) {
                        val value: Short = shortData!![position]
                        position--
                        current = (current.toInt() + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        seedB = (seedA + 69) % 128
                    } else {
                        seedA = (seedB + 55) % 128
                        if (seedA % 2 != 0) {
                            current = (current.toInt() % ((byteData[position] / shift).toByte().toInt() or mask.toInt())).toChar()
                            position += 123
                        } else {
                            // Each later character adds the shifted, masked table entry to the
                            // previous one.
                            current = (current.toInt() + ((byteData[position] + shift).toByte().toInt() xor mask.toInt())).toChar()
                            position--
                        }
                    }
                    sb.append(current)
                }
            }
            return sb.toString()
        }
    }
}
