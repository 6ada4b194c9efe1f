/*
 * Runs the screen where the user picks a recharge value by tapping step buttons, typing, or
 * speaking. newInstance packs the contact, carrier detail and optional intention into arguments,
 * and onViewCreated reads them back and builds the view model through RechargeViewModelFactory. If
 * an intention carries a spoken value, onViewCreated submits it at once. Button taps and
 * recognition results go to the view model, whose observed values write the text field, show or
 * hide the error line, and pass detail, contact and amount to the host callback once a value is
 * valid. onAttach must run before the view model is built, because the factory reads callback.
 */
package o

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.core.model.Intention
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchCarrierDetail
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchRechargeContact
import kotlinx.android.synthetic.main.voice_value_picker_fragment.*

class RechargeValueFragment : BaseVoiceFragment() {

    // Set only in onAttach. It is internal so RechargeViewModelFactory can pass it to the view
    // model, and reading it before onAttach throws.
    internal lateinit var callback: OnRechargeValueListener

    private lateinit var viewModel: RechargeViewModel

    // Filled from arguments in onViewCreated; confirmValue does nothing while this or the carrier
    // detail is null.
    private var searchRechargeContact: SearchRechargeContact? = null
    private var intention: Intention? = null
    // Read in setupPicker to build the field's content description.
    private var pickerValue: Double = 0.0
    private var searchCarrierDetail: SearchCarrierDetail? = null

