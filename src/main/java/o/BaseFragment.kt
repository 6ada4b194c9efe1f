/*
 * Drives a consent screen for card limit management. The screen shows the current card limit, asks
 * a fragment-scoped ConsentViewModel for a simulation, and reacts to its outcome. When the outcome
 * arrives (pre-approval, limit overflow or error), the screen sets a consent status on an
 * activity-scoped SharedLimitViewModel, updates its views and may open SharedDataFragment. The
 * hasPreApproved flag links these outcomes to later choices: which analytics event is sent and
 * what is passed on to the shared model. Observers are installed in onAttach, before onCreateView
 * starts the load, so no result is missed.
 */
package o

import app.AnalyticsEvent
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import br.com.daldadex.pelvetia.ui.base.LimitManagerFragment
import java.util.HashMap
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import androidx.core.content.ContextCompat

class BaseFragment : LimitManagerFragment() {

    /**
     * Built on first use, so the view model is only created once the fragment is attached and has
     * an activity.
     */
    private val viewModelLazy: Lazy<*> =
        lazy(ViewModelInitializer(this))

    private val sharedViewModelLazy: Lazy<*> =
        lazy(SharedViewModelInitializer(this))

    private var hasPreApproved: Boolean by isSingleCharacterChange.CardSelected()

    /**
     * Set only by simulationObserver; reading it earlier throws, because it is a lateinit
     * property.
     */
    private lateinit var simulation: Statements20CreditCardInner

    /**
     * Builds the SharedLimitViewModel in the activity's ViewModelStore, so every fragment of the
     * same activity gets the same instance.
     */
    class SharedViewModelInitializer(private val fragment: LimitManagerFragment) : Lambda<Any>(0), Function0<Any> {

        override fun invoke(): Any {
            return createViewModel()
        }

        fun createViewModel(): ViewModel {
            fragment.limitManagerActivity()
            // The cast assumes the fragment is attached; the lazy holders are first read from
            // onAttach or later.
            val activity = fragment.activity as FragmentActivity
            val autorization = Statement20.Creator.Companion.getInstance().component()
            val dto = autorization.sharedViewModelFactory() as ViewModelProvider.Factory
            return ViewModelProvider(activity as ViewModelStoreOwner, dto).get(SharedLimitViewModel::class.java)
        }
    }

    /**
     * Builds the ConsentViewModel in the fragment's own ViewModelStore, so it lives as long as
     * this fragment and is not shared.
     */
    class ViewModelInitializer(private val fragment: LimitManagerFragment) : Lambda<Any>(0), Function0<Any> {

        override fun invoke(): Any {
            return createViewModel()
        }

        fun createViewModel(): ViewModel {
            fragment.limitManagerActivity()
            val keep = fragment as ViewModelStoreOwner
            val autorization = Statement20.Creator.Companion.getInstance().component()
            val dto = autorization.consentViewModelFactory() as ViewModelProvider.Factory
            return ViewModelProvider(keep, dto).get(ConsentViewModel::class.java)
        }
    }

    /**
     * Maps view ids to found views for findCachedViewById; it is created on first lookup and
     * emptied in onDestroyView.
     */
    private var viewCache: HashMap<Int, View?>? = null

