/*
 * Shows one help answer: it inflates a layout and fills the title, description, contact block,
 * note and two buttons from a HelpContextualizedAnswerModel read out of the fragment arguments,
 * hiding each view whose model value is null. After the views are filled, onViewCreated wires the
 * clicks and records a screen view. The primary button sends an analytics event and then hands the
 * model's primaryAction to the host through HelpContextualizedAnswerListener, while the close
 * button finishes the activity. The companion creates instances and holds shared decoder state;
 * its init block sets the keys before any decode helper runs, and every analytics key, label
 * template and service name is produced by those helpers at runtime.
 */
package app

import support.AnalyticsScreen
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.pf.feature.attendance.helpcontextualized.model.HelpContextualizedAnswerModel
import java.util.ArrayList
import o.ViewListeners

class HelpContextualizedAnswerFragment : BaseFragment() {

    /**
     * Assigned only in onAttach, and only when the attached context implements
     * HelpContextualizedAnswerListener; onPrimaryButtonClick reads it, so the host has to
     * implement the interface for the primary button to work.
     */
    private lateinit var listener: HelpContextualizedAnswerListener

    /**
     * The model comes from the arguments bundle filled by newInstance; its key is produced by
     * decodeTable when the instance is created, so the companion keys must already be set by then.
     */
    private val answerModel: HelpContextualizedAnswerModel by FragmentArguments.argument(this, decodeTable(byteArrayOf(), null, null, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127).intern())

    /**
     * Each view below is bound by id to the layout inflated in onCreateView, so they are used only
     * from onViewCreated and the click handlers, after inflation.
     */
    private val titleView: TextView by ViewDelegates.bindView(this, R.id.help_contextualized_answer_fragment_bind_view_7)

    private val descriptionView: TextView by ViewDelegates.bindView(this, R.id.help_contextualized_answer_fragment_bind_view_6)

    private val contactTitleView: TextView by ViewDelegates.bindView(this, R.id.help_contextualized_answer_fragment_bind_view_9)

    private val contactInfoView: TextView by ViewDelegates.bindView(this, R.id.help_contextualized_answer_fragment_bind_view_5)

    private val contactLayout: ConstraintLayout by ViewDelegates.bindView(this, R.id.help_contextualized_answer_fragment_bind_view_8)

    private val noteLayout: ConstraintLayout by ViewDelegates.bindView(this, R.id.help_contextualized_answer_fragment_bind_view)

    private val noteView: TextView by ViewDelegates.bindView(this, R.id.help_contextualized_answer_fragment_bind_view_2)

    private val primaryButton: Button by ViewDelegates.bindView(this, R.id.help_contextualized_answer_fragment_bind_view_3)

    private val closeButton: Button by ViewDelegates.bindView(this, R.id.help_contextualized_answer_fragment_bind_view_4)


    override fun getOpKeys(): List<String> = ArrayList()

    override fun gaScreenName(): String = ""

    override fun tag(): String = ""

    /**
     * Inflates without attaching to container; the returned view is attached by the fragment
     * machinery.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_help_contextualized_answer, container, false)

    /**
     * The fill steps run before click wiring, so a button hidden for a null text still gets a
     * listener but cannot be tapped while GONE; the screen view is tracked last, once the views
     * are filled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitle()
        setupDescription()
        setupContactTitle()
        setupContactInfo()
        setupNote()
        setupPrimaryButton()
        setupCloseButton()
        setupPrimaryButtonClick()
        setupCloseButtonClick()
        trackScreenView()
    }

    /**
     * Builds the screen label by replacing a placeholder in a decoded template with
     * answerModel.analyticsName, stores it in a bundle and sends a screen view through
     * AnalyticsTracker; if the fragment has no activity, nothing is sent.
     */
    private fun trackScreenView() {
        val template = decodeStream(charArrayOf(), charArrayOf(), (46299 - TextUtils.getTrimmedLength("")).toChar(), View.resolveSizeAndState(0, 0, 0), charArrayOf()).intern()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The seed char is 9874 plus the sign of elapsedRealtimeNanos, for example 9875 when the
        // clock value is positive.
        val screenLabel = template.replace(
            decodeStream(charArrayOf(), charArrayOf(), ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 9874).toChar(), -1 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf()).intern(),
            answerModel.analyticsName
        )
        val bundle = Bundle()
        bundle.putString(decodeTable(byteArrayOf(), null, null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127).intern(), screenLabel)
        val activity = activity

