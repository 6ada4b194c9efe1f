/*
 * Shows one screen of a withdrawal-data flow: inflates a fixed layout, hands its view model a
 * stream opened from a raw resource, and reacts to two LiveData streams from that view model. A
 * detail success formats a string with the Koin-supplied formatter, stores it, pushes it to the
 * host, binds the title, subtitle and button, then resets host flags; a detail failure navigates
 * through the host. The returns stream only forwards one of two host callbacks. Every host
 * collaborator is taken from the attached Context in onAttach, so the Activity must implement
 * those interfaces before any response arrives.
 */
package o

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Reflection

class OpBCategoryOliviaUpdate : AnimationUtils() {
    /**
     * The four host references are assigned only in onAttach and only when the Context implements
     * the matching interface; reading one that was never assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var baseActivity: OpBWCPDDocument
    /**
     * Set by updateResolvedValue; within this class the action button's listener is attached only
     * after it is set, so submitResolvedValue never runs before a value exists.
     */
    private lateinit var resolvedValue: String
    private lateinit var returnsListener: OpBWCPDReturns
    private lateinit var navigator: OpBWCReturnDetailResponse
    private lateinit var detailValueListener: OpBWCPDetailValue

    /**
     * The owner producer wraps this fragment's own ViewModelStore, so the view model is scoped to
     * this fragment rather than to the Activity; unsynchronized lazy works because it is only
     * touched from lifecycle callbacks on the main thread.
     */
    private val viewModelLazy = run {
        val fragment: Fragment = this
        val ownerProducer: () -> ViewModelOwner = {
            ViewModelOwner.from(fragment as ViewModelStoreOwner)
        }
        lazy(LazyThreadSafetyMode.NONE, {
            SnapshotApi.getViewModel(
                fragment,
                null,
                ownerProducer,
                Reflection.getOrCreateKotlinClass(OpBWithdrawalChangePixDataResponse::class.java),
                null
            )
        })
    }

