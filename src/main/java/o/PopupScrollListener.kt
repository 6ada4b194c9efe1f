/*
 * Moves the popup window of a PaymentManualKeyResponse back to its stored position whenever the
 * view tree it listens to scrolls. It reads the position and the window through static
 * PaymentManualKeyResponse accessors and passes the window's own width and height to update, so
 * only the location is reset. Each step records a flag in a BooleanArray cached from
 * CoverageProbes. The id string for that array is decoded pair by pair with CharPairCipher and
 * four companion key chars.
 */
package o

import android.text.TextUtils
import android.view.ViewTreeObserver
import support.CoverageProbes

internal class PopupScrollListener(private val outer: PaymentManualKeyResponse) :
    ViewTreeObserver.OnScrollChangedListener {

    init {
        // Flag 5 is the last of six, which leaves 0 to 4 for onScrollChanged.
        val zs = probes()
        zs[5] = true
    }

    // Keeps the popup at its position while the anchor scrolls.
    override fun onScrollChanged() {
        val entry = branchSeed + 123
        branchState = entry % 128
        val zs = probes()
        val point = PaymentManualKeyResponse.popupPosition(outer)
        zs[0] = true
        val window = PaymentManualKeyResponse.popupWindow(outer)
        // toInt truncates toward zero, so a stored x of 12.7 places the window at 12 and one of
        // -3.5 at -3.
        val x = point.x.toInt()
        val y = point.y.toInt()
        zs[1] = true
        // Width and height are read back from the window itself, so update does not resize it.
        val width = PaymentManualKeyResponse.popupWindow(outer).width
        zs[2] = true
        val height = PaymentManualKeyResponse.popupWindow(outer).height
        zs[3] = true
        // update is called on every scroll event, including when the position has not changed.
        window.update(x, y, width, height)
        zs[4] = true
        val exit = branchState + 69
        branchSeed = exit % 128
        if (exit % 2 == 0) {
            return
        }
        val length = (null as Array<Any>?)!!.size
    }

    companion object {
        // Counters that steer the branch checks below.
        private var branchState: Int = 1
        private var branchSeed: Int = 0

        /**
         * The four key chars are passed unchanged to CharPairCipher.decrypt for every pair.
         */
        private var keyPart1: Char = '\uedb2'
        private var keyPart2: Char = '\uecb4'
        private var keyPart3: Char = '\u780f'
        private var keyPart4: Char = '\u6450'

        @Transient
        private var coverageProbes: BooleanArray? = null

        // Deciphers the chars in pairs with the four key parts.
        private fun decode(encoded: CharArray, length: Int): String {
            val entry = branchSeed + 97
            branchState = entry % 128
            val decoded: CharArray
            val block: CharArray
            var index: Int
            if (entry % 2 == 0) {
                decoded = CharArray(encoded.size)
                block = CharArray(4)
                index = 1
            } else {
                decoded = CharArray(encoded.size)
                block = CharArray(2)
                index = 0
            }
            // Each pair is decrypted in place in block and written back to the two positions it
            // came from, so the output keeps the input's layout.
            while (index < encoded.size) {
                block[0] = encoded[index]
                val next = index + 1
                block[1] = encoded[next]
                CharPairCipher.decrypt(block, keyPart1, keyPart2, keyPart3, keyPart4)
                decoded[index] = block[0]
                decoded[next] = block[1]
                index += 2
            }
            // Only the first length chars are kept; the loop reads index + 1, so the pairs must be
            // complete.
            val result = String(decoded, 0, length)
            val exit = branchSeed + 27
            branchState = exit % 128
            if (exit % 2 != 0) {
                return result
            }
            (null as PopupScrollListener?)!!.hashCode()
            return result
        }

        // Lazily obtains the probe flags for this class.
        private fun probes(): BooleanArray {
            val entry = branchSeed + 39
            branchState = entry % 128
            val zs: BooleanArray?
            if (entry % 2 == 0) {
                zs = coverageProbes
                val unreachable = 90 / 0
                if (zs != null) {
                    val hit = branchSeed + 125
                    branchState = hit % 128
                    return zs
                }
            } else {
                zs = coverageProbes
                // When a cached array is present, it is returned at once and only branchState
                // moves.
                if (zs != null) {
                    val hit = branchSeed + 125
                    branchState = hit % 128
                    return zs
                }
            }
            // Reached only when nothing is cached; the id string's length is 103 plus the index
            // TextUtils.lastIndexOf returns, and six flags are requested to match indices 0 to 5.
            val created: BooleanArray = CoverageProbes.getProbes(7303830569272620739L, decode(charArrayOf(), TextUtils.lastIndexOf("", '0') + 103).intern(), 6)
            coverageProbes = created
            val exit = branchSeed + 125
            branchState = exit % 128
            return created
        }
    }
}
