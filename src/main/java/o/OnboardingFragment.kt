/*
 * Shows one onboarding screen. create() stores an OnboardingScreen parcelable in a new fragment's
 * arguments; onViewCreated reads it back and hands it to bind, which fills an icon, a title and a
 * subtitle. The three views are found lazily through ViewBinder delegates, keyed by the property
 * handles in models that the companion init builds. String keys, resource names and property names
 * are built at runtime by three companion decoders that read shared tables and offsets, so
 * initTables has to run before any decoder. Companion counters are shared by every instance and
 * change on most calls.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.feature.help.model.OnboardingScreen
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import java.util.Locale
import kotlin.jvm.internal.Reflection
import androidx.core.content.ContextCompat

class OnboardingFragment : Fragment() {
    /**
     * Each finder resolves its view by id from this fragment's view and is read through getValue
     * with the matching models entry. This means the companion init must have filled models before
     * the first lookup, and the view must already exist.
     */
    private val iconFinder = ViewBinder.bindView(this, R.id.onboarding_fragment_icon_finder)
    private val titleFinder = ViewBinder.bindView(this, R.id.onboarding_fragment_title_finder)
    private val subtitleFinder = ViewBinder.bindView(this, R.id.onboarding_fragment_subtitle_finder)

    /**
     * Reads the icon view through iconFinder with models[0] and casts it to ImageView. A different
     * view type under that id would fail the cast.
     */
    private fun icon(): ImageView {
        val i = flowState + 125
        flowCounter = i % 128
        val value = iconFinder.getValue(this, models[0]!!) as ImageView
        val i2 = flowCounter + 99
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * Reads the title view through titleFinder with models[1]. The result is cast to
     * TypefacedTextView, so the layout must use that class for this id.
     */
    private fun title(): TypefacedTextView {
        val i = flowState + 5
        flowCounter = i % 128
        val value = titleFinder.getValue(this, models[1]!!) as TypefacedTextView
        val i2 = flowState + 51
        flowCounter = i2 % 128
        return value
    }

    /**
     * The models entry used is chosen by the parity of flowCounter + 9, and the found view is cast
     * to TypefacedTextView.
     */
    private fun subtitle(): TypefacedTextView {
        val i = flowCounter + 9
        flowState = i % 128
        return if (i % 2 != 0) {
            subtitleFinder.getValue(this, models[2]!!) as TypefacedTextView
        } else {
            subtitleFinder.getValue(this, models[5]!!) as TypefacedTextView
        }
    }

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view to
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val i = flowCounter + 87
        flowState = i % 128
        val inflate = inflater.inflate(R.layout.fragment_onboarding, container, false)
        val i3 = flowState + 11
        flowCounter = i3 % 128
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // convertQuartSecToDecDegrees(0) gives 0.0, so the sign term below is 0. The decoded
            // key must equal the key create() writes, otherwise getParcelable finds nothing.
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val screen = arguments.getParcelable<OnboardingScreen>(
                decodeString(
                    1705778857 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                    -23604 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 50).toShort(),
                    (Process.myPid() shr 22).toByte(),
                    View.resolveSizeAndState(0, 0, 0) + 292267827
                ).intern()
            )
            // With no screen in the arguments the views keep whatever the layout defines, and bind
            // is skipped.
            if (screen == null) {
                flowCounter = (flowState + 53) % 128
            } else {
                bind(screen)
                flowState = (flowCounter + 101) % 128
            }
        }
        val i = flowState + 61
        flowCounter = i % 128
        if (i % 2 == 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * Fills the views from screen. With no attached activity the icon is left untouched, but title
     * and subtitle are still set.
     */
    private fun bind(screen: OnboardingScreen) {
        val i = flowCounter + 43
        flowState = i % 128
        val activity = activity
        if (activity == null) {
            val i2 = flowState + 89
            flowCounter = i2 % 128
        } else {
            val resources = resources
            val image = screen.image
            val locale = Locale.ROOT
            val name = image.lowercase(locale)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The drawable name is a decoded prefix followed by the lowercased image name, so
            // screen.image only has to carry the variable part.
            val resourceName = decodeString(
                View.MeasureSpec.getMode(0) + 1705778787,
                -23603 - Drawable.resolveOpacity(0, 0),
                (-80 - View.MeasureSpec.makeMeasureSpec(0, 0)).toShort(),
                ExpandableListView.getPackedPositionType(0L).toByte(),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 292267830
            ).intern() + name
            val packageName = activity.packageName
            // getIdentifier looks the name up in this package under the decoded resource type and
            // returns 0 when no resource matches.
            val imgRes = resources.getIdentifier(
                resourceName,
                decodeString(
                    1705778792 - Process.getElapsedCpuTime().compareTo(0L),
                    -23602 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 63).toShort(),
                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toByte(),
                    KeyEvent.normalizeMetaState(0) + 292267826
                ).intern(),
                packageName
            )
            val icon = icon()
            icon.setImageDrawable(ContextCompat.getDrawable(activity, imgRes))
            // The description lets accessibility services announce the image.
            icon.contentDescription = screen.imageDescription
        }
        title().text = screen.title
        // The title is shown as given, while the description passes through TextFormatter.valueOf
        // before it is set.
        subtitle().text = TextFormatter.valueOf(screen.description)
    }

    companion object {
        // Counters that only steer the guard branches of this class.
        private var flowState = 1
        /**
         * Every update stores (counter + constant) % 128, and all values start non-negative, so
         * the counters stay in 0..127. For example, onCreateView from flowCounter 0 sets flowState
         * to 87.
         */
        private var flowCounter = 0
        /**
         * keyFlowState and keyFlowCounter are advanced only by create and decodeKey.
         */
        private var keyFlowState = 1
        private var keyFlowCounter = 0

        // Tables for the string decoders.
        private lateinit var charTable: CharArray
        /**
         * A null byteTable makes decodeString read from shortTable instead.
         */
        private var byteTable: ByteArray? = null
        private lateinit var shortTable: ShortArray
        private var charOffset = 0
        private var lengthOffset = 0
        private var indexOffset = 0
        /**
         * keyTable, keyOffset and the two flags are used only by decodeKey. With useByteKeys true,
         * the byte path is the one taken.
         */
        private var keyTable = charArrayOf()
        private var useCharKeys = true
        private var useByteKeys = true
        private var keyOffset = 290

        /**
         * Index 0 keys the icon, 1 the title and 2 the subtitle, as the three getters read them.
         */
        internal val models: Array<AccelerometerEventModel<Any>?>

        init {
            // Must come first: decodeChars and decodeString read the lateinit tables and the
            // offsets, and an unset lateinit throws UninitializedPropertyAccessException.
            initTables()
            val array = arrayOfNulls<AccelerometerEventModel<Any>>(3)
            // Each entry wraps a PropertyHandle on this class, built from a decoded name and
            // signature plus 0, passes it to Reflection.toProperty and casts the result.
            array[0] = Reflection.toProperty(
                PropertyHandle(
                    OnboardingFragment::class.java,
                    decodeChars(byteArrayOf(), false, intArrayOf()).intern(),
                    decodeString(
                        1705778611 - (ViewConfiguration.getTapTimeout() shr 16),
                        -23604 - TextUtils.indexOf("", '0'),
                        (86 - Color.green(0)).toShort(),
                        (Process.myPid() shr 22).toByte(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 292267829
                    ).intern(),
                    0
                )
            ) as AccelerometerEventModel<Any>
            array[1] = Reflection.toProperty(
                PropertyHandle(
                    OnboardingFragment::class.java,
                    decodeChars(null, true, intArrayOf()).intern(),
                    decodeString(
                        1705778655 - TextUtils.indexOf("", '0', 0, 0),
                        -23603 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (-75 - (Process.myTid() shr 22)).toShort(),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toByte(),
                        TextUtils.indexOf("", "") + 292267829
                    ).intern(),
                    0
                )
            ) as AccelerometerEventModel<Any>
            // complexToFloat(0) is 0.0f, so the sign term added to the last decodeString argument
            // is 0.
            val complexToFloat = TypedValue.complexToFloat(0)
            val name = decodeString(
                TextUtils.indexOf("", "", 0) + 1705778717,
                TextUtils.getTrimmedLength("") - 23603,
                (KeyEvent.getDeadChar(0, 0) + 36).toShort(),
                TextUtils.indexOf("", "", 0).toByte(),
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 292267842
            ).intern()
            val signature = decodeString(
                1705778723 - (Process.myTid() shr 22),
                -23604 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 22).toShort(),
                (SystemClock.uptimeMillis().compareTo(0L) - 1).toByte(),
                Process.getElapsedCpuTime().compareTo(0L) + 292267828
            ).intern()
            array[2] = Reflection.toProperty(
                PropertyHandle(OnboardingFragment::class.java, name, signature, 0)
            ) as AccelerometerEventModel<Any>
            models = array
            val i3 = flowCounter + 55
            flowState = i3 % 128
        }

        /**
         * Creates a new instance of [OnboardingFragment] and loads bundle arguments.
         *
         * @param screen the onboarding screen to show.
         * @return the onboarding fragment with the arguments filled.
         */
        fun create(screen: OnboardingScreen): OnboardingFragment {
            // Arguments must be set before the fragment is attached. onViewCreated reads them back
            // under a key that has to match the one written here.
            val fragment = OnboardingFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                decodeKey(byteArrayOf(), null, null, (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127).intern(),
                screen
            )
            fragment.arguments = bundle
            val i = keyFlowState + 31
            keyFlowCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return fragment
        }

        @JvmStatic
        internal fun initTables() {
            // The offsets pair with the constants at the call sites. decodeString adds
            // lengthOffset to lengthKey, so -23603 gives -1 and selects the table-stored length.
            // indexOffset is added to start to index the tables, and charOffset is added to the
            // first character.
            charTable = charArrayOf()
            charOffset = -292267726
            lengthOffset = 23602
            shortTable = shortArrayOf()
            indexOffset = -1705778611
        }

        // Decodes a string from the char table: optional bit expansion, rotation, reversal and shift.
        private fun decodeChars(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds the table offset, length, shift and rotation, and one shift branch also
            // reads params[4].
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(charTable, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                // Each output char is twice the stored char minus the previous output char, plus 1
                // where the flag is 1. With 'a' (97) first and flag 1, the result is 195. The
                // chain means one wrong flag corrupts every later char.
                for (n in 0 until length) {
                    if (flags[n].toInt() == 1) {
                        val i5 = flowCounter + 101
                        flowState = i5 % 128
                        decoded[n] = ((chars[n].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[n] = ((chars[n].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[n]
                }
                chars = decoded
            }
            // Rotates left by rotation. For length 5 and rotation 2, "abcde" becomes "cdeab":
            // copy[0..1] lands at 3..4 and copy[2..4] at 0..2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (n in 0 until length) {
                    reversed[n] = chars[length - n - 1]
                }
                chars = reversed
            }
            // On each pass, counter parity decides between subtracting params[2] and advancing by
            // 1, or shifting right by params[4] and jumping 16 chars.
            if (shift > 0) {
                val i4 = flowState + 87
                flowCounter = i4 % 128
                var n = 0
                while (n < length) {
                    val i7 = flowState + 55
                    flowCounter = i7 % 128
                    if (i7 % 2 != 0) {
                        chars[n] = (chars[n].code ushr params[4]).toChar()
                        n += 16
                        continue
                    }
                    chars[n] = (chars[n].code - params[2]).toChar()
                    n++
                }
            }
            return String(chars)
        }

        // Decodes a string whose characters are stored as running deltas in the byte or short table.
        private fun decodeString(start: Int, lengthKey: Int, step: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            // A sum of -1 means the real length is stored in the table at indexOffset + start. Any
            // sum of 0 or less, after that lookup, returns an empty string.
            var length = lengthKey + lengthOffset
            val fromTable = length == -1
            if (fromTable) {
                val i6 = flowState + 67
                flowCounter = i6 % 128
                if (i6 % 2 != 0) {
                    throw NullPointerException()
                }
                // The stored length is truncated to the table's element width before it is used,
                // so values outside the byte or short range wrap around.
                val bytes = byteTable
                if (bytes == null) {
                    length = (shortTable[indexOffset + start] + lengthOffset).toShort().toInt()
                } else {
                    val i7 = flowCounter + 59
                    flowState = i7 % 128
                    length = (bytes[indexOffset + start] + lengthOffset).toByte().toInt()
                }
            }
            if (length > 0) {
                val i5 = flowCounter + 97
                flowState = i5 % 128
                // The table is read backwards. Without a stored length, for length 3 and start +
                // indexOffset = 0, it reads entries 1 then 0. With a stored length the index
                // starts one higher, which skips the length entry at 0.
                var index = start + length - 2 + indexOffset
                if (fromTable) {
                    val i9 = flowCounter + 61
                    flowState = i9 % 128
                    index += 1
                }
                // The first char comes straight from first + charOffset, truncated to 16 bits.
                // Each later char adds a table delta to the previous one.
                var c = (first + charOffset).toChar()
                builder.append(c)
                for (n in 1 until length) {
                    val bytes = byteTable
                    val delta: Short = if (bytes != null) {
                        (bytes[index] + step).toByte().toShort()
                    } else {
                        (shortTable[index] + step).toShort()
                    }
                    // The delta is the table value plus step, truncated to the table's width, then
                    // xored with mask. A running sum over chars means every char depends on all
                    // earlier ones.
                    c = (c.code + (delta.toInt() xor mask.toInt())).toChar()
                    index--
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        // Decodes a string from the key table using reversed byte, char or int indices.
        private fun decodeKey(bytes: ByteArray, chars: CharArray?, ints: IntArray?, base: Int): String {
            // Output is built from the input in reverse order. Each value indexes keyTable, with
            // base added on the byte path and subtracted on the char and int paths, and keyOffset
            // is then taken from the looked-up char.
            val i1 = keyFlowState + 71
            keyFlowCounter = i1 % 128
            val table = keyTable
            val offset = keyOffset
            if (useByteKeys) {
                val length = bytes.size
                val result = CharArray(length)
                for (n in 0 until length) {
                    val i4 = keyFlowCounter + 113
                    keyFlowState = i4 % 128
                    result[n] = (table[bytes[length - 1 - n] + base].code - offset).toChar()
                }
                return String(result)
            }
            // Reached only when useByteKeys is false. chars must then be non-null, and if
            // useCharKeys is also false, ints must be.
            if (useCharKeys) {
                val length = chars!!.size
                val result = CharArray(length)
                for (n in 0 until length) {
                    result[n] = (table[chars[length - 1 - n].code - base].code - offset).toChar()
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (n in 0 until length) {
                result[n] = (table[ints[length - 1 - n] - base].code - offset).toChar()
            }
            return String(result)
        }
    }
}