    companion object {
        private lateinit var decoderAlphabet: CharArray
        private var decoderKey: Char = '\u0000'

        /**
         * Runs when the class loads, so the alphabet and key are set before openBankTitle is read
         * or any string is decoded.
         */
        init {
            initDecoder()
        }

        val openBankTitle: String =
            AccountItemView.getString("open_banking_title_gestao_limites", "Open Banking")

        internal fun initDecoder() {
            decoderAlphabet = charArrayOf()
            decoderKey = '\u0004'
        }

        // Restores a string that is stored as encoded character pairs.
        private fun decodeString(length: Int, shift: Byte, encoded: CharArray): String {
            // Works in two-character steps: equal pairs lose the shift, and other pairs are mapped
            // through CharGrid positions under the key. For a pair in one column, each row moves
            // one step. For a pair in one row, each column moves one step. Otherwise the two
            // columns are swapped. For length 5, count drops to 4, index 4 takes encoded[4] minus
            // shift, and the pairs (0,1) and (2,3) go through the loop.
            val alphabet = decoderAlphabet
            val key = decoderKey
            var count = length
            val decoded = CharArray(count)
            // With an odd length, the last character is handled alone by subtracting the shift, so
            // that the loop sees only whole pairs.
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - shift).toChar()
            }
            if (count > 1) {
                var index = 0
                while (index < count) {
                    val first = encoded[index]
                    val second = encoded[index + 1]
                    if (first == second) {
                        decoded[index] = (first.code - shift).toChar()
                        decoded[index + 1] = (second.code - shift).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        if (firstColumn == secondColumn) {
                            val nextFirstRow = CharGrid.shift(firstRow, key)
                            val nextSecondRow = CharGrid.shift(secondRow, key)
                            decoded[index] = alphabet[CharGrid.cellIndex(nextFirstRow, firstColumn, key)]
                            decoded[index + 1] = alphabet[CharGrid.cellIndex(nextSecondRow, secondColumn, key)]
                        } else if (firstRow != secondRow) {
                            decoded[index] = alphabet[CharGrid.cellIndex(firstRow, secondColumn, key)]
                            decoded[index + 1] = alphabet[CharGrid.cellIndex(secondRow, firstColumn, key)]
                        } else {
                            val nextFirstColumn = CharGrid.shift(firstColumn, key)
                            val nextSecondColumn = CharGrid.shift(secondColumn, key)
                            decoded[index] = alphabet[CharGrid.cellIndex(firstRow, nextFirstColumn, key)]
                            decoded[index + 1] = alphabet[CharGrid.cellIndex(secondRow, nextSecondColumn, key)]
                        }
                    }
                    index += 2
                }
            }
            return String(decoded)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observers must be in place before onCreateView launches the simulation load, or its
        // first results could pass unseen.
        installNotificationObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The card key is worked out first, then passed with the current shared limit info and the
        // flow origin. The result comes back through the observers, not as a return value.
        launchCoroutine {
            val key = viewModel().cardKey(flowController().cardInfo(), true)
            viewModel().loadSimulation(sharedViewModel().cardLimitInfo().value, flowController().origin(), key)
        }
        return inflater.inflate(R.layout.fragment_limit_manager_consent_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation because every step looks up views. setupStubListeners sets the
        // continue button's first listener, which changeTextNoPreApproval may replace later.
        setupSpanLink()
        setupStubListeners()
        showActualLimit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the cache so views from a destroyed hierarchy are not returned after the view is
        // recreated.
        clearFindViewByIdCache()
    }

    override fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    override fun findCachedViewById(i: Int): View? {
        // Returns the cached view or searches the current root and stores the hit. It returns null
        // when there is no root yet. A missing id is searched again on every call, since a null
        // entry looks the same as no entry.
        val view = (viewCache ?: HashMap<Int, View?>().also {
            viewCache = it
        })[i] ?: run {
            val root = getView() ?: return null
            root.findViewById<View>(i).also {
                viewCache?.put(i, it)
            }
        }
        return view
    }

    private fun installNotificationObservers() {
        // The fragment itself is the lifecycle owner, so these observers stay registered across
        // view recreation until the fragment is destroyed.
        viewModel().run {
            limitOverflow().observe(this@BaseFragment, limitOverflowObserver())
            preApproved().observe(this@BaseFragment, preApprovedObserver())
            simulationResult().observe(this@BaseFragment, simulationObserver())
            errorMessage().observe(this@BaseFragment, errorObserver())
        }
    }

    /**
     * If the limit info, its limit or the current limit is null, the text is set to null and the
     * field shows empty.
     */
    private fun showActualLimit() {
        (findCachedViewById(R.id.text_view_actual_limit) as TextView).text =
            sharedViewModel().cardLimitInfo().value
                ?.limit()
                ?.currentLimit()?.let {
                    resources.getString(
                        R.string.monetary_template, viewModel().formatMoney(it)
                    )
                }
    }

