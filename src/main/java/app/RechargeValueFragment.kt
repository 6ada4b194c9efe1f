/*
 * Shows a voice-driven picker of recharge values for a chosen contact and carrier, and reports the
 * chosen value to the host activity. On view creation it reads the contact, carrier detail and
 * intention from its arguments, builds a RechargeViewModel through RechargeValueViewModelFactory,
 * and submits at once if the intention's value matches a recharge item. Otherwise the picker lists
 * the carrier's item values, and the continue button, the view model's recognized value or its
 * selected position drives the next step. Speech results pass through onResults to the view model
 * together with the picker strings, and views are found through a per-fragment cache that
 * onDestroyView clears.
 */
package app

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.com.daldadex.library.LinearValuePickerView
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.core.model.Intention
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.RechargeItem
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchCarrierDetail
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchRechargeContact
import br.com.daldadex.textvoice.utils.ui.SoundIndicator
import o.CharBlockCipher

class RechargeValueFragment : BaseVoiceFragment() {
    /**
     * Assigned in onAttach; RechargeValueViewModelFactory also reads it, so it has to be set
     * before onViewCreated builds the view model, which the fragment lifecycle guarantees.
     */
    internal lateinit var callback: RechargeValueCallback
    private var contact: SearchRechargeContact? = null
    private var carrierDetail: SearchCarrierDetail? = null
    private var intention: Intention? = null
    private val textValue by lazy {
        getString(R.string.recharge_to_text_value)
    }
    private val secondAttemptText by lazy {
        getString(R.string.recharge_to_text_value_second_attempt)
    }
    private val thirdAttemptText by lazy {
        getString(R.string.recharge_to_text_value_third_attempt)
    }
    /**
     * Computed once per instance at construction with the companion decoder and served by
     * getScreenKey.
     */
    private val decodedKey: String = decodeString(
        byteArrayOf(), true, intArrayOf()
    ).intern()
    private val headerText by lazy {
        getString(R.string.header_value_for_recharge)
    }

    private val layoutId = R.layout.voice_recharge_value_picker_fragment

    /**
     * Created lazily by findCachedViewById and keyed by view id.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private lateinit var viewModel: RechargeViewModel
    /**
     * Whole-number strings of each recharge item's value, in rechargeItems order, so a picker
     * index maps straight back to its item.
     */
    lateinit var carrierPickerValues: List<String>

    override fun getHeaderText(): String = headerText

    override fun getTextValue(): String = textValue

    override fun getSecondAttemptText(): String = secondAttemptText

    override fun getThirdAttemptText(): String = thirdAttemptText

    override fun getScreenKey(): String = decodedKey

    override fun getPickerCount(): Int = layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys have to match the ones newInstance writes, or the fields stay null and
        // submitValue never fires.
        arguments?.let {
            contact = it.getParcelable(decodeString(byteArrayOf(), false, intArrayOf()).intern())
            carrierDetail = it.getParcelable("carrier")
            intention = it.getParcelable("intention")
        }

        // The view model is only created when the fragment has an activity; the factory pulls the
        // callback from this fragment.
        activity?.let { context ->
            viewModel = ViewModelProviders.of(
                this, RechargeValueViewModelFactory(context, this)
            )[RechargeViewModel::class.java]
        }

        // The intention's value text, after the substring replacement, has to parse as a double;
        // for example "20" becomes 20.0 and matches an item whose value is exactly 20.0, which
        // submits before the views are even set up.
        intention?.let { intent ->
            val number = intent.fields?.value?.replace(
                decodeString(byteArrayOf(), false, intArrayOf()).intern(),
                decodeString(byteArrayOf(), false, intArrayOf()).intern()
            )

            if (number != null) {
                val item = carrierDetail?.rechargeItems?.find { it.value == number.toDouble() }
                if (item != null) {
                    submitValue(carrierDetail, contact, item.value)
                }
            }
        }