        if (activity != null) {
            val tracker = AnalyticsTracker.getInstance()
            val context = activity as Activity
            val helpContextualizedAnswer = AnalyticsScreen.HELP_CONTEXTUALIZED_ANSWER.screenName

            // The service returned is cast to ConnectivityManager, the type the tracker call
            // takes.
            val systemService = activity.getSystemService(decodeStream(charArrayOf(), charArrayOf(), (48 - AndroidCharacter.getMirror('0').code).toChar(), KeyEvent.keyCodeFromString(""), charArrayOf()).intern())
            tracker.trackScreenView(context, helpContextualizedAnswer, bundle, systemService as ConnectivityManager)
        }
    }

    /**
     * A null text hides the button; otherwise the model text replaces the layout's text.
     */
    private fun setupCloseButton() {
        val closeButtonText = answerModel.closeButtonText
        if (closeButtonText != null)
            closeButton.text = closeButtonText
        else
            closeButton.visibility = View.GONE
    }



    /**
     * Same rule as setupCloseButton; a hidden primary button never reaches onPrimaryButtonClick.
     */
    private fun setupPrimaryButton() {
        val primaryButtonText = answerModel.primaryButtonText
        if (primaryButtonText != null)
            primaryButton.text = primaryButtonText
        else
            primaryButton.visibility = View.GONE
    }

    /**
     * The note is shown through its container: noteLayout is set VISIBLE or GONE explicitly, so
     * the outcome does not depend on the layout's default.
     */
    private fun setupNote() {
        val note = answerModel.note
        if (note != null) {
            noteView.text = note
            noteLayout.visibility = View.VISIBLE
        } else
            noteLayout.visibility = View.GONE
    }

    /**
     * contactLayout is shared with setupContactTitle, and onViewCreated calls this method after
     * it, so the contact info value decides the final visibility; for example, a title with null
     * info ends with the whole block GONE.
     */
    private fun setupContactInfo() {
        val contactInfo = answerModel.contactInfo
        if (contactInfo != null) {
            contactInfoView.text = contactInfo
            contactLayout.visibility = View.VISIBLE
        } else
            contactLayout.visibility = View.GONE
    }

    /**
     * This also sets contactLayout visibility, but setupContactInfo runs next and sets it again.
     */
    private fun setupContactTitle() {
        val contactTitle = answerModel.contactTitle
        if (contactTitle != null) {
            contactTitleView.text = contactTitle
            contactLayout.visibility = View.VISIBLE
        } else
            contactLayout.visibility = View.GONE
    }

    /**
     * A null description hides only the text view, not a container.
     */
    private fun setupDescription() {
        val description = answerModel.description
        if (description != null)
            descriptionView.text = description
        else
            descriptionView.visibility = View.GONE
    }

    private fun setupTitle() {
        val title = answerModel.title

        if (title != null)
            titleView.text = title
        else
            titleView.visibility = View.GONE
    }

    /**
     * A host that does not implement the interface leaves listener unassigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HelpContextualizedAnswerListener)
            listener = context
    }

    private fun setupCloseButtonClick() {
        val button = closeButton
        val listener = View.OnClickListener { view -> onCloseButtonClick(view) }
        ViewListeners.setOnClickListener(button, listener)

    }

    /**
     * Finishes the whole host activity, not only this fragment; it does nothing when detached,
     * sends no analytics event and does not call listener.
     */
    private fun onCloseButtonClick(view: View) {
        activity?.finish()
    }

    private fun setupPrimaryButtonClick() {
        ViewListeners.setOnClickListener(primaryButton) { view -> onPrimaryButtonClick(view) }
    }

    /**
     * The click event is sent first, then the model's primaryAction is passed to the host
     * listener.
     */
    private fun onPrimaryButtonClick(view: View) {
        trackButtonClick(answerModel.analyticsName, answerModel.analyticsLabel)
        listener.onPrimaryAction(answerModel.primaryAction)
    }

    /**
     * Fills two placeholders in a decoded template, first with name and then with label, and sends
     * the result as an event together with an integer value of 1 under another decoded key; as
     * with the screen view, nothing is sent when the fragment has no activity.
     */
    private fun trackButtonClick(name: String, label: String) {
        val labelWithName = decodeStream(charArrayOf(), charArrayOf(), (MotionEvent.axisFromString("") + 49092).toChar(), TextUtils.lastIndexOf("", '0', 0) + 1570702244, charArrayOf()).intern()
            .replace(decodeStream(charArrayOf(), charArrayOf(), (9874 - TextUtils.lastIndexOf("", '0', 0)).toChar(), MotionEvent.axisFromString("") + 1, charArrayOf()).intern(), name)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The delta is the sign of scrollFriction minus 1, so a positive friction gives 0.
        val eventLabel = labelWithName.replace(
            decodeStream(charArrayOf(), charArrayOf(), (43908 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(), (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) - 1, charArrayOf()).intern(),
            label
        )
        val bundle = Bundle()
        bundle.putInt(decodeStream(charArrayOf(), charArrayOf(), (View.combineMeasuredStates(0, 0) + 26990).toChar(), View.combineMeasuredStates(0, 0), charArrayOf()).intern(), 1)
        val length = PointF.length(0f, 0f)
        // PointF.length(0f, 0f) is 0, so the sign term is 0 and the seed char is 62462.
        bundle.putString(decodeStream(charArrayOf(), charArrayOf(), ((if (length > 0f) 1 else if (length == 0f) 0 else -1) + 62462).toChar(), 1732229664 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf()).intern(), eventLabel)
        val activity = activity

        if (activity != null) {
            val tracker = AnalyticsTracker.getInstance()
            val helpContextualizedAnswer = AnalyticsScreen.HELP_CONTEXTUALIZED_ANSWER.screenName
            val minVolume = AudioTrack.getMinVolume()
            // The seed is the long-press timeout shifted right by 16, and the delta is the sign of
            // AudioTrack.getMinVolume().
            val systemService = activity.getSystemService(decodeStream(charArrayOf(), charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1, charArrayOf()).intern())
            tracker.trackEvent(helpContextualizedAnswer, bundle, systemService as ConnectivityManager)
        }
    }

    /**
     * The companion state is shared by all instances and read by the decode helpers, so
     * initDecoderKeys has to run first, which the init block ensures when the class is loaded.
     */
    companion object {
        private lateinit var charTable: CharArray
        private var useCharPath = false
        private var useBytePath = false
        private var charOffset = 0
        private var longKey = 0L
        private var intKey = 0
        private var charKey = '\u0000'
        /**
         * Every decodeXor output character is XORed with this key; only its low 16 bits survive
         * the narrowing to Char.
         */
        private var xorKey = 5338946511424613530L

        init {
            initDecoderKeys()
        }

        /**
         * Packs the model as a Parcelable into the arguments bundle, which is kept when the
         * fragment is recreated, so answerModel can be read back later.
         */
        fun newInstance(model: HelpContextualizedAnswerModel): HelpContextualizedAnswerFragment {
            val fragment = HelpContextualizedAnswerFragment()
            val bundle = Bundle()
            bundle.putParcelable(decodeXor(charArrayOf(), 21859 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), model)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sets both path flags to true, so decodeTable takes its byte branch; longKey and intKey
         * are zero and charKey is a fixed char, and decodeStream XORs all three into each output
         * character.
         */
        private fun initDecoderKeys() {
            charTable = charArrayOf()
            useCharPath = true
            useBytePath = true
            charOffset = 297
            longKey = 0L
            intKey = 0
            charKey = '\uc4cb'
        }

        // Decodes a string constant by reverse lookup in the character table.
        private fun decodeTable(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = charTable
            val shift = charOffset
            // useBytePath is checked first, so while both flags are set the char and int branches
            // are never reached.
            if (useBytePath) {
                val length = bytes!!.size
                val result = CharArray(length)
                // Input is read from last to first, so output is reversed: with three bytes,
                // result[0] comes from bytes[2]; each element plus offset indexes charTable, and
                // charOffset is subtracted from the char found.
                for (i in 0 until length) {
                    result[i] = (table[bytes[length - 1 - i] + offset].code - shift).toChar()
                }
                return String(result)
            }
            if (useCharPath) {
                val length = chars!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = (table[chars[length - 1 - i].code - offset].code - shift).toChar()
                }
                return String(result)
            }
            // Fallback when neither flag is set; ints must then be non-null.
            val length = ints!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (table[ints[length - 1 - i] - offset].code - shift).toChar()
            }
            return String(result)
        }

        // Decodes a string constant with a key stream seeded from the given values.
        private fun decodeStream(chars: CharArray, keyChars: CharArray, seed: Char, delta: Int, state: CharArray): String {
            // Key and state are cloned so the caller's arrays stay unchanged; key needs at least
            // one element and state at least three for the next two lines.
            val key = keyChars.clone()
            val buffer = state.clone()
            key[0] = (seed.code xor key[0].code).toChar()
            buffer[2] = (buffer[2].code + delta).toChar()
            val length = chars.size
            val result = CharArray(length)
            for (i in 0 until length) {
                // CharKeyStream.advance updates key and buffer for position i before decoding;
                // result[i] uses key[(i + 3) % 4], so i = 0 reads key[3] and i = 1 reads key[0],
                // which needs at least four key chars whenever chars is non-empty.
                CharKeyStream.advance(key, buffer, i)
                result[i] = (chars[i].code.toLong() xor key[(i + 3) % 4].code.toLong() xor longKey xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
            }
            return String(result)
        }

        // Decodes a string constant with a position-dependent XOR key.
        private fun decodeXor(chars: CharArray, multiplier: Int): String {
            val result = CharArray(chars.size)
            for (i in chars.indices) {
                // Each char is XORed with its index times multiplier and with xorKey; for
                // multiplier 21859 at i = 2 the index term is 43718, and narrowing Long to Int to
                // Char keeps the low 16 bits.
                result[i] = (chars[i].code.toLong() xor (i * multiplier).toLong() xor xorKey).toInt().toChar()
            }
            return String(result)
        }

    }
}