    private fun simulationObserver(): Observer<Statements20CreditCardInner> {
        return object : Observer<Statements20CreditCardInner> {
            override fun onChanged(inner: Statements20CreditCardInner?) {
                // Null values are ignored. A non-null simulation is kept for preApprovedObserver
                // and also copied into the shared model.
                inner?.let {
                    simulation = inner
                    sharedViewModel().setSimulation(it)
                }
            }
        }
    }

    private fun limitOverflowObserver(): Observer<Unit> {
        return object : Observer<Unit> {
            override fun onChanged(value: Unit?) {
                // The limit overflow case is handled like an error: no pre-approval, fallback
                // texts, then an attempt to show the shared data screen.
                sharedViewModel().setConsentStatus(ConsentStatus.withoutPreApproval())
                hasPreApproved = false
                changeTextNoPreApproval()
                openSharedData()
            }
        }
    }

    private fun preApprovedObserver(): Observer<Unit> {
        return object : Observer<Unit> {
            override fun onChanged(value: Unit?) {
                sharedViewModel().setConsentStatus(ConsentStatus.preApproved())
                // This reads the lateinit simulation, so it relies on simulationObserver having
                // run first.
                val limitAddedValue = simulation
                // Must be set before openSharedData, which copies the flag into the shared model.
                hasPreApproved = true
                openSharedData()
                (findCachedViewById(R.id.text_view_new_limit_available) as TextView).text =
                    limitAddedValue.availableLimit()?.let {
                        resources.getString(
                            R.string.monetary_template,
                            viewModel().formatMoney(it)
                        )
                    }
            }
        }
    }

    private fun errorObserver(): Observer<String> {
        return object : Observer<String> {
            override fun onChanged(value: String?) {
                // The flag is set before openSharedData runs, so that openSharedData passes false
                // on.
                hasPreApproved = false
                sharedViewModel().setConsentStatus(ConsentStatus.withoutPreApproval())
                changeTextNoPreApproval()
                openSharedData()
            }
        }
    }

    private fun openSharedData() {
        // When the flow controller declines, nothing is pushed, not even the pre-approval flag.
        if (!flowController().canShowSharedData()) {
            return
        }
        sharedViewModel().setPreApproved(hasPreApproved)
        val fragmentManager = limitManagerActivity().supportFragmentManager
        val transaction = fragmentManager.CardSelected()
        // An instance already registered under the class name is reused; otherwise a new one is
        // created by reflection.
        val fragment = fragmentManager.findFragmentByTag(SharedDataFragment::class.java.name)
            ?: SharedDataFragment::class.java.newInstance()
        transaction.GradientCard1(R.id.fragment_container, fragment as SharedDataFragment)
            .GradientCard0(SharedDataFragment::class.java.name)
            .GradientDnsDTO()
    }

    private fun setupSpanLink() {
        val textToReplace = resources.getString(
            R.string.limit_manager_conheca_o_open_banking, openBankTitle
        )
        val color = ContextCompat.getColor(
            requireContext(),
            R.color.guide_help_hint
        )
        // All three spans cover the whole text, so the entire sentence is underlined, coloured and
        // clickable.
        val spanned = SpannableString(textToReplace).apply {
            val spanFlag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            val start = 0
            val end = textToReplace.length
            setSpan(UnderlineSpan(), start, end, spanFlag)
            setSpan(OpenBankingLinkSpan(this@BaseFragment), start, end, spanFlag)
            setSpan(ForegroundColorSpan(color), start, end, spanFlag)
        }
        (findCachedViewById(R.id.link_meet_open_banking) as TextView).text =
            spanned
        (findCachedViewById(R.id.link_meet_open_banking) as TextView).movementMethod =
            LinkMovementMethod.getInstance()
    }

