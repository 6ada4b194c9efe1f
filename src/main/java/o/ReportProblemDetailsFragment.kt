/*
 * Shows the screen that follows a started problem report: it reads the ZalsaviaData passed in its
 * arguments, formats its date, shows the protocol in a description and wires three buttons.
 * newInstance stores the data in a Bundle, and onActivityCreated reads it back, then sets texts
 * and then listeners, in that order, because the texts assign formattedDate and one listener reads
 * it. Two buttons push TrackFragment or DocumentsFragment into R.id.container through a fragment
 * transaction, and the third calls sendNow on the view model. The companion's decoding helpers
 * build the date pattern, back stack names and an error message from shared decoder fields that
 * resetDecoder sets.
 */
package o

import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.daldadex.contestacao.data.model.ZalsaviaData
import br.com.daldadex.contestacao.ui.success.NextStepsActivity
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ReportProblemDetailsFragment : Fragment(), setReturnTransition {

    /**
     * decodeMask, decodeSeed and decodeChar are XORed into every character decodeName produces, so
     * changing any of them changes every string it returns.
     */
    companion object {
        private var decodeMask = 0L
        private var decodeSeed = 0
        private var decodeChar = '\u0000'

        private val trackTagTable = charArrayOf()
        private const val TRACK_TAG_KEY = 5210719479769636925L
        private const val DOC_TAG_SHIFT = 3

        /**
         * Runs when the companion is first loaded, so the decoder fields hold their starting
         * values before any decode call.
         */
        init {
            resetDecoder()
        }

        internal fun resetDecoder() {
            decodeMask = 0L
            decodeSeed = -757251238
            decodeChar = '\u0000'
        }

        /**
         * The Bundle key must match the one loadArguments reads; with any other key the fragment
         * starts without data and the first read of zalsaviaData throws.
         */
        fun newInstance(zalsaviaData: ZalsaviaData): ReportProblemDetailsFragment {
            val fragment = ReportProblemDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("bundleRequestZalsavia", zalsaviaData)
            fragment.arguments = bundle
            return fragment
        }

        // Decodes a stored string, advancing the key stream once per character.
        private fun decodeName(data: CharArray, key: CharArray, seed: Char, offset: Int, state: CharArray): String {
            // Cloning lets KeyStream.advance change the copies while the caller's arrays stay as
            // passed.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            // The seed is folded into the first key character and the offset is added to the third
            // state character before the loop, so key needs at least four entries and state at
            // least three.
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                KeyStream.advance(keyCopy, stateCopy, index)
                // The key index (index + 3) % 4 cycles 3, 0, 1, 2, so index 0 uses keyCopy[3] and
                // index 1 uses keyCopy[0]; toInt().toChar() keeps only the low 16 bits of the XOR.
                result[index] = (data[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor
                        decodeMask xor decodeSeed.toLong() xor decodeChar.code.toLong()).toInt().toChar()
                index++
            }
            return String(result)
        }

        // Decodes a back stack name from the table using a position-dependent key.
        private fun decodeTrackTag(seed: Char, length: Int, offset: Int): String {
            // Reads trackTagTable from offset through offset + length - 1, so that whole range
            // must lie inside the table.
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                // At index 0 the product is zero, so only the seed is applied; at later positions
                // the bits of index * TRACK_TAG_KEY above the low 16 are dropped by the char
                // conversion.
                result[index] = (trackTagTable[offset + index].code.toLong() xor
                        (index.toLong() * TRACK_TAG_KEY) xor seed.code.toLong()).toInt().toChar()
                index++
            }
            return String(result)
        }

        // Decodes a back stack name by shifting, rotating and optionally reversing the characters.
        private fun decodeDocTag(data: CharArray, delta: Int, length: Int, rotation: Int, reversed: Boolean): String {
            var chars = CharArray(length)
            var index = 0
            while (index < length) {
                // The net shift per character is delta minus DOC_TAG_SHIFT; data must hold at
                // least length characters.
                chars[index] = data[index] + delta
                chars[index] = chars[index] - DOC_TAG_SHIFT
                index++
            }
            // Moves the first rotation characters to the end: with length 5 and rotation 2,
            // "abcde" becomes "cdeab"; a rotation above length makes tail negative and arraycopy
            // throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, chars, tail, rotation)
                System.arraycopy(copy, rotation, chars, 0, tail)
            }
            // Reversal comes after rotation, so the example above ends as "baedc".
            if (reversed) {
                val reversedChars = CharArray(length)
                var position = 0
                while (position < length) {
                    reversedChars[position] = chars[length - position - 1]
                    position++
                }
                chars = reversedChars
            }
            return String(chars)
        }
    }

    lateinit var zalsaviaData: ZalsaviaData

    /**
     * Nullable backing field lets the getter tell an unset date apart, as lateinit would.
     */
    private var formattedDateValue: String? = null

    /**
     * Reads before setupTexts runs throw; after it, the value is the formatted date or an empty
     * string.
     */
    var formattedDate: String
        get() {
            val value = formattedDateValue
            if (value == null) {
                // reports the property as not initialized
                Intrinsics.throwUninitializedPropertyAccessException(
                    decodeName(
                        charArrayOf(), charArrayOf(),
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) - 1419703376, charArrayOf()
                    ).intern()
                )
            }
            return value!!
        }
        set(value) {
            formattedDateValue = value
        }

    /**
     * Each view is delegated to bindView with its layout ID and is read only from setupTexts and
     * setupListeners, after the view is inflated.
     */
    private val reportProblemV2DescriptionTv: TextView by bindView(R.id.reportProblemV2DescriptionTv)
    private val reportProblemV2NextStepsBt: Button by bindView(R.id.reportProblemV2NextStepsBt)
    private val reportProblemV2SendLaterBt: Button by bindView(R.id.reportProblemV2SendLaterBt)
    private val reportProblemV2SendNowBt: Button by bindView(R.id.reportProblemV2SendNowBt)
    private val reportProblemV2SubdescriptionTv: TextView by bindView(R.id.reportProblemV2SubdescriptionTv)

    /**
     * NONE skips locking, so the first access must come from one thread; the only read is the
     * send-now click handler.
     */
    private val viewModel: ReportProblemViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SnapshotApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(this as ViewModelStoreOwner) },
            ReportProblemViewModel::class,
            null
        ) as ReportProblemViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.report_problem_details_fragment_v2, container, false)
        return view
    }

    /**
     * The host must be a NextStepsActivity or the cast throws; loadArguments has to precede
     * setupTexts, which reads zalsaviaData.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as NextStepsActivity).setupAppBar()

        loadArguments()

        setupTexts()

        setupListeners()
    }

    private fun loadArguments() {
        // A missing bundle or parcelable leaves zalsaviaData unset instead of failing here.
        arguments?.let { bundle ->
            bundle.getParcelable<ZalsaviaData>("bundleRequestZalsavia")?.let {
                this.zalsaviaData = it
            }
        }
    }

    private fun setupTexts() {
        val pattern = decodeName(
            charArrayOf(), charArrayOf(),
            (25191 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1714547517, charArrayOf()
        ).intern()
        // A null result becomes an empty string, so formattedDate is set whenever this method
        // finishes.
        val formatted = TextFormatter.format(zalsaviaData.date, pattern)
        this.formattedDate = formatted ?: ""

        // Sent on every onActivityCreated, so the event repeats when the fragment is recreated.
        EventTracker.getInstance().track(TrackingEvent.REQUEST_INITIATED_WITH_DOCUMENTS)

        // The protocol fills the format argument of the description string.
        this.reportProblemV2DescriptionTv.text = getString(
            R.string.solicitation_iniciated_description_v2,
            zalsaviaData.protocol
        )

        this.reportProblemV2SubdescriptionTv.text =
            getString(R.string.solicitation_iniciated_subdescription)
    }

    private fun setupListeners() {
        ViewListeners.setOnClickListener(reportProblemV2NextStepsBt, View.OnClickListener {
            // With no activity the ?. chain skips the whole transaction; the tag length passed
            // below is 3 plus the sign of elapsedRealtime(), that is minus one, zero or one.
            activity?.supportFragmentManager?.beginTransaction()
                ?.CardSelected(R.id.container, TrackFragment.newInstance(), "fragmentTrack")
                ?.GradientCard0(
                    decodeTrackTag(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        SystemClock.elapsedRealtime().let { time -> if (time < 0L) -1 else if (time == 0L) 0 else 1 } + 3,
                        ViewConfiguration.getMaximumFlingVelocity() shr 16
                    ).intern()
                )
                ?.GradientDnsDTO()
        })

        ViewListeners.setOnClickListener(reportProblemV2SendLaterBt, View.OnClickListener {
            // Returns early without an activity, so formattedDate is read only when a transaction
            // will be built.
            val context = activity ?: return@OnClickListener

            // formattedDate was assigned in setupTexts, which runs before this listener is
            // attached, so the getter does not throw here.
            context.supportFragmentManager?.beginTransaction()
                ?.CardSelected(R.id.container, DocumentsFragment.newInstance(formattedDate), "fragmentDoc")
                ?.GradientCard0(
                    decodeDocTag(
                        charArrayOf(),
                        103 - TextUtils.indexOf("", ""),
                        TextUtils.getOffsetBefore("", 0) + 4,
                        4 - PointF.length(0.0f, 0.0f).let { length -> if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1 },
                        true
                    ).intern()
                )
                ?.GradientDnsDTO()
        })

        ViewListeners.setOnClickListener(reportProblemV2SendNowBt, View.OnClickListener {
            // The first click creates the view model through the lazy delegate.
            viewModel.sendNow(zalsaviaData.protocol)
        })
    }

    override fun onResume() {
        super.onResume()
        // Walks the app bar's first child three levels down; a cast fails if that layout changes.
        val appBarTitle =
            (((activity as NextStepsActivity).appBar.getChildAt(0) as RelativeLayout).getChildAt(0) as LinearLayout).getChildAt(0)

        // Done in onResume so every return to this screen moves accessibility focus to that view.
        AccessibilityHelper.requestFocus(appBarTitle)
    }
}
