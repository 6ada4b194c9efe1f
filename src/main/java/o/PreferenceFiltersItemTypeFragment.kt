/*
 * Fragment for a step hosted by ResumeActivity. It inflates its layout, performs an accessibility
 * action on the host header, sets the host title from a string resource, and reports a screen tag
 * and an analytics screen name. Each override also advances the shared companion counters
 * flowIndex and flowCounter, kept in 0..127 by modulo 128, and the parity of intermediate sums
 * selects branches. The screen name comes from decodeString, whose input path, table and shift are
 * set by initDecoder during companion initialization.
 */
package o

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.pf.feature.card.cardshowcase.resume.view.activity.ResumeActivity

class PreferenceFiltersItemTypeFragment() : BaseAnalyticsFragment() {
    override fun screenTag(): String {
        flowCounter = (flowIndex + 77) % 128
        // TAG is the simple class name fixed at companion initialization, so the returned tag does
        // not depend on the counters.
        val tag = TAG
        val step = flowCounter + 103
        flowIndex = step % 128
        if (step % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        return tag
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        flowIndex = (flowCounter + 47) % 128
        // attachToRoot is false: container only supplies layout parameters, and the fragment
        // manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_preference_filters_item_type, container, false)
            .also {
                // Example: with flowCounter 1, flowIndex becomes 48 above and flowCounter becomes
                // 105 here.
                flowCounter =
                        (flowIndex + 57) % 128
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        flowCounter = (flowIndex + 99) % 128
        // The casts below assume the host activity is a ResumeActivity; any other host makes them
        // fail.
        super.onActivityCreated(savedInstanceState)
        (activity as ResumeActivity).headerView().performAccessibilityAction(64, null)
        val context = context
        // The title is set only while the fragment has a context, and flowIndex advances only in
        // that case.
        if (context != null) {
            (activity as ResumeActivity).titleTextView().text = context.getText(R.string.preference_filters_item_type_fragment_text)
            flowIndex = (flowCounter + 39) % 128
        }
    }

    override fun gaScreenName(): String {
        val step = flowIndex + 51
        flowCounter = step % 128
        // getTrimmedLength("") is 0, so the offset is 78 when step is even and 127 when odd. For
        // example, flowIndex 52 gives step 103, which is odd, so the offset is 127. intern() then
        // returns the pooled instance, so equal names from repeated calls are the same object.
        val name = (if (step % 2 == 0) {
            decodeString(byteArrayOf(), null, null, TextUtils.getTrimmedLength("") + 78)
        } else {
            decodeString(byteArrayOf(), null, null, 127 - TextUtils.getTrimmedLength(""))
        }).intern()
        flowIndex = (flowCounter + 13) % 128
        return name
    }

    companion object {
        private var useCharInput: Boolean = false
        private var charShift: Int = 0
        private lateinit var charTable: CharArray
        private var useByteInput: Boolean = false
        private var flowCounter: Int = 1
        private val TAG: String
        private var flowIndex: Int = 0

        /**
         * initDecoder must run first because charTable is lateinit and decodeString reads it;
         * reading it before assignment throws UninitializedPropertyAccessException.
         */
        init {
            initDecoder()
            TAG = PreferenceFiltersItemTypeFragment::class.java.simpleName
            val step = flowCounter + 117
            flowIndex = step % 128
            if (step % 2 != 0) {
                val failure = 10 / 0
            }
        }

        // Decodes an obfuscated string constant from one of the given input arrays.
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            flowIndex = (flowCounter + 77) % 128
            val table = charTable
            val shift = charShift
            var index = 0
            // The byte path is chosen when useByteInput is set, otherwise the char path when
            // useCharInput is set, otherwise the int path. initDecoder sets both flags, so the
            // byte path is taken.
            if (!useByteInput) {
                if (useCharInput) {
                    val step = flowCounter + 51
                    flowIndex = step % 128
                    val length = chars!!.size
                    val result = CharArray(length)
                    if (step % 2 != 0) {
                        index = 1
                    }
                    while (index < length) {
                        // Reads the input back to front, subtracts offset to index the table, then
                        // subtracts charShift from the table entry.
                        result[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                        index++
                    }
                    return String(result)
                }
                val length = ints!!.size
                val result = CharArray(length)
                while (index < length) {
                    val step = flowCounter + 11
                    flowIndex = step % 128
                    if (step % 2 != 0) {
                        result[index] = (table[ints[length * 1 * index] shr offset].code + shift).toChar()
                        index += 48
                        continue
                    }
                    // Same rule for ints: reversed order, minus offset for the table index, minus
                    // charShift for the result.
                    result[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
                    index++
                }
                return String(result)
            }
            val length = bytes!!.size
            val result = CharArray(length)
            // A zero-length input skips the loop and never touches the table.
            while (index < length) {
                val step = flowCounter + 107
                flowIndex = step % 128
                if (step % 2 == 0) {
                    // The byte path adds offset instead of subtracting it. Bytes are signed, so
                    // the index ranges from offset minus 128 to offset plus 127.
                    result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                    index++
                    continue
                }
                result[index] = (table[bytes[length / 0 shr index].toInt() ushr offset].code * shift).toChar()
                index += 42
            }
            return String(result)
        }

        /**
         * Being internal, it can be called again to reset the table, the shift and both input
         * flags.
         */
        internal fun initDecoder() {
            charTable = charArrayOf()
            useCharInput = true
            useByteInput = true
            charShift = 173
        }
    }
}