    /**
     * Resolved from Koin on first use; synchronized lazy guarantees a single lookup even if first
     * access races.
     */
    private val formatterLazy = run {
        val callbacks: ComponentCallbacks = this
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, {
            callbacks.getKoin().get(Reflection.getOrCreateKotlinClass(setBackColor::class.java), null, null)
        })
    }

    /**
     * Each delegate is read with a fixed index into delegatedProperties, so the companion array
     * must keep the order title, subtitle, button.
     */
    private val titleViewDelegate = onClosed.CardSelected(this, R.id.op_b_category_olivia_update_title_view_delegate)
    private val subtitleViewDelegate = onClosed.CardSelected(this, R.id.op_b_category_olivia_update_subtitle_view_delegate)
    private val actionButtonDelegate = onClosed.CardSelected(this, R.id.op_b_category_olivia_update_action_button_delegate)

    private fun viewModel(): OpBWithdrawalChangePixDataResponse {
        return viewModelLazy.GradientDnsDTO() as OpBWithdrawalChangePixDataResponse
    }

    private fun formatter(): setBackColor {
        return formatterLazy.GradientDnsDTO() as setBackColor
    }

    private fun titleView(): TextView {
        return titleViewDelegate.getValue(this, delegatedProperties[0]) as TextView
    }

    private fun subtitleView(): TextView {
        return subtitleViewDelegate.getValue(this, delegatedProperties[1]) as TextView
    }

    private fun actionButton(): Button {
        return actionButtonDelegate.getValue(this, delegatedProperties[2]) as Button
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_op_b_category_olivia_update, container, false)
    }

    /**
     * Observers are registered before the view model is given the raw resource stream, so whatever
     * it publishes from that input has a listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        viewModel().GradientCard0(resources.openRawResource(R.raw.op_b_category_olivia_update_view_model))
    }

    /**
     * Each check is independent: a Context implementing several interfaces fills several fields,
     * and one it lacks leaves that field unassigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OpBWCReturnDetailResponse) {
            navigator = context
        }
        if (context is OpBWCPDDocument) {
            baseActivity = context
        }
        if (context is OpBWCPDReturns) {
            returnsListener = context
        }
        if (context is OpBWCPDetailValue) {
            detailValueListener = context
        }
    }

    /**
     * Bound to viewLifecycleOwner, so observers are dropped when the view is destroyed; calling
     * this before onCreateView returns a view throws IllegalStateException.
     */
    fun setUpObservers() {
        viewModel().Data().observe(viewLifecycleOwner) { response -> handleDetailResponse(response) }
        viewModel().GradientDnsDTO().observe(viewLifecycleOwner) { response -> handleReturnsResponse(response) }
    }

    /**
     * The order matters on success: the value is formatted and stored first, because
     * sendResolvedValue and the click path both read resolvedValue. Variants other than the two
     * tested are ignored.
     */
    private fun handleDetailResponse(response: OpBWCPaymentDetailResponse) {
        if (response is OpBWCPaymentDetailResponse.CardListActivity) {
            updateResolvedValue(response.GradientDnsDTO().Data().GradientCard0().GradientCard1())
            sendResolvedValue()
            showContent(response.GradientDnsDTO())
        } else if (response is OpBWCPaymentDetailResponse.GradientCard1) {
            navigator.GradientCard1(OpBRate.GradientCard1.GradientCard0())
        }
    }

    /**
     * Maps two response variants onto two different host callbacks; any other variant produces no
     * action.
     */
    private fun handleReturnsResponse(response: OpBWCPaymentDetailResponse) {
        if (response is OpBWCPaymentDetailResponse.CardSelected) {
            returnsListener.GradientCard0()
        } else if (response is OpBWCPaymentDetailResponse.GradientDnsDTO) {
            returnsListener.CardSelected()
        }
    }

    /**
     * Content is bound before the host state is reset, so the host flags change only after the
     * views show the new text.
     */
    fun showContent(loading: LinearDotLoading) {
        bindContent(loading)
        resetHostState()
    }

    /**
     * The button text is nested three levels deep in the content; the click listener is replaced
     * on every bind, so repeated responses never stack handlers.
     */
    private fun bindContent(loading: LinearDotLoading) {
        val content = loading.Data().GradientCard0()
        val title = titleView()
        title.text = content.Data()
        loadItemActions.PasswordRecovery(title)
        subtitleView().text = content.CardSelected()
        val button = actionButton()
        button.text = content.GradientCard0().GradientCard0().GradientCard1()
        ViewListeners.setOnClickListener(button) { onActionClick() }
    }

    /**
     * The stored value is submitted to the host before the detail listener is notified.
     */
    private fun onActionClick() {
        submitResolvedValue()
        detailValueListener.Data(decodeTable(byteArrayOf(), true, intArrayOf()).intern())
    }

    /**
     * Three host calls pass false flags; the first acts on the instance, the other two go through
     * the companion helpers with the same Activity.
     */
    private fun resetHostState() {
        baseActivity.CardSelected(false)
        OpBWCPDDocument.GradientDnsDTO.CardSelected(baseActivity, false, 0, 0, 6, null)
        OpBWCPDDocument.GradientDnsDTO.GradientDnsDTO(baseActivity, false, null, 2, null)
    }

    private fun updateResolvedValue(value: String) {
        // The raw string from the response is never stored directly; only the formatter's output
        // is kept and sent.
        resolvedValue = formatter().GradientCard1(value)
    }

    private fun sendResolvedValue() {
        baseActivity.GradientDnsDTO(resolvedValue)
    }

    private fun submitResolvedValue() {
        baseActivity.Data(
            resolvedValue,
            formatter().CardSelected(decodeTable(byteArrayOf(), true, intArrayOf()).intern())
        )
    }

    /**
     * Both screen identifiers are empty strings.
     */
    override fun screenTag(): String {
        return ""
    }

    override fun gaScreenName(): String {
        return ""
    }

    /**
     * Companion initialization runs once when the class is loaded; initCipher must run first
     * because both decoders read cipherKey and cipherTable.
     */
    companion object {
        private var cipherKey: Long = 0L
        private var cipherTable: CharArray = CharArray(0)

        // Property references handed to the view delegates: title, subtitle, action button.
        private val delegatedProperties: Array<AccelerometerEventModel<*>>

        init {
            initCipher()
            val owner = OpBCategoryOliviaUpdate::class.java

            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            // The seed is -1 minus the sign of the packed position, mapped to -1, 0 or 1.
            val titleName = decodeChars(
                charArrayOf(),
                -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            ).intern()
            val titleSignature = decodeChars(charArrayOf(), -16777216 - Color.rgb(0, 0, 0)).intern()
            val title = Reflection.GradientCard0(
                getDisplays(owner, titleName, titleSignature, 0) as DisplaysModel
            ) as AccelerometerEventModel<*>

            val subtitleName = decodeChars(charArrayOf(), MotionEvent.axisFromString("") + 1).intern()
            val subtitleSignature = decodeTable(null, true, intArrayOf()).intern()
            val subtitle = Reflection.GradientCard0(
                getDisplays(owner, subtitleName, subtitleSignature, 0) as DisplaysModel
            ) as AccelerometerEventModel<*>

            val buttonName = decodeChars(charArrayOf(), TextUtils.indexOf("", "", 0, 0)).intern()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val buttonSignature = decodeChars(
                charArrayOf(),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
            ).intern()
            val button = Reflection.GradientCard0(
                getDisplays(owner, buttonName, buttonSignature, 0) as DisplaysModel
            ) as AccelerometerEventModel<*>

            // Order here fixes the indices used by titleView, subtitleView and actionButton: 0, 1,
            // 2.
            delegatedProperties = arrayOf(title, subtitle, button)
        }

        /**
         * Takes no arguments; everything the screen shows comes from the view model's responses.
         */
        fun newInstance(): OpBCategoryOliviaUpdate {
            return OpBCategoryOliviaUpdate()
        }

        // Decodes a string from the key-derived buffer; the first four chars are a header.
        private fun decodeChars(chars: CharArray, seed: Int): String {
            // CharCipher produces the working buffer; its first four chars serve only as the XOR
            // header. Each later char is XORed with header char index % 4, then with (index - 4) *
            // cipherKey, and the result is truncated to Int and then to a 16-bit char. Index 4
            // therefore uses header char 0 and a key multiple of zero, and index 5 uses header
            // char 1 and one times the key.
            val buffer = CharCipher.decode(cipherKey, chars, seed)
            var index = 4
            while (index < buffer.size) {
                val mixed = (buffer[index].code xor buffer[index % 4].code).toLong()
                buffer[index] = ((index - 4) * cipherKey xor mixed).toInt().toChar()
                index++
            }
            return String(buffer, 4, buffer.size - 4)
        }

        // Decodes a slice of the char table: table holds offset, length, shift and rotation.
        private fun decodeTable(bytes: ByteArray?, reverse: Boolean, table: IntArray): String {
            // Entries 0 to 3 of the table are offset, length, shift and rotation; the slice is
            // copied, then each optional step runs in a fixed order: byte mixing, rotation,
            // reversal, shift.
            val offset = table[0]
            val length = table[1]
            val shift = table[2]
            val rotation = table[3]
            var chars = CharArray(length)
            System.arraycopy(cipherTable, offset, chars, 0, length)
            // Byte mixing doubles each char, adds one where the matching byte equals 1, and
            // subtracts the previous output char, so each result depends on all earlier ones.
            if (bytes != null) {
                val mixed = CharArray(length)
                var previous = 0
                for (i in 0 until length) {
                    if (bytes[i].toInt() != 1) {
                        mixed[i] = ((chars[i].code shl 1) - previous).toChar()
                    } else {
                        mixed[i] = ((chars[i].code shl 1) + 1 - previous).toChar()
                    }
                    previous = mixed[i].code
                }
                chars = mixed
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". Rotation must not exceed length, or split goes negative and arraycopy
            // throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // The shift is subtracted from every char after rotation and reversal, so it applies
            // to the final order.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - shift).toChar()
                }
            }
            return String(chars)
        }

        /**
         * Assigns the key and table that every decode call reads.
         */
        private fun initCipher() {
            cipherKey = -772491586243713942L
            cipherTable = charArrayOf()
        }
    }
}
