/*
 * Shows one payment's details, loaded by a view model from a bundled raw resource, and pushes
 * header and footer state to the hosting activity. onAttach keeps the activity as up to three
 * listener hosts. onViewCreated subscribes to the view model and then starts the load. A loaded
 * state first maps the payment code into pending and then binds icon, value, summary, header and
 * footer. A failed state asks a host to show a status fragment, and confirm or cancel actions are
 * forwarded to another host.
 */
package o

import common.bindView
import android.content.Context
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.koin.androidx.viewmodel.ViewModelOwner

class PaymentDetailFragment : BaseFragment() {

    // Hosts
    private lateinit var returnsHost: PaymentReturnsListener
    /**
     * Each host is assigned only if the attached context implements that interface; reading an
     * unassigned one throws UninitializedPropertyAccessException.
     */
    private lateinit var documentHost: DocumentListener
    private lateinit var returnDetailHost: ReturnDetailListener

    // Dependencies
    private val viewModel: PaymentDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Unsynchronized lazy, so it must be first read on the main thread, as the lifecycle
        // callbacks here do.
        SnapshotApi.getViewModel(this, null, { ViewModelOwner.from(this) },
            PaymentDetailViewModel::class, null)
    }
    private val textMapper: TextMapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoin().get(TextMapper::class, null, null)
    }

    // Views
    private val iconView by bindView<ImageView>(R.id.paymentDetailIcon)
    private val valueView by bindView<TextView>(R.id.paymentDetailValue)
    private val receiverView by bindView<TextView>(R.id.paymentDetailReceiver)
    private val dateView by bindView<TextView>(R.id.paymentDetailDate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payment_detail, container, false)
    }

    /**
     * Observers are attached before load so the load's result reaches them; both are scoped to the
     * view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        viewModel.load(resources.openRawResource(R.raw.op_b_category_olivia_update_view_model))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ReturnDetailListener) returnDetailHost = context
        if (context is DocumentListener) documentHost = context
        if (context is PaymentReturnsListener) returnsHost = context
    }

    fun observeViewModel() {
        viewModel.detailState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PaymentDetailState.Loaded -> {
                    // Must run before updateFooter and bind, because updateFooter reads the
                    // lateinit pending.
                    updatePending(state.detail.content().payment().code())
                    updateFooter()
                    bind(state.detail)
                }
                is PaymentDetailState.Failed -> returnDetailHost.showFragment(PaymentStatusFragment.newInstance())
            }
        }
        viewModel.actionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PaymentDetailState.Confirmed -> returnsHost.onConfirmed()
                is PaymentDetailState.Cancelled -> returnsHost.onCancelled()
            }
        }
    }

    /**
     * Requires pending to be set already, as the Loaded branch ensures.
     */
    fun bind(detail: PaymentDetail) {
        bindIcon(detail)
        bindValue(detail)
        bindSummary(detail)
        bindHeader(detail)
        updateFooter()
    }

    private fun bindHeader(detail: PaymentDetail) {
        val payment = detail.content().payment()
        // Shows only the header: host content and footer are hidden.
        documentHost.setContentVisible(false)
        documentHost.setHeader(true,
            payment.headerTitle(),
            payment.headerSubtitle())
        documentHost.setFooter(false)
    }

    private fun bindIcon(detail: PaymentDetail) {
        val resource = findImageResource(detail.content().payment().imageName())
        resource?.let(::setIcon)
    }

    private fun setIcon(resource: Int) {
        iconView.setImageResource(resource)
    }

    /**
     * Returns null only when the fragment has no context; otherwise getIdentifier's result, with 0
     * meaning no match, which still reaches setIcon.
     */
    private fun findImageResource(name: String): Int? {
        return context?.resources?.getIdentifier(
            decode(-1518878535 - (Process.myPid() shr 22), (Process.myPid() shr 22) - 79,
                (signOf(AudioTrack.getMaxVolume()) - 109).toShort(),
                ((ViewConfiguration.getEdgeSlop() shr 16) + 46).toByte(),
                signOf(AudioTrack.getMaxVolume()) - 1299438907).intern() + name,
            null, context?.packageName)
    }

    private fun bindValue(detail: PaymentDetail) {
        valueView.apply {
            text = detail.content().payment().value()
            applyFormatting()
        }
    }

    private fun bindSummary(detail: PaymentDetail) {
        receiverView.text = detail.content().payment().summary().title()
        dateView.text = detail.content().payment().summary().subtitle()
    }

    /**
     * Set only by updatePending; read by updateFooter.
     */
    private lateinit var pending: String

    private fun updatePending(code: String) {
        pending = textMapper.map(code)
    }

    private fun updateFooter() {
        documentHost.setFooterText(pending)
    }

    // Identificadores
    override fun screenTitle() = ""

    companion object {
        private const val CHAR_OFFSET = 1299438970
        private const val LENGTH_OFFSET = 78
        private const val TABLE_OFFSET = 1518878794
        private val BYTE_TABLE: ByteArray? = byteArrayOf()
        private val SHORT_TABLE: ShortArray? = null

        fun create() = PaymentDetailFragment()

        /**
         * Sign of the value, for example 2.5f gives 1, 0f gives 0 and -3f gives -1.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        // Rebuilds an encoded string constant from the lookup table, one char delta at a time.
        private fun decode(offset: Int, lengthKey: Int, delta: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            var length = lengthKey + LENGTH_OFFSET
            val fromTable = length == -1
            if (fromTable) {
                val bytes = BYTE_TABLE
                length = if (bytes != null) {
                    (bytes[TABLE_OFFSET + offset] + LENGTH_OFFSET).toByte().toInt()
                } else {
                    (SHORT_TABLE!![TABLE_OFFSET + offset] + LENGTH_OFFSET).toShort().toInt()
                }
            }
            // A length of zero or less yields an empty string.
            if (length > 0) {
                // Walks the table backward from the last entry; in table mode the +1 skips the
                // stored length entry, so chars use entries length-1 down to 1 after it.
                var index = offset + length - 2 + TABLE_OFFSET + (if (fromTable) 1 else 0)
                var c = (first + CHAR_OFFSET).toChar()
                builder.append(c)
                for (k in 1 until length) {
                    val bytes = BYTE_TABLE
                    val step = if (bytes != null) {
                        (bytes[index] + delta).toByte().toInt() xor mask.toInt()
                    } else {
                        (SHORT_TABLE!![index] + delta).toShort().toInt() xor mask.toInt()
                    }
                    // Char arithmetic wraps to 16 bits through toChar.
                    c = (c.code + step).toChar()
                    index--
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }

    /**
     * Empty screen name, matching the empty screenTitle above.
     */
    override fun gaScreenName() = ""
}
