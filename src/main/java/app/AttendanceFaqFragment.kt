/*
 * Shows the FAQ list for an entity passed in the fragment arguments. On view creation it reads the
 * entity, reports a screen view, subscribes to the view model's result and loading-state streams,
 * and then asks for a load. A non-empty result becomes FaqQuestion items in the bottom-sheet
 * container, with an optional search footer. A failure or an empty result shows a retry view that
 * counts attempts. Question clicks, retries and search-bar clicks send analytics events built from
 * a fresh shared bundle, then navigate or reload.
 */
package app

import o.LoadingState
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.os.bundleOf

import br.com.daldadex.faq.question.FaqQuestionsBuilder
import br.com.daldadex.faq.question.FaqQuestionsLoadErrorBuilder
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.feature.attendance.model.AttendanceFaq
import br.com.daldadex.pf.ui.activity.BaseActivity
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity
import br.com.daldadex.pf.ui.view.custom.redesign.HeaderView_
import br.com.daldadex.searchbar.footer.SearchBarFooterBuilder

import org.koin.android.ext.android.inject
import o.CharPairCipher

class AttendanceFaqFragment : TrackedFragment(), OnFaqQuestionClickListener, OnRetryClickListener,
        OnSearchBarClickListener {

    /**
     * Assigned only by a successful, non-empty result, and buildQuestions reads it only after that
     * assignment, so it is never read uninitialised on that path.
     */
    private lateinit var faqs: List<AttendanceFaq>
    /**
     * Stays null until onViewCreated finds the entity key. While it is null, gaSection falls back
     * to the parent section and showFaqs returns without loading.
     */
    private var entity: String? = null
    /**
     * The application instance is looked up on first use and then reused by getApplication.
     */
    private val dataHolder = lazy { CustomApplication_.getInstance() }

    // Number of the current load attempt, passed to the load error view
    private var attempt = 1
    /**
     * Forwarded to the load error builder alongside attempt. The fragment itself never compares
     * the two.
     */
    private val maxAttempts = 2
    private val viewModel: Lazy<AttendanceFaqViewModel> = inject()
    /**
     * Each container is resolved from the inflated view through FragmentViews.bind. Only its id is
     * used, as the target container for a builder or the error view.
     */
    private val bottomSheetContainer: FrameLayout by FragmentViews.bind(this, R.id.attendance_faq_fragment_bind)
    private val footerContainer: FrameLayout by FragmentViews.bind(this, R.id.attendance_faq_fragment_bind_3)
    private val faqContainer: FrameLayout by FragmentViews.bind(this, R.id.attendance_faq_fragment_bind_2)
    private val errorContainer: FrameLayout by FragmentViews.bind(this, R.id.frame_layout)
    private val progressBar: ProgressBar by FragmentViews.bind(this, R.id.attendance_faq_fragment_bind_4)

    private fun getApplication(): CustomApplication = dataHolder.value

    /**
     * The analytics section is the entity string once it is known.
     */
    override fun gaSection(): String = entity ?: super.gaSection()

    override fun screenClassName(): String = AttendanceFaqFragment::class.simpleName.orEmpty()

    override fun gaScreenName(): String = GaScreen.ATTENDANCE_FAQS.screenName

    /**
     * Returns the injected view model; every load and observation goes through it.
     */
    private fun getButton() = viewModel.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_attendance_faq_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below needs the entity key. Without arguments or without that key, nothing is
        // tracked, observed or loaded, and the layout stays as inflated.
        arguments?.let { args ->
            if (args.containsKey(getString(R.string.attendance_faq_fragment_entity))) {
                entity = args.getString(getString(R.string.attendance_faq_fragment_entity))

                // Tracking runs first. The observers are then attached before showFaqs starts a
                // load.
                addToolbarAction()
                observeFaqs()
                observeError()
                showFaqs()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // With a screen reader on, focus moves to the toolbar's child at index 1. This happens
        // only when the host is a BaseActivity.
        if (AccessibilityHelper.isScreenReaderOn(context)) {
            val activity = activity
            if (activity is BaseActivity) {
                AccessibilityHelper.focusOn(activity.toolbar?.getChildAt(1))
            }
        }

        // Runs on every resume, so the drawer activity's title is cleared each time the fragment
        // returns to the foreground.
        addNavigationDrawer()
    }

    private fun addNavigationDrawer() {
        val activity = activity
        if (activity is BaseNavigationDrawerActivity) {
            activity.setToolbarTitle("")
        }
    }

    private fun showFaqs() {
        // The local copy lets the call below use a non-null entity even though the field is
        // mutable.
        val entity = entity ?: return
        // The load takes the current user, the entity and three decoded constant strings. Its
        // outcome arrives only through the observers, not as a return value.
        getButton().loadFaqs(
                getApplication().user,
                entity,
                decodePairs(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 2).intern(),
                decodePairs(charArrayOf(), 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                decodeShifted(charArrayOf(), 297 - (ViewConfiguration.getEdgeSlop() shr 16),
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 6,
                        TextUtils.getTrimmedLength("") + 3, true).intern()
        )
    }

    private fun observeFaqs() {
        // The observer is bound to the view lifecycle, so callbacks stop once the view is
        // destroyed.
        getButton().faqsResult.observe(viewLifecycleOwner) { result ->
            if (result is FaqResult.Success) {
                val data = result.data
                // A null or empty list is handled exactly like a failure and shows the retry view.
                if (data.isNullOrEmpty()) {
                    showLoadError()
                } else {
                    faqs = data
                    addFaqBuilder()
                }
            } else if (result is FaqResult.Failure) {
                showLoadError()
            }
        }
    }

    private fun observeError() {
        getButton().loadingState.observe(viewLifecycleOwner) { state ->
            if (state is LoadingState.Loading) {
                setVisibilityOfProgress(View.VISIBLE)
            } else if (state is LoadingState.Loaded) {
                setVisibilityOfProgress(View.GONE)
            }
        }
    }

    private fun addFaqBuilder() {
        // The list appears only when both context and fragment manager are available; otherwise
        // the result is dropped without any error view.
        context?.let { context ->
            fragmentManager?.let { fragmentManager ->
                FaqQuestionsBuilder()
                        .containerId(bottomSheetContainer.id)
                        .context(context)
                        .fragmentManager(fragmentManager)
                        .questions(buildQuestions())
                        .questionListener(this)
                        .show()

                // The footer depends on an application flag. The connectivity check sits inside
                // this branch, so the network error can only appear when the search bar is
                // enabled.
                if (getApplication().isSearchBarEnabled) {
                    SearchBarFooterBuilder()
                            .containerId(footerContainer.id)
                            .context(context)
                            .fragmentManager(fragmentManager)
                            .title(getString(R.string.attendance_faq_fragment_title))
                            .hint(getString(R.string.attendance_faq_fragment_hint))
                            .searchListener(this)
                            .show()

                    if (ConnectivityStatus.isDisconnected()) {
                        showNetworkError()
                    }
                }
            }
        }
    }

    /**
     * Maps each loaded item, in order, to one FaqQuestion built from its question, answer and
     * code.
     */
    private fun buildQuestions(): List<FaqQuestion> {
        val questions = mutableListOf<FaqQuestion>()
        for (item in faqs) {
            questions.add(
                    FaqQuestion(
                            item.question,
                            item.answer,
                            item.code
                    )
            )
        }
        return questions
    }

    private fun showNetworkError() {
        // The action first sends an analytics event and then opens account selection.
        val config = ErrorStateConfig.Builder()
                .colorRes(R.color.attendance_faq_fragment_color_res)
                .onAction {
                    sendStatus(decodeSeeded(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 1).intern())
                    openAccountSelection()
                }
                .build()
        ErrorStateView.show(ErrorStateView.Builder().config(config).build(), errorContainer)
    }

    private fun openAccountSelection() {
        context?.let {
            val picker = AccountPicker(getApplication().accounts, null)
            // Launches the account picker with request code 1100, passing the stored accounts and
            // authentication response.
            startActivityForResult(picker.createIntent(it, getApplication().authenticationResponse), 1100)
        }
    }

    private fun setVisibilityOfProgress(visibility: Int) {
        progressBar.visibility = visibility
    }

    private fun showLoadError() {
        // The error view needs both fragment manager and context.
        fragmentManager?.let { fragmentManager ->
            context?.let { context ->
                FaqQuestionsLoadErrorBuilder()
                        .containerId(faqContainer.id)
                        .context(context)
                        .fragmentManager(fragmentManager)
                        .maxAttempts(maxAttempts)
                        .attempt(attempt)
                        .retryListener(this)
                        .show()
            }
        }

        // The container is made visible whether or not the builder ran. onRetryClick hides it
        // again.
        faqContainer.visibility = View.VISIBLE
    }

    /**
     * Each call builds a new bundle with four entries. The second entry holds the hashed value, or
     * an empty string when it is missing. The third holds the accessibility status and the fourth
     * holds the screen label. Because the bundle is new each time, sendStatus can add keys without
     * affecting other events.
     */
    private fun buildBundle(): Bundle =
            bundleOf(
                    decodeShifted(charArrayOf(), (Process.myTid() shr 22) + 293,
                            SystemClock.elapsedRealtime().compareTo(0L) + 15, Color.alpha(0) + 8, true).intern() to
                            decodeShifted(charArrayOf(), 293 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                    5 - TextUtils.lastIndexOf("", '0'), Drawable.resolveOpacity(0, 0) + 6,
                                    true).intern(),
                    decodePairs(charArrayOf(), 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern() to
                            CustomApplication_.getInstance().hashedCpf?.value.orEmpty(),
                    decodePairs(charArrayOf(), 20 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).intern() to
                            AccessibilityHelper.statusValue(context),
                    decodePairs(charArrayOf(), signOf(TypedValue.complexToFloat(0)) + 14).intern() to
                            buildScreenLabel()
            )

    /**
     * Despite its name, this sends a screen-tracking call with the label, the bundle and a
     * ConnectivityManager obtained by a decoded service name. It sends nothing when the fragment
     * is detached from its activity.
     */
    private fun addToolbarAction() {
        activity?.let { activity ->
            AnalyticsTracker.getInstance().trackScreen(
                    activity,
                    buildScreenLabel(),
                    buildBundle(),
                    activity.getSystemService(
                            decodePairs(charArrayOf(), signOf(AudioTrack.getMinVolume()) + 12).intern()
                    ) as ConnectivityManager
            )
        }
    }

    private fun buildScreenLabel(): String {
        // The label is a decoded prefix followed by the formatted entity.
        val label = GaLabelFormatter.format(entity)
        return decodePairs(charArrayOf(), 18 - Gravity.getAbsoluteGravity(0, 0)).intern() + label
    }

    /**
     * Extends the common bundle with two more entries. One holds a decoded constant and the other
     * holds the supplied cta value, then the bundle is sent as an event.
     */
    private fun sendStatus(cta: String) {
        val bundle = buildBundle()
        bundle.putString(
                decodePairs(charArrayOf(), signOf(TypedValue.complexToFloat(0)) + 26).intern(),
                decodeShifted(charArrayOf('\u0000'), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 241,
                        1 - (ViewConfiguration.getTapTimeout() shr 16),
                        signOf(ViewConfiguration.getScrollFriction()), true).intern()
        )
        bundle.putString(
                decodeShifted(charArrayOf(), 291 - Color.blue(0), 17 - Color.blue(0),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16, false).intern(),
                cta
        )
        // No event is sent while the fragment has no activity.
        activity?.let { activity ->
            AnalyticsTracker.getInstance().trackEvent(
                    buildScreenLabel(),
                    bundle,
                    activity.getSystemService(
                            decodePairs(charArrayOf(), 12 - View.MeasureSpec.getMode(0)).intern()
                    ) as ConnectivityManager
            )
        }
    }

    private fun buildMessage(question: String?, answer: String?): String {
        // Joins a decoded prefix with the formatted entity, question and answer, each passed
        // through GaLabelFormatter.
        return decodePairs(charArrayOf(), 19 - View.resolveSize(0, 0)).intern() +
                GaLabelFormatter.format(entity) +
                GaLabelFormatter.format(question) +
                GaLabelFormatter.format(answer)
    }

    override fun onFaqQuestionClick(question: FaqQuestion) {
        // The click is reported before navigation. The question's key is passed to the answer
        // screen under a key read from a string resource.
        sendStatus(buildMessage(question.title, question.description))
        val bundle = Bundle()
        bundle.putString(getApplication().getString(R.string.attendance_faq_fragment_application), question.key)
        // Without a fragment manager the analytics event is still sent, but no answer screen
        // opens.
        val fragmentManager = fragmentManager ?: return
        view?.let { FaqAnswerNavigation.open(fragmentManager, R.id.info_container, it, bundle) }
    }

    override fun onRetryClick() {
        // The counter rises before the reload. Hiding the container removes the error view while
        // the new load runs.
        attempt++
        faqContainer.visibility = View.GONE
        showFaqs()
    }

    override fun onSearchBarClick() {
        // The search click is reported, then the header view's search is opened when a context
        // exists.
        sendStatus(decodePairs(charArrayOf(), signOf(PointF.length(0.0f, 0.0f)) + 25).intern())
        context?.let { HeaderView_.build(it).openSearch() }
    }

    companion object {
        private const val CHAR_OFFSET = 193
        private const val FIRST_KEY = '\u9202'
        private const val SECOND_KEY = '\u3fda'
        private const val THIRD_KEY = '\u00a6'
        private const val FOURTH_KEY = '\uefaa'
        private const val ACTION_LABEL_SEED = 2061573128174977512L

        fun newInstance(bundle: Bundle): AttendanceFaqFragment = AttendanceFaqFragment().apply {
            arguments = bundle
        }

        /**
         * Returns 1, 0 or -1 by comparison. NaN fails both tests, so signOf(NaN) returns -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Decodes an obfuscated literal by shifting each char, then optionally rotating and reversing the result
        private fun decodeShifted(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Reads chars[0 until length], so chars must hold at least length elements; otherwise
            // indexing throws.
            var decoded = CharArray(length)
            var index = 0
            while (index < length) {
                // Each char gets offset added and CHAR_OFFSET subtracted. The conversion back to
                // Char keeps only the low 16 bits.
                decoded[index] = (chars[index].code + offset).toChar()
                decoded[index] = (decoded[index].code - CHAR_OFFSET).toChar()
                index++
            }
            // Rotates left by rotation. For example, length 5 with rotation 2 turns "abcde" into
            // "cdeab": copy[0..1] goes to positions 3..4 and copy[2..4] goes to 0..2. A rotation
            // larger than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, decoded, split, rotation)
                System.arraycopy(copy, rotation, decoded, 0, split)
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                for (position in 0 until length) {
                    reversed[position] = decoded[length - position - 1]
                }
                decoded = reversed
            }
            return String(decoded)
        }

        // Decodes an obfuscated literal two chars at a time
        private fun decodePairs(chars: CharArray, length: Int): String {
            // Walks the input two chars at a time. An odd-sized array makes chars[index + 1] go
            // out of bounds on the last step.
            val decoded = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            while (index < chars.size) {
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                // The results are read back from pair, so this call is expected to write the
                // decoded pair into the same array.
                CharPairCipher.decrypt(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            // Only the first length chars are kept. A length larger than chars.size throws.
            return String(decoded, 0, length)
        }

        // Decodes an obfuscated literal whose first four chars hold the mixing key
        private fun decodeSeeded(chars: CharArray, length: Int): String {
            // The first four decoded chars act as the mixing key, and the loop never changes them.
            // Each later char is XORed with key char index % 4 and with (index - 4) * seed,
            // truncated to 16 bits. For example, index 6 uses key char 2 and multiplier 2.
            val decoded = SeededCharDecoder.decode(ACTION_LABEL_SEED, chars, length)
            var index = 4
            while (index < decoded.size) {
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                decoded[index] = ((index - 4).toLong() * ACTION_LABEL_SEED xor mixed).toInt().toChar()
                index++
            }
            // The four key chars are dropped from the result. A decoded array shorter than four
            // chars gives a negative count, and the String constructor throws.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
