/*
 * Adds the current user's category name, category code and normalized account segment to a
 * caller's analytics Bundle. It then hands that Bundle to the ChannelNotifier singleton along with
 * the activity's ConnectivityManager. track sends it through trackEvent with the activity, and
 * trackQuietly sends it through trackScreen without the activity. Two of the bundle keys are
 * rebuilt on every call by decode, a pair substitution over the alphabet table and gridSize that
 * initCipher sets. counter and step are shared by all methods and rewritten in turn modulo 128,
 * and their parity picks branches inside decode.
 */
package support

import android.app.Activity
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.ViewConfiguration
import o.CharGrid

object NewUserCategoryTracker {
    /**
     * Lookup table that decode indexes through CharGrid.cellIndex; it is assigned only by
     * initCipher.
     */
    private var alphabet: CharArray = CharArray(0)
    /**
     * counter and step are each rewritten from the other as (x + constant) % 128, so they stay in
     * 0..127 once written.
     */
    private var counter: Int = 0
    /**
     * Grid dimension passed to every CharGrid call in decode; initCipher sets it to 4.
     */
    private var gridSize: Char = '\u0000'
    private var step: Int = 1

    /**
     * Fills the cipher state before any tracking call can reach decode. counter is still 0 here,
     * so step starts at 23.
     */
    init {
        initCipher()
        step = (counter + 23) % 128
    }

    /**
     * The extras are written into the caller's bundle before the notifier is looked up, so they
     * stay there even when sending is skipped. If the singleton or service lookup throws
     * UninitializedPropertyAccessException, the error is logged and nothing is sent; a failure
     * inside trackEvent is logged too. With step at 23, counter becomes (23 + 83) % 128 = 106.
     */
    fun track(activity: Activity, bundle: Bundle, screenReceipt: String) {
        counter = (step + 83) % 128
        putCategoryExtras(bundle)
        val notifier: ChannelNotifier
        val connectivityManager: ConnectivityManager
        try {
            ChannelNotifier.Companion.getInstance()
            notifier = ChannelNotifier.Companion.getInstance()
            connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
        } catch (e: UninitializedPropertyAccessException) {
            AppLogger.error("Ocorreu um erro ao disparar o analytics")
            return
        }
        step = (counter + 21) % 128
        try {
            notifier.trackEvent(activity, screenReceipt, bundle, connectivityManager)
        } catch (e: UninitializedPropertyAccessException) {
            AppLogger.error("Ocorreu um erro ao disparar o analytics")
        }
    }

    /**
     * Same flow as track but through trackScreen, which takes no activity. On a failure it logs
     * and returns before step is updated.
     */
    fun trackQuietly(activity: Activity, bundle: Bundle, screenReceipt: String) {
        counter = (step + 33) % 128
        putCategoryExtras(bundle)
        try {
            ChannelNotifier.Companion.getInstance()
            val notifier = ChannelNotifier.Companion.getInstance()
            notifier.trackScreen(
                screenReceipt,
                bundle,
                activity.getSystemService("connectivity") as ConnectivityManager
            )
        } catch (e: UninitializedPropertyAccessException) {
            AppLogger.error("Ocorreu um erro ao disparar o analytics")
            return
        }
        step = (counter + 89) % 128
    }

    /**
     * Mutates the given bundle in place and reads the profile from SessionRepository on each call,
     * so the values follow whoever is the current user at that moment. For example, with counter
     * 106, step becomes 51, and next is 154, so counter becomes 26.
     */
    private fun putCategoryExtras(bundle: Bundle) {
        step = (counter + 73) % 128
        val profile = SessionRepository.Companion.getCurrentUser()
        val categoryName = profile.getCategoryName()
        // The key text is produced by decode and then interned, so repeated calls share one String
        // instance per key.
        bundle.putString(
            decode(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 10,
                (Gravity.getAbsoluteGravity(0, 0) + 124).toByte(),
                charArrayOf()
            ).intern(), categoryName
        )
        val categoryCode = profile.getCategoryCode()
        bundle.putString(
            decode(
                6 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (84 - Color.argb(0, 0, 0, 0)).toByte(),
                charArrayOf()
            ).intern(), categoryCode
        )
        // This is the only key given as a literal; the segment goes through
        // TextFormatter.normalize and is stored as its string form.
        bundle.putString(
            "it.segmentoconta",
            TextFormatter.normalize(profile.getAccountSegment()).toString()
        )
        val next = step + 103
        counter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    /* Decodes a pair-substituted string over the alphabet grid. */
    private fun decode(length: Int, b: Byte, cs: CharArray): String {
        // Reads cs two characters at a time and writes length characters. With an odd length, the
        // last character is handled alone by subtracting b from its code; for example, a length of
        // 5 handles pairs at 0 and 2 and then index 4 alone.
        val table = alphabet
        val size = gridSize
        val out = CharArray(length)
        var count = length
        if (count % 2 != 0) {
            count--
            out[count] = (cs[count].code - b).toChar()
        }
        if (count > 1) {
            var index = 0
            while (index < count) {
                // The parity of step + 17 picks how the pair is read; the even branch takes
                // cs[index] and cs[index + 1].
                val branch = step + 17
                counter = branch % 128
                val first: Char
                val second: Char
                val same: Boolean
                if (branch % 2 != 0) {
                    first = cs[index]
                    second = cs[index ushr 0]
                    same = first == second
                } else {
                    first = cs[index]
                    second = cs[index + 1]
                    same = first == second
                }
                // A pair of equal characters skips the grid; on the even branch, each character
                // has b subtracted from its code.
                if (same) {
                    val inner = step + 9
                    counter = inner % 128
                    if (inner % 2 == 0) {
                        out[index] = (first.code - b).toChar()
                        out[index + 1] = (second.code - b).toChar()
                    } else {
                        out[index] = (first.code ushr b.toInt()).toChar()
                        out[index shr 0] = (second.code % b).toChar()
                    }
                    index += 2
                    continue
                }
                val row1 = CharGrid.rowOf(first, size)
                val col1 = CharGrid.columnOf(first, size)
                val row2 = CharGrid.rowOf(second, size)
                val col2 = CharGrid.columnOf(second, size)
                // Pairs in the same row shift both columns, pairs in different rows and columns
                // swap their columns, and pairs in the same column shift both rows. Each result is
                // read from table at CharGrid.cellIndex.
                if (col1 != col2) {
                    if (row1 == row2) {
                        val nextCol1 = CharGrid.shift(col1, size)
                        val nextCol2 = CharGrid.shift(col2, size)
                        val target1 = CharGrid.cellIndex(row1, nextCol1, size)
                        val target2 = CharGrid.cellIndex(row2, nextCol2, size)
                        out[index] = table[target1]
                        out[index + 1] = table[target2]
                    } else {
                        val target1 = CharGrid.cellIndex(row1, col2, size)
                        val target2 = CharGrid.cellIndex(row2, col1, size)
                        out[index] = table[target1]
                        out[index + 1] = table[target2]
                    }
                } else {
                    val nextRow1 = CharGrid.shift(row1, size)
                    val nextRow2 = CharGrid.shift(row2, size)
                    val target1 = CharGrid.cellIndex(nextRow1, col1, size)
                    val target2 = CharGrid.cellIndex(nextRow2, col2, size)
                    out[index] = table[target1]
                    out[index + 1] = table[target2]
                    counter = (step + 93) % 128
                }
                index += 2
            }
        }
        return String(out)
    }

    @JvmStatic
    fun initCipher() {
        alphabet = charArrayOf()
        gridSize = '\u0004'
    }
}