        // setupViews runs first because it assigns carrierPickerValues, which the button listener
        // and onResults read.
        setupViews()
        setupViewModelObservers()
        trackScreen()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity has to implement RechargeValueCallback; otherwise attaching throws
        // with the localized error text followed by the interface name.
        if (context is RechargeValueCallback) {
            callback = context
        } else {
            throw InterfaceNotImplementedException("${getString(R.string.implemented_error)} ${RechargeValueCallback::class.java.simpleName}")
        }
    }

    /**
     * Marks listening as finished, stops the indicator animation if the view exists, then lets the
     * view model match the spoken results against the picker strings.
     */
    override fun onResults(results: Bundle?) {
        setIsActivated(false)
        if (findCachedViewById(R.id.soundIndicator) as SoundIndicator? != null) {
            (findCachedViewById(R.id.soundIndicator) as SoundIndicator).stopAnimation()
        }
        viewModel.processResults(carrierPickerValues, results)
    }

    private fun setupViewModelObservers() {
        viewModel.selectedPosition().observe(viewLifecycleOwner,
            positionObserver()
        )
        viewModel.recognizedValue().observe(
            viewLifecycleOwner, valueObserver()
        )
    }

    /**
     * A positive position moves the picker there; zero or below is treated as a miss, which
     * advances the prompt through mapMessage and resets the picker to index 0. A null position is
     * ignored.
     */
    private fun positionObserver() = object :
        Observer<Int> {
        override fun onChanged(position: Int?) {
            position?.let {
                if (position > 0) {
                    (findCachedViewById(R.id.linearValuePickerView) as LinearValuePickerView?)?.setSelectedPosition(
                        position
                    )
                } else {
                    submitMessage(mapMessage(getMessageState()))
                    (findCachedViewById(R.id.linearValuePickerView) as LinearValuePickerView?)?.setSelectedPosition(
                        0
                    )
                }
            }
        }
    }

    /**
     * Parses the recognized text into a double; a null value makes submitValue do nothing.
     */
    private fun valueObserver() =
        object :
            Observer<String> {
            override fun onChanged(it: String?) {
                submitValue(
                    carrierDetail, contact, it?.toDouble()
                )
            }
        }

    // Advances the prompt state and returns the next message key.
    private fun mapMessage(message: String) =
        when (message) {
            "" -> {
                // Trace: "" goes to first_message, then second_message, then third_message; after
                // that the state stays third_message and every later call returns "".
                setMessageState("first_message")
                "first_message"
            }
            "first_message" -> {
                setMessageState("second_message")
                "second_message"
            }
            "second_message" -> {
                setMessageState("third_message")
                "third_message"
            }
            "fourth_message" -> {
                // A fourth_message state loops back to the second prompt; any other state falls to
                // else and returns "" without changing the state.
                setMessageState("second_message")
                "second_message"
            }
            else -> {
                ""
            }
        }

    /**
     * Calls back only when carrier detail, contact and value are all non-null; otherwise nothing
     * happens.
     */
    private fun submitValue(searchCarrierDetail: SearchCarrierDetail?,
                            searchRechargeContact: SearchRechargeContact?,
                            value: Double?) {
        searchCarrierDetail?.let { carrierDetail ->
            searchRechargeContact?.let { contactDetail ->
                value?.let { valueData ->
                    callback
                        .onRechargeValueSelected(
                            carrierDetail,
                            contactDetail,
                            valueData
                        )
                }
            }
        }
    }

    /**
     * Without recharge items this returns early, leaving carrierPickerValues unassigned and the
     * continue button without a listener.
     */
    private fun setupViews() {
        val rechargeItems = carrierDetail?.rechargeItems
        if (rechargeItems != null) {
            carrierPickerValues = mapToStrings(rechargeItems)
            (findCachedViewById(R.id.linearValuePickerView) as LinearValuePickerView).apply {
                setValues(carrierPickerValues.toTypedArray())
            }
        } else {
            return
        }
        (findCachedViewById(R.id.continue_btn) as Button).isEnabled =
            false
        (findCachedViewById(R.id.linearValuePickerView) as LinearValuePickerView).apply {
            // The picker starts on the first value; the button is disabled around the reset and
            // enabled after it.
            setSelectedPosition(0)
        }
        (findCachedViewById(R.id.continue_btn) as Button).isEnabled =
            true
        (findCachedViewById(R.id.continue_btn) as Button).setOnClickListener {
            val values = carrierPickerValues
            (findCachedViewById(R.id.linearValuePickerView) as LinearValuePickerView).apply {
                // The picker string is turned back into a number, so an item worth 12.5, shown as
                // "12", submits 12.0.
                val item = values[getSelectedIndex()]
                submitValue(
                    carrierDetail, contact, item.toDouble()
                )
            }
        }
    }

    /**
     * Sends a screen view with an empty category and label; each call is skipped when no tracker
     * is available.
     */
    private fun trackScreen() {
        SearchApplication.getTracker()?.setCategory("")
        SearchApplication.getTracker()?.setLabel("")
        SearchApplication.getTracker()?.setScreenName("RecargaValor")
        SearchApplication.getTracker()?.send()
    }

    /**
     * toInt truncates toward zero, so 19.99 is shown as "19".
     */
    private fun mapToStrings(rechargeItems: List<RechargeItem>) =
        rechargeItems.map { it.value.toInt().toString() }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache stops views from a destroyed hierarchy being returned once the view
        // is recreated.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Returns the cached view when there is one; otherwise it looks the id up under the root view
     * and caches the result. When the fragment has no view it returns null and caches nothing.
     */
    override fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view: View? = viewCache!![id]
        if (view == null) {
            val rootView = getView() ?: return null
            view = rootView.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    companion object {
        /**
         * Shared by decodeString and decodeKey.
         */
        private val charTable = charArrayOf()
        private val cipherKey = intArrayOf()

        /**
         * The intention may be null; the contact and carrier detail are required.
         */
        fun newInstance(
            searchRechargeContact: SearchRechargeContact,
            searchCarrierDetail: SearchCarrierDetail,
            intention: Intention?
        ): RechargeValueFragment {
            val arguments = Bundle().apply {
                putParcelable(decodeKey(intArrayOf(), 7 - TextUtils.indexOf("", "")).intern(),
                    searchRechargeContact
                )
                putParcelable("carrier", searchCarrierDetail)
                putParcelable("intention", intention)
            }
            return RechargeValueFragment().apply {
                this.arguments = arguments
            }
        }

        // Decodes a string from the shared character table: optional bit chaining, rotation, reversal and shift.
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds offset, length, shift and rotation in that order; length characters are
            // copied from charTable starting at offset.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(charTable, offset, chars, 0, length)
            // Each output code is twice the input code minus the previous output code, plus 1 when
            // the flag byte is 1. For example, input 3 with flag 1 and previous 0 gives 7, then
            // input 5 with flag 0 gives 3. Each step depends on the one before, so the order
            // matters.
            if (flags != null) {
                val chained = CharArray(length)
                var previous = 0
                var index = 0
                while (index < length) {
                    chained[index] = if (flags[index] == 1.toByte()) {
                        ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = chained[index].code
                    index++
                }
                chars = chained
            }
            // Moves the first rotation characters to the end: with length 5 and rotation 2,
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val lead = length - rotation
                System.arraycopy(copy, 0, chars, lead, rotation)
                System.arraycopy(copy, rotation, chars, 0, lead)
            }
            if (reverse) {
                val reversed = CharArray(length)
                var index = 0
                while (index < length) {
                    reversed[index] = chars[length - index - 1]
                    index++
                }
                chars = reversed
            }
            // Runs last, after the chaining, rotation and reversal, and subtracts the shift from
            // every character code.
            if (shift > 0) {
                var index = 0
                while (index < length) {
                    chars[index] = chars[index] - params[2]
                    index++
                }
            }
            return String(chars)
        }

        // Decodes packed character pairs block by block with the cipher key.
        private fun decodeKey(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            val result = CharArray(encoded.size shl 1)
            // The clone means cipherKey itself is never passed to process.
            val key = cipherKey.clone()
            var index = 0
            while (index < encoded.size) {
                // Each int supplies two characters, its high 16 bits then its low 16 bits, so
                // 0x00410042 gives 0x0041 and 0x0042; encoded is read in pairs, four characters
                // per block.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val position = index shl 1
                result[position] = block[0]
                result[position + 1] = block[1]
                result[position + 2] = block[2]
                result[position + 3] = block[3]
                index += 2
            }
            // The result holds two characters per int; only the first length characters are
            // returned, which trims any padding.
            return String(result, 0, length)
        }
    }
}
