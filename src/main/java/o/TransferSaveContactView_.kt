/*
 * A screen fragment that asks whether to save a contact: it inflates fragment_save_contact_option,
 * wires the continue button to a click handler, and, when its Boolean argument is true, replaces
 * the heading, description and button texts with the customer variants and shows an extra layout.
 * Views and the argument are read through ReadOnlyProperty delegates built at construction and
 * resolved lazily against the six property models in the companion's delegatedProperties. The
 * companion also holds two shared counters that most methods advance modulo 128, with their parity
 * choosing between branches. newInstance sets the arguments that isCustomer later reads.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.ui.view.custom.HeadingTextView
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import kotlin.jvm.internal.Intrinsics
import kotlin.properties.ReadOnlyProperty
import kotlin.jvm.internal.Reflection

class TransferSaveContactView_ : TransferSimulationRequestFactory() {

        /**
         * Delegate for the continue button; cardSelectedButton reads it as a TypefacedButtonView.
         */
        private val buttonBinding: ReadOnlyProperty<*, *>
        private val headingBinding: ReadOnlyProperty<*, *>
        private val secondaryHeadingBinding: ReadOnlyProperty<*, *>
        private val descriptionBinding: ReadOnlyProperty<*, *>
        private val layoutBinding: ReadOnlyProperty<*, *>
        /**
         * Delegate over the fragment's arguments; isCustomer casts its value to Boolean, so it has
         * to hold a Boolean under the key decoded here.
         */
        private val isCustomerArgument: ReadOnlyProperty<*, *>

        /**
         * Only the delegates are built here, from the fragment and a view id. The views are
         * fetched later through getValue, when the accessors below run.
         */
        init {
                buttonBinding = onClosed.CardSelected(this as Fragment, R.id.btn_continuar)
                headingBinding = onClosed.CardSelected(this as Fragment, R.id.imagem_tutorial)
                secondaryHeadingBinding = onClosed.CardSelected(this as Fragment, R.id.tv_titulo_tutorial)
                descriptionBinding = onClosed.CardSelected(this as Fragment, R.id.subtitulo_tutorial)
                layoutBinding = onClosed.CardSelected(this as Fragment, R.id.nao_abrir_conta)
                isCustomerArgument = `AccessibilityUtils$setHeaderAccessibility$1`.GradientCard1(this as Fragment, decodeChars(charArrayOf(), Color.alpha(0) + 289, ((Process.getThreadPriority(0) + 20) shr 6) + 26, ((Process.getThreadPriority(0) + 20) shr 6) + 14, false).intern(), false)
        }

        /**
         * Both branches read the same button delegate and differ only in the property model
         * passed. Example: with seedCounter 0, counter is 69, which is odd, so index 0 is used and
         * stepCounter becomes 69.
         */
        private fun cardSelectedButton(): TypefacedButtonView {
                val counter = seedCounter + 69
                stepCounter = counter % 128
                val binding: ReadOnlyProperty<*, *>
                val property: AccelerometerEventModel<Any>
                if (counter % 2 == 0) {
                        binding = buttonBinding
                        property = delegatedProperties[1]
                } else {
                        binding = buttonBinding
                        property = delegatedProperties[0]
                }
                return binding.getValue(this, property) as TypefacedButtonView
        }

        /**
         * Always reads the heading with model index 1. It writes stepCounter twice from the
         * unchanged seedCounter, so only the second value (seedCounter + 81) mod 128 remains.
         */
        private fun headingText(): HeadingTextView {
                val counter = seedCounter + 85
                stepCounter = counter % 128
                val value = headingBinding.getValue(this, delegatedProperties[1]) as HeadingTextView
                val nextCounter = seedCounter + 81
                stepCounter = nextCounter % 128
                return value
        }

        /**
         * Passes model index 3 when seedCounter + 67 is even and index 2 when it is odd. The
         * returned view is the same in both cases.
         */
        private fun secondaryHeadingText(): HeadingTextView {
                val counter = seedCounter + 67
                stepCounter = counter % 128
                val binding: ReadOnlyProperty<*, *>
                val property: AccelerometerEventModel<Any>
                if (counter % 2 == 0) {
                        binding = secondaryHeadingBinding
                        property = delegatedProperties[3]
                } else {
                        binding = secondaryHeadingBinding
                        property = delegatedProperties[2]
                }
                return binding.getValue(this, property) as HeadingTextView
        }

        /**
         * Picks model index 3 or 5 by the parity of stepCounter + 3. It returns only when the
         * updated seedCounter + 47 is odd, meaning the new seedCounter is even; otherwise it
         * throws NullPointerException after the view was already read.
         */
        private fun baseActivityText(): TypefacedTextView {
                val counter = stepCounter + 3
                seedCounter = counter % 128
                val binding: ReadOnlyProperty<*, *>
                val property: AccelerometerEventModel<Any>
                if (counter % 2 == 0) {
                        binding = descriptionBinding
                        property = delegatedProperties[3]
                } else {
                        binding = descriptionBinding
                        property = delegatedProperties[5]
                }
                val value = binding.getValue(this, property) as TypefacedTextView
                val nextCounter = seedCounter + 47
                stepCounter = nextCounter % 128
                if (nextCounter % 2 == 0) {
                        throw NullPointerException()
                }
                return value
        }

        /**
         * Model index 3 when stepCounter + 89 is odd and 4 when even. The second update starts
         * again from stepCounter, not from the seedCounter just written.
         */
        private fun layoutView(): LinearLayout {
                val counter = stepCounter + 89
                seedCounter = counter % 128
                val layout: LinearLayout
                if (counter % 2 != 0) {
                        layout = layoutBinding.getValue(this, delegatedProperties[3]) as LinearLayout
                } else {
                        layout = layoutBinding.getValue(this, delegatedProperties[4]) as LinearLayout
                }
                val nextCounter = stepCounter + 95
                seedCounter = nextCounter % 128
                return layout
        }

        /**
         * Returns the flag set by newInstance. stepCounter is not changed here, so the call throws
         * NullPointerException whenever stepCounter + 41 is odd, that is, whenever stepCounter is
         * even.
         */
        private fun isCustomer(): Boolean {
                val counter = stepCounter + 77
                seedCounter = counter % 128
                val value = isCustomerArgument.getValue(this, delegatedProperties[5]) as Boolean
                val nextCounter = stepCounter + 41
                seedCounter = nextCounter % 128
                if (nextCounter % 2 != 0) {
                        throw NullPointerException()
                }
                return value
        }

        /**
         * Inflates with attachToRoot false, so the returned view is left for the fragment host to
         * attach. The inflater is null-checked first.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
                val counter = stepCounter + 97
                seedCounter = counter % 128
                Intrinsics.checkNotNull(inflater, decodeString(byteArrayOf(), false, intArrayOf()).intern())
                val view = inflater.inflate(R.layout.fragment_save_contact_option, container, false)
                val nextCounter = seedCounter + 25
                stepCounter = nextCounter % 128
                return view
        }

        /**
         * The order matters: super runs first, then the button listener is wired, and the customer
         * texts are applied last. They are applied only when the argument is true; otherwise the
         * layout keeps its inflated texts.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                val counter = seedCounter + 107
                stepCounter = counter % 128
                Intrinsics.checkNotNull(view, decodeChars(charArrayOf(), 298 - (ViewConfiguration.getPressedStateDuration() shr 16), 4 - (ViewConfiguration.getEdgeSlop() shr 16), Process.getGidForName("") + 3, false).intern())
                super.onViewCreated(view, savedInstanceState)
                bindClicks()
                if (isCustomer()) {
                        val nextCounter = stepCounter + 37
                        seedCounter = nextCounter % 128
                        showHeader()
                }
        }

        /**
         * Registers the listener through ViewListeners. The lambda captures this fragment and
         * hands it, with the clicked view, to the companion's onCardClick.
         */
        private fun bindClicks() {
                val button = cardSelectedButton()
                val fragment = this
                val listener = View.OnClickListener { clicked ->
                        val counter = seedCounter + 85
                        stepCounter = counter % 128
                        // In the even branch the click is still handled before the
                        // NullPointerException is thrown. The odd branch returns normally and
                        // advances stepCounter again.
                        if (counter % 2 == 0) {
                                onCardClick(fragment, clicked)
                                throw NullPointerException()
                        } else {
                                onCardClick(fragment, clicked)
                        }
                        val nextCounter = seedCounter + 73
                        stepCounter = nextCounter % 128
                }
                ViewListeners.setOnClickListener(button, listener)
                val counter = seedCounter + 81
                stepCounter = counter % 128
                // Runs after the listener is already registered, so a throw here leaves the button
                // wired.
                if (counter % 2 == 0) {
                        throw NullPointerException()
                }
        }

        /**
         * Each text view gets the same string as both its text and its content description, so
         * accessibility services announce what is shown. Every accessor call below also advances
         * the shared counters.
         */
        private fun showHeader() {
                val counter = seedCounter + 121
                stepCounter = counter % 128
                // Makes the extra layout visible; this happens only on the customer path.
                layoutView().setVisibility(View.VISIBLE)
                headingText().setText(getString(R.string.pf_save_contact_is_customer))
                headingText().setContentDescription(getString(R.string.pf_save_contact_is_customer))
                baseActivityText().setText(getString(R.string.pf_save_contact_is_customer_description))
                baseActivityText().setContentDescription(getString(R.string.pf_save_contact_is_customer_description))
                cardSelectedButton().setContentDescription(getString(R.string.pf_save_contact_account))
                cardSelectedButton().setText(getString(R.string.pf_save_contact_account))
                secondaryHeadingText().setText(getString(R.string.pf_open_consumer_account_text))
                secondaryHeadingText().setContentDescription(getString(R.string.pf_open_consumer_account_text))
                GradientDnsDTO(broadcastGotoCategory.TOKEN_INSTALL_SUCCESS)
                val nextCounter = stepCounter + 113
                seedCounter = nextCounter % 128
        }

        /**
         * Returns the simple class name in either branch. Parity changes only the decode flag used
         * for the null-check message.
         */
        override fun screenTag(): String {
                val counter = seedCounter + 29
                stepCounter = counter % 128
                val logTag: String
                val message: String
                if (counter % 2 == 0) {
                        logTag = TransferSaveContactView_::class.java.simpleName
                        message = decodeString(byteArrayOf(), true, intArrayOf())
                } else {
                        logTag = TransferSaveContactView_::class.java.simpleName
                        message = decodeString(byteArrayOf(), false, intArrayOf())
                }
                Intrinsics.checkNotNullExpressionValue(logTag, message.intern())
                val nextCounter = seedCounter + 123
                stepCounter = nextCounter % 128
                return logTag
        }

        /**
         * Returns an empty screen name only when stepCounter + 27 is even; when it is odd,
         * NullPointerException is thrown before the return.
         */
        override fun gaScreenName(): String {
                val counter = stepCounter + 27
                seedCounter = counter % 128
                if (counter % 2 != 0) {
                        throw NullPointerException()
                }
                val nextCounter = seedCounter + 103
                stepCounter = nextCounter % 128
                return ""
        }

        /**
         * Holds the state shared by every instance: the decode table and shift, the two parity
         * counters, and the property models that the instance delegates are resolved against.
         */
        companion object Factory {
                private var decodeTable: CharArray? = null
                private var decodeShift = 0

                // Counters drive the parity checks; the throwing branches are never taken.
                private var seedCounter = 0
                /**
                 * Each update sets one counter from the other plus a constant, reduced modulo 128.
                 * Starting from non-negative values, both stay within 0..127.
                 */
                private var stepCounter = 0

                /**
                 * Six property models, filled once in the companion init. Index 0 is read for the
                 * button, 1 for the heading, 2 to 4 for the text and layout views, and 5 for the
                 * customer flag.
                 */
                @JvmField
                internal val delegatedProperties: Array<AccelerometerEventModel<Any>>

                init {
                        // stepCounter is set and the tables are loaded before any string is
                        // decoded, because decodeString copies from decodeTable.
                        stepCounter = 1
                        initDecodeTables()
                        val models = arrayOfNulls<AccelerometerEventModel<Any>>(6)
                        val owner = TransferSaveContactView_::class.java

                        // Each entry is built the same way: a name and a signature are decoded and
                        // passed with the owner class to getDisplays, and the result is wrapped by
                        // Reflection.GradientCard0 and stored at a fixed index.
                        var name = decodeString(byteArrayOf(), true, intArrayOf()).intern()
                        val minVolume = AudioTrack.getMinVolume()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        var signature = decodeChars(charArrayOf(), 284 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                68 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                43 - View.MeasureSpec.getSize(0), false).intern()
                        models[0] = Reflection.GradientCard0(getDisplays(owner, name, signature, 0)) as AccelerometerEventModel<Any>

                        name = decodeChars(charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 295,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 3, false).intern()
                        signature = decodeChars(charArrayOf(), TextUtils.lastIndexOf("", '0') + 284, 58 - Process.getGidForName(""),
                                36 - TextUtils.indexOf("", "", 0, 0), false).intern()
                        models[1] = Reflection.GradientCard0(getDisplays(owner, name, signature, 0)) as AccelerometerEventModel<Any>

                        name = decodeString(byteArrayOf(), false, intArrayOf()).intern()
                        signature = decodeChars(charArrayOf(), 283 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                64 - (ViewConfiguration.getScrollBarSize() shr 8), 46 - (ViewConfiguration.getTouchSlop() shr 8), false).intern()
                        models[2] = Reflection.GradientCard0(getDisplays(owner, name, signature, 0)) as AccelerometerEventModel<Any>

                        name = decodeChars(charArrayOf(), 297 - (ViewConfiguration.getPressedStateDuration() shr 16), 8 - Color.argb(0, 0, 0, 0),
                                Color.rgb(0, 0, 0) + 16777222, true).intern()
                        signature = decodeString(byteArrayOf(), true, intArrayOf()).intern()
                        models[3] = Reflection.GradientCard0(getDisplays(owner, name, signature, 0)) as AccelerometerEventModel<Any>

                        name = decodeString(byteArrayOf(), true, intArrayOf()).intern()
                        signature = decodeChars(charArrayOf(), 284 - TextUtils.getCapsMode("", 0, 0), 41 - Drawable.resolveOpacity(0, 0),
                                TextUtils.lastIndexOf("", '0', 0) + 16, true).intern()
                        models[4] = Reflection.GradientCard0(getDisplays(owner, name, signature, 0)) as AccelerometerEventModel<Any>

                        name = decodeString(byteArrayOf(), false, intArrayOf()).intern()
                        signature = decodeChars(charArrayOf(), 283 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getTouchSlop() shr 8) + 17, 15 - View.getDefaultSize(0, 0), false).intern()
                        models[5] = Reflection.GradientCard0(getDisplays(owner, name, signature, 0)) as AccelerometerEventModel<Any>

                        // The array is treated as non-null from here on; it is complete only if
                        // all six slots above were filled.
                        delegatedProperties = models as Array<AccelerometerEventModel<Any>>
                        val counter = seedCounter + 83
                        stepCounter = counter % 128
                }

                /**
                 * Creates the fragment and stores isCustomer in its arguments under a decoded key.
                 * This key is the one the isCustomerArgument delegate must read. It advances the
                 * Holder counters, not the companion's pair.
                 */
                fun newInstance(isCustomer: Boolean): TransferSaveContactView_ {
                        val fragment = TransferSaveContactView_()
                        fragment.setArguments(`AccessibilityUtils$setHeaderAccessibility$1`.GradientCard1(notifyElementEvent.Data(decodeFactory(byteArrayOf(), null, null, 127 - ExpandableListView.getPackedPositionGroup(0L)).intern(), isCustomer)))
                        val counter = Holder.factoryState + 41
                        Holder.factoryCounter = counter % 128
                        return fragment
                }

                @JvmStatic
                private fun onCardClick(fragment: TransferSaveContactView_, view: View) {
                        val counter = seedCounter + 13
                        stepCounter = counter % 128
                        val payment: DataOriginHalfPayment?
                        if (counter % 2 != 0) {
                                Intrinsics.checkNotNull(fragment, decodeChars(charArrayOf(),
                                        275 - View.MeasureSpec.getSize(0), 6 - View.resolveSizeAndState(0, 0, 0),
                                        5 - (ViewConfiguration.getWindowTouchSlop() shr 8), true).intern())
                                // The payment comes from the fragment. When it is non-null, it is
                                // passed on with false and 1; when it is null, the click only
                                // advances the counters.
                                payment = fragment.PasswordRecoveryParameters()
                                if (payment != null) {
                                        DataOriginHalfPayment.GradientCard0.GradientDnsDTO(payment, false, 1, null)
                                } else {
                                        val nextCounter = stepCounter + 117
                                        seedCounter = nextCounter % 128
                                }
                        } else {
                                Intrinsics.checkNotNull(fragment, decodeChars(charArrayOf(),
                                        View.MeasureSpec.getSize(1) * 24890, 43 / View.resolveSizeAndState(1, 1, 0),
                                        5 % (ViewConfiguration.getWindowTouchSlop() % 94), true).intern())
                                payment = fragment.PasswordRecoveryParameters()
                                if (payment != null) {
                                        DataOriginHalfPayment.GradientCard0.GradientDnsDTO(payment, false, 1, null)
                                } else {
                                        val nextCounter = stepCounter + 117
                                        seedCounter = nextCounter % 128
                                }
                        }
                        val lastCounter = seedCounter + 63
                        stepCounter = lastCounter % 128
                }

                /**
                 * Decodes in stages: params hold offset, length, subtract amount and rotation, in
                 * that order. First, length chars are copied from decodeTable starting at offset.
                 */
                private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
                        var start = 0
                        val offset = params[0]
                        val length = params[1]
                        val subtract = params[2]
                        val rotation = params[3]
                        val table = decodeTable
                        var chars = CharArray(length)
                        System.arraycopy(table, offset, chars, 0, length)
                        // Each output char is twice the input, plus 1 where the matching byte is
                        // 1, minus the previous output. Example: inputs 65 and 66 with bytes 0 and
                        // 1 give 130, then 132 + 1 − 130 = 3.
                        if (bytes != null) {
                                val mixed = CharArray(length)
                                var previous = '\u0000'
                                for (index in 0 until length) {
                                        if (bytes[index].toInt() == 1) {
                                                val counter = stepCounter + 101
                                                seedCounter = counter % 128
                                                mixed[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                                        } else {
                                                mixed[index] = ((chars[index].code shl 1) - previous.code).toChar()
                                        }
                                        previous = mixed[index]
                                }
                                chars = mixed
                        }
                        // Rotates left by rotation places. Example: "abcde" with rotation 2
                        // becomes "cdeab", because copy[0..2) moves to the tail and copy[2..5) to
                        // the head.
                        if (rotation > 0) {
                                val copy = CharArray(length)
                                System.arraycopy(chars, 0, copy, 0, length)
                                val split = length - rotation
                                System.arraycopy(copy, 0, chars, split, rotation)
                                System.arraycopy(copy, rotation, chars, 0, split)
                                val counter = stepCounter + 97
                                seedCounter = counter % 128
                        }
                        if (reverse) {
                                val reversed = CharArray(length)
                                for (index in 0 until length) {
                                        reversed[index] = chars[length - index - 1]
                                }
                                chars = reversed
                        }
                        // Subtracts params[2] from every char from start onward. When stepCounter
                        // + 101 is odd, start is 1, so the first char keeps its value.
                        if (subtract > 0) {
                                val counter = stepCounter + 101
                                seedCounter = counter % 128
                                if (counter % 2 != 0) {
                                        start = 1
                                }
                                while (start < length) {
                                        chars[start] = (chars[start].code - params[2]).toChar()
                                        start++
                                }
                        }
                        return String(chars)
                }

                /**
                 * Builds length chars from source, then applies the same left rotation and
                 * optional reversal as decodeString.
                 */
                private fun decodeChars(source: CharArray, base: Int, length: Int, rotation: Int, reverse: Boolean): String {
                        val counter = seedCounter + 121
                        stepCounter = counter % 128
                        var chars = CharArray(length)
                        var index = 0
                        // seedCounter does not change inside the loop, so every pass takes the
                        // same branch. In the odd branch each char becomes source + base −
                        // decodeShift; for example, 10 + 200 − 188 = 22.
                        while (index < length) {
                                val loopCounter = seedCounter + 125
                                stepCounter = loopCounter % 128
                                if (loopCounter % 2 != 0) {
                                        chars[index] = (source[index].code + base).toChar()
                                        chars[index] = (chars[index].code - decodeShift).toChar()
                                        index++
                                } else {
                                        // This branch shifts base right by the source code, takes
                                        // the remainder by decodeShift, and advances index by 48.
                                        // Slots it skips stay as char 0.
                                        chars[index] = (base ushr source[index].code).toChar()
                                        chars[index] = (chars[index].code % decodeShift).toChar()
                                        index += 48
                                }
                        }
                        if (rotation > 0) {
                                val copy = CharArray(length)
                                System.arraycopy(chars, 0, copy, 0, length)
                                val split = length - rotation
                                System.arraycopy(copy, 0, chars, split, rotation)
                                System.arraycopy(copy, rotation, chars, 0, split)
                                val nextCounter = seedCounter + 97
                                stepCounter = nextCounter % 128
                        }
                        if (reverse) {
                                val reversed = CharArray(length)
                                for (reverseIndex in 0 until length) {
                                        reversed[reverseIndex] = chars[length - reverseIndex - 1]
                                }
                                chars = reversed
                        }
                        return String(chars)
                }

                @JvmStatic
                internal fun initDecodeTables() {
                        decodeTable = charArrayOf()
                        decodeShift = 188
                }

                /**
                 * Chooses a source by the Holder flags: bytes when factoryFlagA is set, chars when
                 * factoryFlagB is set, and indices otherwise. With the values Holder starts with,
                 * the bytes path is taken.
                 */
                private fun decodeFactory(bytes: ByteArray?, chars: CharArray?, indices: IntArray?, offset: Int): String {
                        val key = Holder.factoryChars
                        val shift = Holder.factoryShift
                        val fromBytes = Holder.factoryFlagA
                        if (fromBytes) {
                                val counter = Holder.factoryCounter + 83
                                Holder.factoryState = counter % 128
                                val length = bytes!!.size
                                val decoded = CharArray(length)
                                for (i in 0 until length) {
                                        val loopCounter = Holder.factoryState + 49
                                        Holder.factoryCounter = loopCounter % 128
                                        // Output position i reads input from the end (length − 1 −
                                        // i), so the result comes out reversed. Each input plus
                                        // offset indexes the key, and shift is subtracted from the
                                        // char found there.
                                        decoded[i] = (key[bytes[length - 1 - i] + offset].code - shift).toChar()
                                }
                                return String(decoded)
                        }
                        if (Holder.factoryFlagB) {
                                val length = chars!!.size
                                val decoded = CharArray(length)
                                for (i in 0 until length) {
                                        val loopCounter = Holder.factoryState + 57
                                        Holder.factoryCounter = loopCounter % 128
                                        // In this path the offset is subtracted from the char code
                                        // rather than added, before indexing the key.
                                        decoded[i] = (key[chars[length - 1 - i].code - offset].code - shift).toChar()
                                }
                                return String(decoded)
                        }
                        val length = indices!!.size
                        val decoded = CharArray(length)
                        for (i in 0 until length) {
                                val loopCounter = Holder.factoryCounter + 73
                                Holder.factoryState = loopCounter % 128
                                decoded[i] = (key[indices[length - 1 - i] - offset].code - shift).toChar()
                        }
                        return String(decoded)
                }

                /**
                 * A separate counter pair plus the key, shift and source flags used only by
                 * decodeFactory and newInstance.
                 */
                private object Holder {
                        var factoryState = 0
                        var factoryCounter = 1
                        var factoryChars = charArrayOf()
                        var factoryFlagB = true
                        var factoryFlagA = true
                        var factoryShift = 217
                }
        }

}
