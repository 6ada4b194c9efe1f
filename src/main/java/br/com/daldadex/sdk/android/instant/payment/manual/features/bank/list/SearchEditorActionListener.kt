/*
 * Handles editor actions from a text field on the bank list screen: action id 3, Android's IME
 * search action, passes the activity to SearchActionHandler.onSearch. Each call also sets entries
 * in one boolean probe array that initProbes fetches once from CoverageProbes and caches in the
 * companion. Both methods advance the shared counters baseCounter and stat modulo 128, and their
 * parity chooses between branches. decodeText builds the string key that initProbes passes to
 * CoverageProbes.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.bank.list

import android.app.Activity
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import support.CoverageProbes
import support.SearchActionHandler

internal class SearchEditorActionListener internal constructor(private val activity: PaymentManualBankListActivity) :
    TextView.OnEditorActionListener {

    init {
        val probes = initProbes()
        // Setting probe 3 here also makes the probe array load before the first editor action
        // arrives.
        probes[3] = true
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The parity of the counter only chooses which of two equivalent comparisons runs.
        val entry = baseCounter + 29
        stat = entry % 128
        val probes: BooleanArray
        val isSearch: Boolean
        if (entry % 2 != 0) {
            probes = initProbes()
            // Both branches reduce to actionId == 3. For example, id 3 gives 25 != 95, which is
            // true, and any other id gives 95 != 95, which is false.
            isSearch = (if (actionId == 3) 25 else 95) != 95
        } else {
            probes = initProbes()
            isSearch = (if (actionId == 3) 98 else 93) != 93
        }
        if (isSearch) {
            val next = stat + 125
            baseCounter = next % 128
            // For an even next the search still runs, but probe 0 is cleared and false is
            // returned. For an odd next the method returns true, so the TextView treats the action
            // as consumed.
            if ((if (next % 2 == 0) 0 else 1) != 1) {
                probes[0] = true
                SearchActionHandler.onSearch(activity as Activity)
                probes[0] = false
                return false
            }
            probes[0] = true
            SearchActionHandler.onSearch(activity as Activity)
            probes[1] = true
            return true
        }
        // Any other action returns false and is left to the TextView's default handling.
        probes[2] = true
        val next = stat + 87
        baseCounter = next % 128
        return false
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    private companion object {
        private var baseCounter = 1
        /**
         * kKey is added to randomKey to form the first character of the decoded string.
         */
        private var kKey = 1484775487
        @Transient
        private var flags: BooleanArray? = null
        private var lengthOffset = 0
        private var shorts: ShortArray? = null
        private var stat = 0
        private var byteKeys: ByteArray? = byteArrayOf()
        private var keyOffset = -2076552483

        // Decodes an obfuscated string from the byte or short key table.
        private fun decodeText(key: Int, index: Int, decodeType: Short, finalBasedKey: Byte, randomKey: Int): String {
            val builder = StringBuilder()
            var length = index + lengthOffset
            val useTable: Boolean
            // Only a computed length of exactly -1 switches to reading the real length from the
            // table at keyOffset + key.
            if ((if (length == -1) 1 else 0) != 1) {
                useTable = false
            } else {
                val next = stat + 121
                baseCounter = next % 128
                useTable = true
            }
            if (useTable) {
                val table = byteKeys
                // byteKeys is preferred, and shorts is read only when byteKeys is null.
                length = if (table == null) {
                    (shorts!![keyOffset + key] + lengthOffset).toShort().toInt()
                } else {
                    (table[keyOffset + key] + lengthOffset).toByte().toInt()
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // The table is read backwards from pos, one entry for each character after the
                // first.
                var pos = key + length - 2 + keyOffset + (if (useTable) 1 else 0)
                var last = (randomKey + kKey).toChar()
                builder.append(last)
                for (j in 1 until length) {
                    val next = stat + 57
                    baseCounter = next % 128
                    val table: ByteArray?
                    if (next % 2 == 0) {
                        table = byteKeys
                        (null as SearchEditorActionListener?)!!.superHashCode()
                    } else {
                        table = byteKeys
                    }
                    if (table == null) {
                        // Each character is the previous one plus the table entry shifted by
                        // decodeType and xored with finalBasedKey, so every character depends on
                        // the ones before it.
                        last = (last.code + ((shorts!![pos] + decodeType).toShort().toInt() xor finalBasedKey.toInt())).toChar()
                    } else {
                        last = (last.code + ((table[pos] + decodeType).toByte().toInt() xor finalBasedKey.toInt())).toChar()
                        val after = stat + 99
                        baseCounter = after % 128
                    }
                    pos--
                    builder.append(last)
                }
            }
            return builder.toString()
        }

        // Returns the cached probe array, fetching it on first use.
        private fun initProbes(): BooleanArray {
            val entry = baseCounter + 43
            stat = entry % 128
            val cached = flags
            if (entry % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            // Returning the cached array means the constructor and onEditorAction write to the
            // same probes.
            if (cached != null) {
                return cached
            }
            val next = baseCounter + 83
            stat = next % 128
            // The key arguments come from platform calls with fixed inputs. PointF.length(0, 0) is
            // 0, so key is 2076552483 and keyOffset + key is 0. Color.argb(0, 0, 0, 0) is 0, so
            // index is -1, which with lengthOffset 0 takes the table-length path.
            val length = PointF.length(0.0f, 0.0f)
            val probes = CoverageProbes.getProbes(
                1446007266710088089L,
                decodeText(
                    2076552483 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    Color.argb(0, 0, 0, 0) - 1,
                    (94 - View.getDefaultSize(0, 0)).toShort(),
                    (-1 - Process.getGidForName("")).toByte(),
                    -1484775389 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                ).intern(),
                4
            )
            // The array is cached so that later calls return it without a second fetch.
            flags = probes
            val last = baseCounter + 105
            stat = last % 128
            return probes
        }
    }
}