    companion object {
        /**
         * Together with TEXT_OFFSET and TEXT_INDEX_BASE, these drive decodeText: the char base is
         * added to the seed for the first character, the offset to the length, and the index base
         * to every table position.
         */
        private const val TEXT_CHAR_BASE = -239001655
        private const val TEXT_OFFSET = 121
        /**
         * decodeText reads from this byte table when it is non-null and falls back to
         * textKeyShorts otherwise.
         */
        private val textKeyBytes: ByteArray? = byteArrayOf()
        private const val TEXT_INDEX_BASE = -619664805
        private val textKeyShorts: ShortArray? = null

        /**
         * These play the same roles as the TEXT_ constants, for decodeContinueText.
         */
        private const val CONTINUE_CHAR_BASE = 1357136907
        private const val CONTINUE_INDEX_BASE = -1542222668

        // Key bytes (placeholder)
        private val continueKeyBytes: ByteArray? = byteArrayOf(0, 0)
        private val continueKeyShorts: ShortArray? = null

        /**
         * Subtracted from every character in decodeWatcherText after the caller's shift is added.
         */
        private const val WATCHER_KEY = 9

        /**
         * The four key characters handed to CharPairCipher.decrypt for every pair in decodePairs.
         */
        private const val PAIR_KEY_0 = '\u7bf3'
        private const val PAIR_KEY_1 = '\u8ec4'
        private const val PAIR_KEY_2 = '\u69fb'
        private const val PAIR_KEY_3 = '\u8e2b'

        /**
         * Builds the fragment with its three arguments. The keys written here must equal the keys
         * onViewCreated reads, so the key computed for the contact has to produce the same string
         * as the one decoded there.
         */
        fun newInstance(
            searchRechargeContact: SearchRechargeContact,
            searchCarrierDetail: SearchCarrierDetail,
            intention: Intention?
        ): RechargeValueFragment {

            val args = Bundle()
            args.putParcelable(
                decodePairs(charArrayOf(), 6 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                searchRechargeContact
            )
            // The intention may be null; in that case onViewCreated gets null back and skips the
            // spoken-value path.
            args.putParcelable("carrier", searchCarrierDetail)
            args.putParcelable("intention", intention)
            val fragment = RechargeValueFragment()
            fragment.arguments = args

            return fragment
        }

        // Decodes an obfuscated string literal by walking the key table backwards.
        private fun decodeText(index: Int, length: Int, shift: Short, mask: Byte, seed: Int): String {
            // Builds the string as a running sum. The first character is seed plus TEXT_CHAR_BASE,
            // and each later one is the previous character plus the table entry at position,
            // shifted by shift, narrowed to a byte and xored with mask.
            val builder = StringBuilder()
            var count = length + TEXT_OFFSET
            // A length that sums to -1 with the offset means the real count is stored in the table
            // at the index. For example, length -122 gives -1 and triggers the lookup, while
            // length -118 gives count 3 directly.
            val fromTable = count == -1
            if (fromTable) {
                val bytes = textKeyBytes
                count = if (bytes != null) {
                    (bytes[TEXT_INDEX_BASE + index] + TEXT_OFFSET).toByte().toInt()
                } else {
                    (textKeyShorts!![TEXT_INDEX_BASE + index] + TEXT_OFFSET).toShort().toInt()
                }
            }
            // A count of zero or below yields an empty string.
            if (count > 0) {
                // Reads start at the highest needed entry and walk down. With count 3 and no
                // lookup, the reads are index+base+1 and then index+base. After a lookup
                // everything shifts up by one, so the entry at index+base holds the count, not
                // character data.
                var position = index + count - 2 + TEXT_INDEX_BASE + (if (fromTable) 1 else 0)
                var c = (seed + TEXT_CHAR_BASE).toChar()
                builder.append(c)
                // One seed character plus count-1 table-derived characters, so the result has
                // exactly count characters.
                for (k in 1 until count) {
                    val bytes = textKeyBytes
                    c = if (bytes != null) {
                        (c.code + ((bytes[position] + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        (c.code + ((textKeyShorts!![position] + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    position--
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        // Decodes an obfuscated string literal used when the value is confirmed.
        private fun decodeContinueText(index: Int, length: Int, shift: Short, mask: Byte, seed: Int): String {
            // Uses the same algorithm as decodeText, but over continueKeyBytes or
            // continueKeyShorts with the CONTINUE_ bases and DecodeKeys.offset as the length
            // offset, so the two tables are indexed independently.
            val builder = StringBuilder()
            var count = length + DecodeKeys.offset
            // As in decodeText, a count of -1 means the real count is read from the table entry at
            // index.
            val fromTable = count == -1
            if (fromTable) {
                val bytes = continueKeyBytes
                count = if (bytes != null) {
                    (bytes[CONTINUE_INDEX_BASE + index] + DecodeKeys.offset).toByte().toInt()
                } else {
                    (continueKeyShorts!![CONTINUE_INDEX_BASE + index] + DecodeKeys.offset).toShort().toInt()
                }
            }
            if (count > 0) {
                var position = index + count - 2 + CONTINUE_INDEX_BASE + (if (fromTable) 1 else 0)
                var c = (seed + CONTINUE_CHAR_BASE).toChar()
                builder.append(c)
                for (k in 1 until count) {
                    val bytes = continueKeyBytes
                    c = if (bytes != null) {
                        (c.code + ((bytes[position] + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        (c.code + ((continueKeyShorts!![position] + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    position--
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        // Decodes an obfuscated string literal by shifting, rotating and optionally reversing its chars.
        private fun decodeWatcherText(chars: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // chars must hold at least length entries. Each output char is chars[k] + shift -
            // WATCHER_KEY; for example, shift 53 turns a stored code of 60 into 104.
            var result = CharArray(length)
            for (k in 0 until length) {
                result[k] = (chars[k].code + shift).toChar()
                result[k] = (result[k].code - WATCHER_KEY).toChar()
            }
            // Rotates left by rotation: the first rotation chars move to the end, so abcde with
            // rotation 2 becomes cdeab. rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, result, rest, rotation)
                System.arraycopy(copy, rotation, result, 0, rest)
            }
            // Reversal runs after rotation, and the two steps give different results if swapped.
            if (reverse) {
                val reversed = CharArray(length)
                for (k in 0 until length) {
                    reversed[k] = result[length - k - 1]
                }
                result = reversed
            }
            return String(result)
        }

        // Decodes an obfuscated string literal two chars at a time.
        private fun decodePairs(chars: CharArray, length: Int): String {
            // chars must have an even size, since each step reads k and k+1. decrypt rewrites the
            // two-char buffer in place, and the result keeps only the first length chars.
            val result = CharArray(chars.size)
            val pair = CharArray(2)
            var k = 0
            while (k < chars.size) {
                pair[0] = chars[k]
                pair[1] = chars[k + 1]
                CharPairCipher.decrypt(pair, PAIR_KEY_0, PAIR_KEY_1, PAIR_KEY_2, PAIR_KEY_3)
                result[k] = pair[0]
                result[k + 1] = pair[1]
                k += 2
            }
            return String(result, 0, length)
        }
    }

    // Lazy so that getString is called only once the fragment is attached, not at construction.
    override val firstMessage: String by lazy {
        getString(R.string.recharge_to_text_value)
    }

    override val secondMessage: String by lazy {
        // Both bounds are truncated to Int, so 10.0 and 100.0 become 10 and 100. With no carrier
        // detail, both are null when passed to the format string.
        val min = searchCarrierDetail?.getMinValue()?.toInt()
        val max = searchCarrierDetail?.getMaxValue()?.toInt()
        getString(R.string.recharge_to_text_value_range_second_attempt, min, max)
    }

    override val thirdMessage: String by lazy {
        getString(R.string.recharge_to_text_value_range_third_attempt)
    }

    // Unlike the lazy messages, this is computed when the fragment object is constructed, since
    // decodeText needs no context.
    override val title: String = decodeText(
        (ViewConfiguration.getLongPressTimeout() shr 16) + 619664805,
        AudioTrack.getMaxVolume().compareTo(0.0f) - 121,
        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort(),
        KeyEvent.keyCodeFromString("").toByte(),
        239001687 - ExpandableListView.getPackedPositionGroup(0L)
    ).intern()

    override val header: String by lazy {
        getString(R.string.header_value_for_recharge)
    }

    override val layoutId: Int = R.layout.voice_value_picker_fragment

    // Step sizes passed to viewModel.addValue by the four add buttons in setupButtons.
    private val minValue = 1.0
    private val smallStep = 5.0
    private val mediumStep = 10.0
    private val largeStep = 50.0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys must match those written in newInstance; a missing key leaves the field null.
        arguments?.let {
            this.searchRechargeContact = it.getParcelable(
                decodeText(
                    SystemClock.elapsedRealtime().compareTo(0L) + 619664814,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 114,
                    (ViewConfiguration.getEdgeSlop() shr 16).toShort(),
                    Color.blue(0).toByte(),
                    SystemClock.uptimeMillis().compareTo(0L) + 239001753
                ).intern()
            )
            this.searchCarrierDetail = it.getParcelable("carrier")
            this.intention = it.getParcelable("intention")
        }

        // The factory reads callback, which onAttach has set by this point. viewModel stays
        // unassigned if there is no activity, and every later use below depends on it.
        activity?.let {
            viewModel = ViewModelProviders
                .of(this, RechargeViewModelFactory(it, this))
                .get(RechargeViewModel::class.java)
        }

        // A spoken value from the intention is cleaned by two literal replacements and submitted
        // straight away, through the same validation path as the continue button.
        intention?.let {
            val spokenValue = it.fields?.value?.replace(
                decodeText(
                    619664820 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (ViewConfiguration.getPressedStateDuration() shr 16) - 120,
                    TextUtils.getCapsMode("", 0, 0).toShort(),
                    View.MeasureSpec.makeMeasureSpec(0, 0).toByte(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 239001699
                ).intern(),
                decodeText(
                    619664821 - ExpandableListView.getPackedPositionGroup(0L),
                    (ViewConfiguration.getLongPressTimeout() shr 16) - 120,
                    (Process.myPid() shr 22).toShort(),
                    (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                    Color.alpha(0) + 239001701
                ).intern()
            )

            // toString turns a null result into text before every occurrence of a decoded token is
            // replaced with 0.0.
            val valueText = spokenValue.toString().replace(
                decodeText(
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 619664821,
                    -116 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toShort(),
                    TextUtils.indexOf("", "", 0).toByte(),
                    239001765 - View.getDefaultSize(0, 0)
                ).intern(),
                "0.0"
            )

            viewModel.submitValue(searchCarrierDetail, valueText)
        }

        // The picker, buttons and observers are wired after any initial submission; from then on
        // the view model's observed values drive the field and the error line.
        setupPicker()
        setupButtons()
        observeViewModel()
        trackScreen()
    }

    // Sends a screen view only when the application's tracker is set; category and action are left
    // empty.
    private fun trackScreen() {
        SearchApplication.tracker?.let {
            it.setCategory("")
            it.setAction("")
            it.setScreenName("RecargaValor")
            it.track()
        }
    }

    private fun setupPicker() {
        // Runs on every edit, including those made by setText from the observers.
        valuePickerEditText.afterTextChanged {
            valuePickerEditText.contentDescription =
                getString(R.string.picker_value_content_description, "" + pickerValue)

            val selectedValue = it.toString().replace(
                decodeWatcherText(
                    charArrayOf(),
                    53 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    View.MeasureSpec.getSize(0) + 1,
                    View.MeasureSpec.getMode(0) + 1,
                    true
                ).intern(),
                decodeWatcherText(
                    charArrayOf(),
                    Color.blue(0) + 55,
                    ExpandableListView.getPackedPositionType(0L) + 1,
                    1 - (ViewConfiguration.getEdgeSlop() shr 16),
                    true
                ).intern()
            ).toDouble()
            // Any positive value is shown dark; zero or a negative value is shown in light gray.
            val colorStateId =
                if (selectedValue > 0) {
                    R.color.black_464646
                } else {
                    R.color.gray_E6E6E6
                }

            valuePickerEditText.setTextColor(ContextCompat.getColor(context!!, colorStateId))

            // The continue button appears after the first edit and is not hidden again in this
            // code.
            valuePickerContinueButton.visibility = View.VISIBLE
        }
    }

    private fun setupButtons() {
        // Clearing the field also fires the afterTextChanged listener from setupPicker.
        ViewListeners.setOnClickListener(valuePickerResetButton, View.OnClickListener {
            valuePickerEditText.setText("")
        })

        // Read once here; every step button adds to this value.
        val currentValue = valuePickerEditText.text.toDoubleValue()

        // Each add button asks the view model to add its step to the captured value; the new text
        // comes back through valueText.
        ViewListeners.setOnClickListener(valuePickerAddOneButton, View.OnClickListener {
            viewModel.addValue(
                currentValue,
                minValue
            )
        })

        ViewListeners.setOnClickListener(valuePickerAddFiveButton, View.OnClickListener {
            viewModel.addValue(
                currentValue,
                smallStep
            )
        })

        ViewListeners.setOnClickListener(valuePickerAddTenButton, View.OnClickListener {
            viewModel.addValue(
                currentValue,
                mediumStep
            )
        })

        ViewListeners.setOnClickListener(valuePickerAddFifityButton, View.OnClickListener {
            viewModel.addValue(
                currentValue,
                largeStep
            )
        })

        // Starts speech recognition; the results arrive in onResults.
        ViewListeners.setOnClickListener(voiceTransactionMicButton, View.OnClickListener {
            startListening()
        })

        valuePickerAddOneLabel.configureLabel()
        valuePickerAddFiveLabel.configureLabel()
        valuePickerAddTenLabel.configureLabel()
        valuePickerAddFifityLabel.configureLabel()

        // Reads the current text, applies one replacement and submits it. A valid value comes back
        // through validValue and leads to confirmValue.
        ViewListeners.setOnClickListener(valuePickerContinueButton, View.OnClickListener {
            val text = valuePickerEditText.text.toString()
            val value = text.replace(
                decodeContinueText(
                    1542222668 - KeyEvent.normalizeMetaState(0),
                    TextUtils.indexOf("", "", 0, 0) - 65,
                    (28 - View.combineMeasuredStates(0, 0)).toShort(),
                    (TextUtils.getOffsetBefore("", 0) - 91).toByte(),
                    TextUtils.lastIndexOf("", '0', 0) - 1357136862
                ).intern(),
                decodeContinueText(
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 1542222669,
                    -65 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) - 76).toShort(),
                    ((Process.myTid() shr 22) + 52).toByte(),
                    -1357136862 - ExpandableListView.getPackedPositionChild(0L)
                ).intern()
            )
            viewModel.submitValue(searchCarrierDetail, value)
        })
    }

    private fun observeViewModel() {
        // Both valueText and recognizedValue just write the field, which runs the afterTextChanged
        // logic again.
        viewModel.valueText.observe(viewLifecycleOwner, Observer {
            setText(it)
        })

        // A valid value clears any error line before the callback fires.
        viewModel.validValue.observe(viewLifecycleOwner, Observer {
            hideInvalid()
            confirmValue(searchCarrierDetail, searchRechargeContact, it)
        })

        viewModel.invalidMessage.observe(viewLifecycleOwner, Observer {
            showInvalid(it)
        })

        viewModel.recognizedValue.observe(viewLifecycleOwner, Observer {
            setText(it)
        })

        // A recognition failure shows the error and advances the spoken prompt through
        // nextMessage.
        viewModel.recognitionError.observe(viewLifecycleOwner, Observer {
            showInvalid(it)
            showMessage(nextMessage(messageState))
        })
    }

    private fun setText(value: String?) {
        valuePickerEditText.setText(value)
    }

    private fun showInvalid(message: String?) {
        invalidValue.visibility = View.VISIBLE
        invalidValue.text = message
    }

    private fun hideInvalid() {
        invalidValue.visibility = View.GONE
        invalidValue.text = ""
    }

    private fun confirmValue(
        detail: SearchCarrierDetail?,
        contact: SearchRechargeContact?,
        value: Double?
    ) {
        // Nothing is sent to the callback unless all three values are present.
        if (detail != null && contact != null && value != null) {
            callback.onValueSelected(detail, contact, value)
        }
    }

    // Stops the listening state and the sound before handing the raw recognition bundle to the
    // view model.
    override fun onResults(results: Bundle?) {
        setListening(false)
        soundIndicator?.stop()
        viewModel.processResults(searchCarrierDetail, results)
    }

    // Advances the spoken prompt after a failed attempt.
    private fun nextMessage(message: String): String? {
        // Prompts advance from empty to first, second and third, and fourth falls back to second.
        // third_message or any other state returns null and leaves messageState unchanged, so
        // third is the last prompt this path reaches.
        when (message) {
            "" -> {
                messageState = "first_message"
                return "first_message"
            }
            "first_message" -> {
                messageState = "second_message"
                return "second_message"
            }
            "second_message" -> {
                messageState = "third_message"
                return "third_message"
            }
            "fourth_message" -> {
                messageState = "second_message"
                return "second_message"
            }
        }
        return null
    }

    // The host must implement OnRechargeValueListener; otherwise attaching throws, and callback,
    // which the view model factory reads, is never set.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRechargeValueListener) {
            callback = context
        } else {
            throw InterfaceNotImplementedException(
                getString(
                    R.string.implemented_error,
                    OnRechargeValueListener::class.java.simpleName
                )
            )
        }
    }
}
