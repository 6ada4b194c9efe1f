/*
 * Sends an analytics event built around a caller-supplied action. track packs three key/value
 * pairs into a Bundle and hands it to sendBundle, which gets the connectivity service and passes
 * both to ActionDispatcher along with an event name. Keys and most fixed texts come from
 * decodeInts, which needs keyTable; initKeyTable fills it in the companion's init block before any
 * instance runs. Steps also set slots in a probe array that data loads once from CoverageProbes
 * and caches in flags. Most methods read and rewrite the companion's counter and state, so those
 * values depend on call order.
 */
package o

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.core.os.bundleOf
import app.ErrorReporter
import support.CoverageProbes

/**
 * TrackActionQRCodeReceive
 */
class CardValidationResponse(activity: Activity) {

    /**
     * Kept for sendBundle, which asks it for the connectivity system service.
     */
    private val activity: Activity

    /**
     * Sets probes 0 and 1 around storing the activity. Calling data here also loads the shared
     * flags array if it is still null.
     */
    init {
        val zs = data()
        zs[0] = true
        this.activity = activity
        zs[1] = true
    }

    /**
     * Builds three pairs in a fixed order and sends them as one Bundle. An
     * UninitializedPropertyAccessException raised while sending is reported inside sendBundle, not
     * thrown from track.
     */
    fun track(trackAction: String) {
        counter = (state + 113) % 128
        val zs = data()
        zs[3] = true
        // For any pressed-state duration below 65536 ms, the shift gives 0, so the first length is
        // 16. The second is 6 because TextUtils.indexOf of "" in "" from 0 returns 0.
        val pair = Pair(
            decodeInts(intArrayOf(), 16 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern(),
            decodeInts(intArrayOf(), 6 - TextUtils.indexOf("", "", 0)).intern()
        )
        zs[4] = true
        // complexToFloat(0) is 0.0f, so the sign test gives 0 and the key length is 14. The value
        // is the fixed text "Cobranca".
        val complexToFloat = TypedValue.complexToFloat(0)
        val pair2 = Pair(
            decodeInts(intArrayOf(), 14 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).intern(),
            "Cobranca"
        )
        zs[5] = true
        // For any edge slop below 65536, the shift gives 0 and the length is 13. The value is the
        // action passed to track.
        val pair3 = Pair(
            decodeInts(intArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 13).intern(),
            trackAction
        )
        zs[6] = true
        // If two decoded keys were equal, the later pair would overwrite the earlier one in the
        // Bundle.
        val bundleFromEvents = bundleOf(pair, pair2, pair3)
        zs[7] = true
        sendBundle(bundleFromEvents)
        zs[8] = true
        state = (counter + 119) % 128
    }

    /**
     * Sends the bundle once together with the connectivity manager. The two branches differ only
     * in the event-name length and the probe slots they touch.
     */
    private fun sendBundle(bundle: Bundle) {
        val zs = data()
        try {
            zs[9] = true
            val dispatcher = ActionDispatcher.getInstance()
            zs[10] = true
            // A null service becomes the same NullPointerException a failed non-null cast would
            // give. It is not caught below, so it reaches the caller.
            val objSystemService = activity.getSystemService("connectivity")
            if (objSystemService == null) {
                val nullPointerException = NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager")
                zs[11] = true
                throw nullPointerException
            }
            // The parity of counter + 77 picks the branch, and the sum mod 128 is stored in state.
            val i = counter + 77
            state = i % 128
            if (i % 2 != 0) {
                val connectivityManager = objSystemService as ConnectivityManager
                zs[82] = false
                // When elapsedRealtimeNanos is positive, the sign term is 1, giving a length of 35
                // here and 6 in the other branch.
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                dispatcher.send(
                    decodeInts(intArrayOf(), 36 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).intern(),
                    bundle, connectivityManager
                )
                zs[57] = false
            } else {
                val connectivityManager = objSystemService as ConnectivityManager
                zs[12] = true
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                dispatcher.send(
                    decodeInts(intArrayOf(), 7 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).intern(),
                    bundle, connectivityManager
                )
                zs[13] = true
            }
        } catch (e: UninitializedPropertyAccessException) {
            zs[14] = true
            ErrorReporter.report(e)
            zs[15] = true
        }
        zs[16] = true
        val i1 = counter + 67
        state = i1 % 128
        if (i1 % 2 != 0) {
            (null as CardValidationResponse?)!!.hashCode()
        }
    }

    /**
     * Holds what all instances share: the cached probe arrays, the key table, and the two counters
     * that the methods keep rewriting.
     */
    companion object {
        private var flags: BooleanArray? = null
        private lateinit var keyTable: IntArray
        private var counter = 1
        private var state = 0
        private var companionFlags: BooleanArray? = null

        /**
         * Runs once when the class is first used. It fills keyTable before any decodeInts call and
         * loads both probe arrays.
         */
        init {
            initKeyTable()
            val zs = data()
            val companionZs = loadCompanionFlags()
            companionZs[0] = true
            companionZs[1] = true
            zs[17] = true
            val i = counter + 85
            state = i % 128
            if (i % 2 != 0) {
                (null as CardValidationResponse?)!!.hashCode()
            }
        }

        /**
         * Must run before decodeInts, which reads the lateinit keyTable and would otherwise throw
         * UninitializedPropertyAccessException.
         */
        internal fun initKeyTable() {
            keyTable = intArrayOf()
        }

        // Decodes a string packed as pairs of ints.
        private fun decodeInts(ints: IntArray, i: Int): String {
            val i1 = counter + 105
            state = i1 % 128
            val cs: CharArray
            val cs1: CharArray
            val is1: IntArray
            var i2: Int
            // The parity of counter + 105 picks the layout. The even path allots two chars per int
            // and starts at the first int, which matches four chars per pair of ints.
            if (i1 % 2 != 0) {
                cs = CharArray(4)
                cs1 = CharArray(ints.size - 1)
                is1 = keyTable.copyOf()
                i2 = 1
            } else {
                cs = CharArray(4)
                cs1 = CharArray(ints.size shl 1)
                is1 = keyTable.copyOf()
                i2 = 0
            }
            // Each pass reads two ints and writes four chars at twice the input index. For
            // example, the pair starting at index 4 lands at chars 8 to 11.
            while (i2 < ints.size) {
                cs[0] = (ints[i2] shr 16).toChar()
                cs[1] = ints[i2].toChar()
                cs[2] = (ints[i2 + 1] shr 16).toChar()
                cs[3] = ints[i2 + 1].toChar()
                BlockCipher.process(cs, is1, false)
                val i4 = i2 shl 1
                cs1[i4] = cs[0]
                cs1[i4 + 1] = cs[1]
                cs1[i4 + 2] = cs[2]
                cs1[i4 + 3] = cs[3]
                i2 += 2
                state = (counter + 113) % 128
            }
            // Only the first i chars become the string, so i must not exceed the output size.
            return String(cs1, 0, i)
        }

        // Lazily loads this class's flag array.
        private fun data(): BooleanArray {
            // Returns the cached flags once set. Otherwise the parity of state + 53 decides
            // whether CoverageProbes is asked for 83 or 18 slots, and the array is cached in
            // flags.
            val i = state + 49
            counter = i % 128
            if (i % 2 == 0) {
                val zsLookup = flags
                (null as CardValidationResponse?)!!.hashCode()
                if (zsLookup != null) {
                    return zsLookup
                }
            } else {
                val zsLookup = flags
                if (zsLookup != null) {
                    return zsLookup
                }
            }
            val i1 = state + 53
            counter = i1 % 128
            val zsLookup2: BooleanArray
            if (i1 % 2 == 0) {
                zsLookup2 = CoverageProbes.getProbes(6896487387659737462L,
                        "br/com/daldadex/feature/qrcodereceive/commons/track/TrackActionQRCodeReceive", 83)
                flags = zsLookup2
            } else {
                zsLookup2 = CoverageProbes.getProbes(6896487387659737462L,
                        "br/com/daldadex/feature/qrcodereceive/commons/track/TrackActionQRCodeReceive", 18)
                flags = zsLookup2
            }
            return zsLookup2
        }

        /**
         * Loads the two-slot probe array for the companion on first call and reuses it after that.
         * Only the companion's init block calls it.
         */
        private fun loadCompanionFlags(): BooleanArray {
            var zs = companionFlags
            if (zs == null) {
                zs = CoverageProbes.getProbes(4782648581188788761L,
                        "br/com/daldadex/feature/qrcodereceive/commons/track/TrackActionQRCodeReceive\$Companion", 2)
                companionFlags = zs
            }
            return zs
        }
    }
}