    class OpenBankingLinkSpan(private val owner: BaseFragment) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Tracks the click before showing the information dialog in the activity's fragment
            // manager.
            owner.sharedViewModel().trackEvent(ConsentEvents.meetOpenBankingClick())
            OpenBankingInfoDialog().show(
                owner.requireActivity().supportFragmentManager,
                "TAGS"
            )
        }
    }

    private fun changeTextNoPreApproval() {
        (findCachedViewById(R.id.imageView_LimitManagerOpbIcon) as ImageView).setImageResource(
            R.drawable.limit_manager_withou_pa_ops
        )
        (findCachedViewById(R.id.button_continue_to_limit_management) as Button).setOnClickListener {
            limitManagerActivity().onConsentStepDone()
            requireActivity().finish()
        }
        (findCachedViewById(R.id.my_limit_title_text_view) as TextView).setVisible(false)
        (findCachedViewById(R.id.container_info_limits)
                    as androidx.constraintlayout.widget.ConstraintLayout).setVisible(false)
        (findCachedViewById(R.id.want_higher_limit_text_view) as TextView).apply {
            text = this@BaseFragment.resources.getText(R.string.limit_manager_nao_foi_aumentar)
        }
        (findCachedViewById(R.id.button_continue_to_limit_management) as Button).apply {
            text = this@BaseFragment.resources.getText(R.string.limit_manager_no_thanks)
        }
    }

    private fun setupStubListeners() {

        (findCachedViewById(R.id.button_back_arrow) as Button).setOnClickListener {
            requireActivity().onBackPressed()
        }

        (findCachedViewById(R.id.button_continue_to_limit_management) as Button).setOnClickListener {
            // Picks the event from hasPreApproved at tap time. If hasPreApproved is true,
            // continueToPelveTiaPreApproved is tracked.
            sendEvent(
                ConsentEvents.continueToPelveTiaPreApproved(),
                ConsentEvents.continueToPelveTia()
            )
            limitManagerActivity().onConsentStepDone()
            val fragmentManager = limitManagerActivity().supportFragmentManager
            val transaction = fragmentManager.CardSelected()
            // Reuses an InputLimitFragment already registered under its class name; otherwise it
            // creates a new one.
            val fragment = fragmentManager.findFragmentByTag(InputLimitFragment::class.java.name)
                ?: InputLimitFragment::class.java.newInstance()
            transaction.GradientCard1(R.id.fragment_container, fragment as InputLimitFragment)
                .GradientCard0(InputLimitFragment::class.java.name)
                .GradientDnsDTO()
        }

        (findCachedViewById(R.id.button_continue_to_share_data) as Button).setOnClickListener {
            sendEvent(
                ConsentEvents.continueToShareDataPreApproved(),
                ConsentEvents.continueToShareData()
            )
            // Opens the consent web page with the query built by buildOpenBankingUrl.
            flowController().openWebView(buildOpenBankingUrl())
        }
    }

    private fun buildOpenBankingUrl(): String {
        // These platform values feed only the sign tests that set the lengths and shifts passed to
        // decodeString.
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val pairs = ArrayList<Pair<String, String?>>()
        pairs.add(
            "joRequisitos" to decodeString(
                6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                (46 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
                charArrayOf()
            ).intern()
        )
        pairs.add(
            "joProtocolo" to decodeString(
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 7,
                (124 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte(),
                charArrayOf()
            ).intern()
        )
        pairs.add("joPath" to "gestao_de_limites")
        pairs.add("" to "gestao_limites_cartoes")
        pairs.add("joNome" to "Gestão de limite cartões")
        // The card id comes from the shared limit info and is null when no info is loaded.
        pairs.add("joKey" to sharedViewModel().cardLimitInfo().value?.id())
        // The Uri builder is used only to join the pairs into a query. Only its query part is kept
        // and appended to the fixed prefix.
        val queryString = pairs.fold(
            Uri.parse("webview-open-banking/#/consentimento?").buildUpon()
        ) { builder, pair ->
            builder.appendQueryParameter(pair.first, pair.second)
        }.build().query

        return "webview-open-banking/#/consentimento?$queryString"
    }

    /**
     * Chooses between the two events from hasPreApproved at call time and sends the chosen one
     * through the shared model.
     */
    private fun sendEvent(preApprovedEvent: AnalyticsEvent, otherEvent: AnalyticsEvent) {
        sharedViewModel().trackEvent(
            if (hasPreApproved) preApprovedEvent else otherEvent
        )
    }

    private fun sharedViewModel(): SharedLimitViewModel {
        return sharedViewModelLazy.GradientDnsDTO() as SharedLimitViewModel
    }

    private fun viewModel(): ConsentViewModel {
        return viewModelLazy.GradientDnsDTO() as ConsentViewModel
    }
}
