/*
 * Expands the bottom sheet of the owning listener's dialog when run, by finding the sheet's
 * container view and setting its BottomSheetBehavior to the expanded state. CardShowListener
 * creates one for each show event and posts it, so run executes after the dialog has been shown.
 * Each step along the way marks an entry in a BooleanArray that the companion's flags fetches from
 * CoverageProbes and caches. The companion's counter and slot are shared by run, flags and decode.
 * Each update stores a sum modulo 128, and several branches depend on whether that sum is even.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import kotlin.jvm.internal.Intrinsics
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import support.CoverageProbes

internal class BottomSheetExpander(private val owner: CardShowListener) : Runnable {

    /**
     * Runs from the posting Handler. The method ends without changing anything if the dialog is
     * not a BottomSheetDialog, or if the sheet view is missing or is not a FrameLayout.
     */
    override fun run() {
        val i = counter + 21
        // Taking the sum modulo 128 keeps slot in 0..127; for example, counter 0 gives i = 21 and
        // slot 21.
        slot = i % 128
        val zs = flags()
        val dialogInterface = owner.dialog
        if (i % 2 == 0) {
            // Always throws ArithmeticException when reached
            val trap = 90 / 0
        }
        val sheetDialog: BottomSheetDialog?
        if (dialogInterface is BottomSheetDialog) {
            val i2 = counter + 105
            slot = i2 % 128
            zs[0] = true
            sheetDialog = dialogInterface
        } else {
            zs[1] = true
            sheetDialog = null
        }
        val root: View?
        if (sheetDialog != null) {
            // design_bottom_sheet is the id the Material library gives to the container holding
            // the sheet content inside a BottomSheetDialog.
            root = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            zs[2] = true
        } else {
            zs[3] = true
            root = null
        }
        var bottomSheetView: View? = null
        // Only a FrameLayout is accepted; a plain View or null leaves bottomSheetView null, which
        // skips the expansion below.
        if (root is FrameLayout) {
            val i2 = slot + 75
            counter = i2 % 128
            if (i2 % 2 == 0) {
                zs[4] = true
            } else {
                zs[3] = false
            }
            bottomSheetView = root
        } else {
            zs[5] = true
        }
        val frameLayout = bottomSheetView as FrameLayout?
        if (frameLayout != null) {
            zs[6] = true
            // from() reads the behavior attached through the view's CoordinatorLayout params and
            // throws if the view has none.
            val mBottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(frameLayout)
            // Asserts that the behavior is non-null, using a message built by decode from
            // framework calls made on zero or empty inputs.
            Intrinsics.checkNotNullExpressionValue(mBottomSheetBehavior, decode(
                -88465362 - View.getDefaultSize(0, 0),
                Color.blue(0) + 4,
                (View.resolveSize(0, 0) - 7).toShort(),
                (ViewConfiguration.getWindowTouchSlop() shr 8).toByte(),
                362900383 - TextUtils.indexOf("", "", 0, 0)
            ).intern())
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
            mBottomSheetBehavior.setState(3)
            zs[7] = true
        } else {
            zs[8] = true
        }
        zs[9] = true
    }

    companion object {
        /**
         * decode reads shorts only when bytes is null, because it checks bytes first.
         */
        private var shorts: ShortArray? = null
        /**
         * decode adds offset to its length argument and to each length it reads from a table.
         */
        private var offset: Int = 24
        private var flagCache: BooleanArray? = null
        private var counter: Int = 0
        private var slot: Int = 1
        /**
         * phoneBase shifts every table index that decode computes.
         */
        private var phoneBase: Int = 88465456
        private var bytes: ByteArray? = byteArrayOf()
        /**
         * decode adds baseIndex to its last argument to form the first character.
         */
        private var baseIndex: Int = -362900317

        // Coverage probe array for this class, fetched once and cached
        private fun flags(): BooleanArray {
            // Whether this sum is even decides which branch reads the cache.
            val i = counter + 53
            slot = i % 128
            val cached = flagCache
            if (i % 2 != 0) {
                if (cached != null) {
                    return cached
                }
            } else {
                // Always throws NullPointerException when reached
                (null as Any?)!!.hashCode()
                if (cached != null) {
                    return cached
                }
            }
            // The signs of these framework results, mapped to -1, 0 or 1, feed the decode
            // arguments.
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val indexOf = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) - 88465456
            val i2 = MotionEvent.axisFromString("") + 72
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // Passes 11 as the probe count; run writes indices 0 to 9 and init writes index 10.
            val zs: BooleanArray = CoverageProbes.getProbes(1632902736629849198L, decode(
                indexOf,
                i2,
                (92 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toShort(),
                TextUtils.indexOf("", "").toByte(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 362900415
            ).intern(), 11)
            // Later calls return this same instance, so marks from run and from every init land in
            // one shared array.
            flagCache = zs
            val i3 = slot + 119
            counter = i3 % 128
            return zs
        }

        // Builds a string from the key tables, one character per step
        private fun decode(i: Int, i2: Int, s: Short, b: Byte, i3: Int): String {
            val sb = StringBuilder()
            // A length of -1 after adding offset means the real length is stored in the table at
            // phoneBase + i.
            var length = i2 + offset
            val fromTable = length == -1
            if (fromTable) {
                val table = bytes
                length = if (table != null) {
                    (table[phoneBase + i] + offset).toByte().toInt()
                } else {
                    (shorts!![phoneBase + i] + offset).toShort().toInt()
                }
            }
            if (length > 0) {
                val i4 = counter + 43
                slot = i4 % 128
                var extra = 0
                if (fromTable) {
                    extra = 1
                } else {
                    val i5 = counter + 39
                    slot = i5 % 128
                }
                // Starts at the last table entry for this string and walks backward, one entry per
                // character; extra skips the entry that held a table-stored length.
                var index = i + length - 2 + phoneBase + extra
                var c = (i3 + baseIndex).toChar()
                sb.append(c)
                // Each later character is the previous one plus (entry + s) xor b, with the entry
                // sum truncated to a byte or short first, so the characters form a running sum.
                for (n in 1 until length) {
                    val table = bytes
                    val step: Int = if (table != null) {
                        (table[index] + s).toByte().toInt()
                    } else {
                        (shorts!![index] + s).toShort().toInt()
                    }
                    index--
                    c += step xor b.toInt()
                    sb.append(c)
                }
            }
            val result = sb.toString()
            val i6 = counter + 103
            slot = i6 % 128
            return result
        }
    }

    /**
     * Runs each time an expander is constructed, marking probe 10; the first construction also
     * fills the cache.
     */
    init {
        flags()[10] = true
    }
}
