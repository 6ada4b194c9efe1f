/*
 * A registration screen that hands fixed settings to its base class through overrides: toolbar and
 * back visibility, a preference key name and five screen strings. The companion's two decoders
 * build the strings once per instance in the initializer. One decoder reads a shared char table
 * and the other reads a passed char array, and both mix in keys that initKeys sets when the
 * companion is first initialized. After the layout is inflated, two bound text views receive
 * formatted string resources. Every override also steps two shared counters kept in 0..127, and
 * some overrides throw depending on the parity of a counter sum.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView

class RegistrationFragment : BaseRegistrationFragment() {

    private val toolbarVisible: Boolean
    private val keyText: String
    private val screenNameText: String
    private val screenTitleText: String
    private val screenSubtitleText: String
    private val screenDescriptionText: String
    private val screenLabelText: String
    private val backVisible: Boolean

    init {
        toolbarVisible = true
        // The name comes from PreferenceKeys for REGISTRATION_KEY and is read once here, then
        // returned unchanged by registrationKey.
        keyText = PreferenceKeys.Key.REGISTRATION_KEY.keyName()
        val maxVolume = AudioTrack.getMaxVolume()
        // Each argument mixes a constant with a platform call on fixed inputs. The sign test turns
        // the maximum volume into -1, 0 or 1 before it is subtracted, and intern() returns the
        // pooled copy of the decoded string.
        screenNameText = decodeTable(
            (View.combineMeasuredStates(0, 0) + 27804).toChar(),
            18 - TextUtils.indexOf("", '0', 0, 0),
            13 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        ).intern()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        screenTitleText = decodeTable(
            (View.resolveSizeAndState(0, 0, 0) + 57018).toChar(),
            22 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
            31 - Color.alpha(0)
        ).intern()
        // The offset shifts the scroll bar size right by 8; for any size below 256 the shift gives
        // 0, so the offset is 1.
        screenSubtitleText = decodeString(charArrayOf(), 1 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        screenDescriptionText = decodeTable(
            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 39051).toChar(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 39,
            54 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        ).intern()
        screenLabelText = decodeString(charArrayOf(), -TextUtils.indexOf("", '0')).intern()
        backVisible = true
    }

    /**
     * Both text views come from property delegates tied to this fragment and a view id, and they
     * are read only after the view has been created.
     */
    private val findMemberView: TextView by ViewBindings.bindView(this, R.id.registration_fragment_bind_view)
    private val newMemberView: TextView by ViewBindings.bindView(this, R.id.registration_fragment_bind_view_2)

    /**
     * Each override follows one pattern: add a constant to one counter, store the sum modulo 128
     * in the other, read the field, then update a counter again. On a first call, primaryCounter
     * is 1, so step is 80, and the even step lets the call return.
     */
    override fun isToolbarVisible(): Boolean {
        val step = primaryCounter + 79
        secondaryCounter = step % 128
        val result = toolbarVisible
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = secondaryCounter + 1
        primaryCounter = next % 128
        return result
    }

    override fun registrationKey(): String {
        val step = secondaryCounter + 5
        primaryCounter = step % 128
        val result = keyText
        val next = secondaryCounter + 95
        primaryCounter = next % 128
        return result
    }

    /**
     * Starting from primaryCounter 1, step is 52 and secondaryCounter becomes 52. Then next is 79
     * and primaryCounter becomes 79; 79 is odd, so the string is returned.
     */
    override fun screenName(): String {
        val step = primaryCounter + 51
        secondaryCounter = step % 128
        val result = screenNameText
        val next = secondaryCounter + 27
        primaryCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun screenTitle(): String {
        val step = primaryCounter + 21
        secondaryCounter = step % 128
        val result = screenTitleText
        val next = secondaryCounter + 99
        primaryCounter = next % 128
        return result
    }

    /**
     * The second update builds on the primaryCounter just written. From secondaryCounter 0,
     * primaryCounter becomes 57, then secondaryCounter becomes (57 + 121) % 128 = 50.
     */
    override fun screenSubtitle(): String {
        val step = secondaryCounter + 57
        primaryCounter = step % 128
        val result = screenSubtitleText
        val next = primaryCounter + 121
        secondaryCounter = next % 128
        return result
    }

    override fun screenDescription(): String {
        val step = secondaryCounter + 105
        primaryCounter = step % 128
        val result = screenDescriptionText
        val next = secondaryCounter + 23
        primaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun screenLabel(): String {
        val step = primaryCounter + 85
        secondaryCounter = step % 128
        val result = screenLabelText
        val next = secondaryCounter + 1
        primaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun isBackVisible(): Boolean {
        val step = secondaryCounter + 81
        primaryCounter = step % 128
        val result = backVisible
        val next = secondaryCounter + 21
        primaryCounter = next % 128
        return result
    }

    /**
     * Returns the bound view only when secondaryCounter + 5 is odd; otherwise it throws.
     */
    private fun findMemberText(): TextView {
        val step = primaryCounter + 49
        secondaryCounter = step % 128
        val view = findMemberView
        val next = secondaryCounter + 5
        primaryCounter = next % 128
        if (next % 2 != 0) {
            return view
        }
        throw NullPointerException()
    }

    /**
     * The second step reads primaryCounter, which this method never writes, so both writes go to
     * secondaryCounter and the first is overwritten.
     */
    private fun newMemberText(): TextView {
        val step = primaryCounter + 37
        secondaryCounter = step % 128
        val view = newMemberView
        val next = primaryCounter + 97
        secondaryCounter = next % 128
        return view
    }

    /**
     * setupScreen runs before inflation. Passing false for attachToRoot leaves attaching the
     * returned view to container to the fragment system.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val step = primaryCounter + 5
        secondaryCounter = step % 128
        setupScreen()
        val view = inflater.inflate(R.layout.setupwizardlayout_landscape_onehanded, container, false)
        val next = primaryCounter + 105
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    /**
     * super runs first, then the two text views are filled once the view they are looked up in
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val step = primaryCounter + 23
        secondaryCounter = step % 128
        super.onViewCreated(view, savedInstanceState)
        // getString resolves the resource, and TextFormatter.valueOf converts it before it is set.
        findMemberText().setText(TextFormatter.valueOf(getString(R.string.registration_find_member)))
        newMemberText().setText(TextFormatter.valueOf(getString(R.string.registration_new_member)))
        val next = secondaryCounter + 21
        primaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The counters, keys and table live here, so every instance and every call reads and writes
     * the same unsynchronized state.
     */
    companion object {
        // Counters that steer the branches taken while decoding strings.
        private var primaryCounter = 1
        /**
         * Every write takes a sum modulo 128, keeping both counters in 0..127; their parity picks
         * branches in the decoders and overrides.
         */
        private var secondaryCounter = 0
        private var stringKey = 0L
        private var charKey = 0L
        /**
         * Reading this before initKeys assigns it throws UninitializedPropertyAccessException.
         */
        private lateinit var charTable: CharArray

        /**
         * Runs before the instance initializer can call the decoders. From the starting counters,
         * step is 1 + 15 = 16, secondaryCounter becomes 16, and the even step lets initialization
         * finish.
         */
        init {
            initKeys()
            val step = primaryCounter + 15
            secondaryCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes a string from the given data; the first four decoded chars are the key stream.
        private fun decodeString(data: CharArray, offset: Int): String {
            // The loop rewrites positions from 4 onward, and the returned string omits the first
            // four chars.
            val chars = StringCipher.decode(stringKey, data, offset)
            val step = secondaryCounter + 69
            primaryCounter = step % 128
            var index = 4
            while (index < chars.size) {
                val next = primaryCounter + 123
                secondaryCounter = next % 128
                // Position i is XORed with chars[i % 4] and (i - 4) * stringKey, keeping the low
                // 16 bits; for i = 5 that is chars[1] and 1 * stringKey.
                if (next % 2 == 0) {
                    chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor
                            (index - 4) * stringKey).toInt().toChar()
                    index++
                    continue
                }
                // This branch uses the char two places back and jumps the index by 92, so the
                // positions in between keep the values StringCipher produced.
                chars[index] = ((chars[index].code xor chars[index - 2].code).toLong() %
                        ((index shl 2).toLong() % stringKey)).toInt().toChar()
                index += 92
            }
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a string of the given length from the shared char table.
        private fun decodeTable(seed: Char, length: Int, offset: Int): String {
            val step = primaryCounter + 95
            secondaryCounter = step % 128
            var index = 0
            val chars = CharArray(length)
            if (step % 2 != 0) {
                index = 1
            }
            while (index < length) {
                val next = secondaryCounter + 115
                primaryCounter = next % 128
                // The even branch reads the table backwards from offset, ORs in index % charKey,
                // XORs with the seed and jumps 22 positions. The odd branch reads forwards, XORs
                // in index * charKey and the seed, and moves on by one.
                if (next % 2 == 0) {
                    chars[index] = ((charTable[offset - index].code.toLong() or index % charKey) xor
                            seed.code.toLong()).toInt().toChar()
                    index += 22
                    continue
                }
                chars[index] = (charTable[offset + index].code.toLong() xor index * charKey xor
                        seed.code.toLong()).toInt().toChar()
                index++
            }
            val result = String(chars)
            val last = primaryCounter + 59
            secondaryCounter = last % 128
            return result
        }

        /**
         * Assigns both keys and the table; being internal, other code in the module can call it
         * again.
         */
        internal fun initKeys() {
            stringKey = 8604209191213817887L
            charTable = charArrayOf()
            charKey = 7421060057472772051L
        }
    }
}
