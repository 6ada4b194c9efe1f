/*
 * Reacts to a dialog being shown by posting a BottomSheetExpander for it to a Handler, so the
 * sheet is expanded on a later pass of the message loop instead of inside the show callback. The
 * dialog is kept as a property so the expander can read it back through its owner reference. Like
 * the expander, it marks entries in a BooleanArray fetched once from CoverageProbes and cached in
 * the companion. It also keeps counter and slot as sums modulo 128.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import support.CoverageProbes

internal class CardShowListener(val dialog: Dialog?) : DialogInterface.OnShowListener {

    /**
     * The DialogInterface argument is not used; the expander reads dialog from this listener
     * instead.
     */
    override fun onShow(di: DialogInterface) {
        val zs = flags()
        // The no-argument Handler binds to the calling thread's Looper, so the expander runs on
        // the thread that delivered onShow, after this callback returns.
        val handler = Handler()
        handler.post(BottomSheetExpander(this))
        zs[0] = true
        val slot = CardShowListener.slot + 117
        counter = slot % 128
    }

    companion object {
        private var offset: Int = 24
        private var flagCache: BooleanArray? = null
        private var shorts: ShortArray? = null
        private var baseIndex: Int = -1219987456
        private var keyA: Int = 120892791
        private var slot: Int = 0
        private var counter: Int = 1
        private var bytes: ByteArray? = byteArrayOf()

        // Coverage probe array for this class, fetched once and cached
        private fun flags(): BooleanArray {
            var zs = flagCache
            if (zs == null) {
                val i = slot + 119
                counter = i % 128
                val i2 = 1219987456 - Drawable.resolveOpacity(0, 0)
                val i3 = TextUtils.indexOf("", "", 0, 0) - 25
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // Passes 2 as the probe count; onShow writes index 0 and init writes index 1.
                val probes: BooleanArray = CoverageProbes.getProbes(2270817484784819976L, decode(
                    i2,
                    i3,
                    (-59 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toShort(),
                    (-16 - KeyEvent.normalizeMetaState(0)).toByte(),
                    MotionEvent.axisFromString("") - 120892692
                ).intern(), 2)
                zs = probes
                flagCache = zs
            }
            // Runs on every call, whether the array was cached or not, so counter changes each
            // time flags is used.
            val i = slot + 59
            counter = i % 128
            if (i % 2 == 0) {
                // Always throws ArithmeticException when reached
                val trap = 21 / 0
            }
            return zs
        }

        // Builds a string from the key tables, one character per step
        private fun decode(i: Int, i2: Int, s: Short, b: Byte, i3: Int): String {
            val sb = StringBuilder()
            var length = i2 + offset
            val fromTable: Boolean
            // A length of -1 after adding offset means the length is stored in the table at
            // baseIndex + i.
            if (length == -1) {
                val i4 = slot + 75
                counter = i4 % 128
                fromTable = true
            } else {
                val i4 = slot + 101
                counter = i4 % 128
                fromTable = false
            }
            if (fromTable) {
                val i5 = counter + 41
                slot = i5 % 128
                if (i5 % 2 != 0) {
                    // Always throws ArithmeticException when reached
                    val trap = 28 / 0
                }
                val table = bytes
                length = if (table == null) {
                    (shorts!![baseIndex + i] + offset).toShort().toInt()
                } else {
                    (table[baseIndex + i] + offset).toByte().toInt()
                }
            }
            if (length > 0) {
                var extra = 0
                if (fromTable) {
                    val i6 = counter + 103
                    slot = i6 % 128
                    extra = 1
                }
                // Starts at the last entry of this string and walks backward; extra skips the
                // entry that holds a table-stored length.
                var i8 = i + length - 2 + baseIndex + extra
                // keyA added to the last argument forms the first character; each later character
                // adds (entry + s) xor b to the previous one.
                var c = (i3 + keyA).toChar()
                sb.append(c)
                for (n in 1 until length) {
                    val i9 = counter + 103
                    slot = i9 % 128
                    if (i9 % 2 != 0) {
                        // Always throws NullPointerException when reached
                        (null as Any?)!!.hashCode()
                    }
                    val table = bytes
                    val step: Int = if (table == null) {
                        (shorts!![i8] + s).toShort().toInt()
                    } else {
                        (table[i8] + s).toByte().toInt()
                    }
                    i8--
                    c += step xor b.toInt()
                    sb.append(c)
                }
            }
            return sb.toString()
        }
    }

    /**
     * Each new listener marks probe 1, and the first one also fetches the array.
     */
    init {
        flags()[1] = true
    }
}
