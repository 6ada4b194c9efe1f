/*
 * Runs the card showcase screen: it shows a loading animation, passes the user and the formatted
 * account number to ShowCaseViewModel, then reacts to the view model's navigation and state
 * streams. Navigation events show either a tabbed pager of offers or a single offer fragment.
 * State events drive the loading animation, the error fragments, or a credit-segment flow that
 * calls back into this activity. Most result paths first call hideLoading to reveal the header and
 * bottom areas, and many then swap a fragment into one shared container. An info tooltip with id
 * 101 is created, linked and hidden through the TooltipManager kept in infoTooltip, and several
 * texts come from the two companion decoders.
 */
package br.com.daldadex.pf.feature.card.cardshowcase.showcase.view.activity

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.daldadex.feature.open.onboarding.CreditSegment
import br.com.daldadex.pf.feature.BaseLoggedActivity
import br.com.daldadex.pf.feature.card.cardshowcase.showcase.model.ErrorPSADTO
import br.com.daldadex.pf.feature.card.cardshowcase.showcase.model.OfferCredCardResponse
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView
import br.com.daldadex.pf.util.CustomViewPager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.cyvaren.R

import common.AccessibilityUtils
import common.AccountFormatter
import common.CardOfferFragment
import support.PairCipher
import common.CreditSegmentCallback
import common.CreditSegmentFlow
import common.DeepLinkNavigator
import common.ErrorMessageFragment
import common.FeatureToggles
import common.FocusUtils
import common.GenericErrorFragment
import common.PsaErrorFragment
import common.SessionState
import common.ShowCaseNavigation
import common.ShowCasePagerAdapter
import common.ShowCaseState
import common.ShowCaseViewModel
import common.TooltipManager
import common.bindView
import common.onClick
import common.replaceFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is its own CreditSegmentCallback: startCreditSegmentFlow passes `this`, so the flow
 * reports back through onSegmentUnavailable.
 */
@Suppress("TooManyFunctions", "LargeClass")
class ShowCaseActivity : BaseLoggedActivity(), CreditSegmentCallback {
    /**
     * The views are bound lazily by id, so they can only be read after setContentView in onCreate.
     */
    val tabLayout: TabLayout by bindView(R.id.show_case_activity_bind_view_7)
    private val viewPager: CustomViewPager by bindView(R.id.show_case_activity_bind_view_5)
    private val contentLayout: ViewGroup by bindView(R.id.bottom_container_3)
    val closeButton: ButtonIconView by bindView(R.id.show_case_activity_bind_view_2)
    val infoButton: ButtonIconView by bindView(R.id.show_case_activity_bind_view_3)
    private val loadingAnimation: LottieAnimationView by bindView(R.id.show_case_activity_bind_view)
    val headerLayout: ConstraintLayout by bindView(R.id.show_case_activity_bind_view_6)
    private val bottomLayout: ConstraintLayout by bindView(R.id.show_case_activity_bind_view_4)

    /**
     * Computed once when the activity is constructed. onResume uses this one value as both the
     * preferences file name and the boolean key inside it.
     */
    private val preferenceKey: String = decodeString(
        1977397547 - View.combineMeasuredStates(0, 0),
        AndroidCharacter.getMirror('0').code - 29707,
        KeyEvent.keyCodeFromString("").toShort(),
        (75 - ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).toByte(),
        View.resolveSize(0, 0) - 1039414604
    ).intern()

    val viewModel: ShowCaseViewModel by viewModel()

    /**
     * Set from outside the activity. Both the info button and the tooltip's link invoke it, and
     * while it is null those taps do nothing.
     */
    var onInfoClick: (() -> Unit)? = null

    /**
     * Holds the last tooltip manager shown by showTooltip, so hideInfoTooltip can close it later.
     * It stays null until the tooltip has been shown once.
     */
    private var infoTooltip: TooltipManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title comes from decodeChars; no resource text is shown directly.
        title = decodeChars(
            charArrayOf(),
            resources.getString(R.string.KMC_ED_IMAGE_INVALID_SCALING_FACTOR_DESC).substring(0, 152).codePointAt(92) - 31
        ).intern()
        setContentView(R.layout.activity_show_case)
        // Listeners are attached before loading starts, so the close button works even while the
        // animation runs.
        setupListeners()
        bindAnimationAndContent()
    }

    override fun onResume() {
        super.onResume()
        val sharedPref = getSharedPreferences(preferenceKey, Context.MODE_PRIVATE)

        // When the flag stored under preferenceKey is true, the flag is reset to false and the
        // activity closes itself. The flag therefore makes the screen close only once per time it
        // is set.
        if (sharedPref.getBoolean(preferenceKey, false)) {
            val editor = sharedPref.edit()
            editor.putBoolean(preferenceKey, false)
            editor.apply()
            editor.commit()

            finish()
        }

        // With no authenticated session, the shared session state is marked not expired.
        if (!customApplication.isAuthenticated) {
            SessionState.setExpired(false)
        }
    }

    /**
     * No analytics screen name and no tracking tags are reported for this screen.
     */
    override fun gaScreenName(): String = ""

    override fun getTrackingTags(): List<String> = arrayListOf()

    /**
     * Called by CreditSegmentFlow when no segment applies. It opens a deep link whose target text
     * is built by decodeChars.
     */
    override fun onSegmentUnavailable() {
        DeepLinkNavigator.navigate(
            decodeChars(charArrayOf(), 7 - View.getDefaultSize(0, 0)).intern(),
            this,
            customApplication
        )
    }

    /**
     * Maps each view-model state to one screen reaction. Segment and Psa both call showResult, and
     * Kotlin picks the overload that matches the type of each value: the Boolean one or the
     * ErrorPSADTO one.
     */
    private fun handleState(state: ShowCaseState) {
        when (state) {
            is ShowCaseState.Loading -> showLoadingAnimation()
            is ShowCaseState.Empty -> handleEmptyOffers()
            is ShowCaseState.Failure -> onFailure(state.message)
            is ShowCaseState.GenericError -> showGenericErrorAfterLoading()
            is ShowCaseState.Segment -> showResult(state.value)
            is ShowCaseState.Psa -> showResult(state.value)
        }
    }

    /**
     * A single offer skips the tabs: tabs and pager are hidden and CardOfferFragment fills the
     * shared container.
     */
    private fun showOffer(response: OfferCredCardResponse) {
        hideLoading()
        tabLayout.visibility = View.GONE
        viewPager.visibility = View.GONE
        supportFragmentManager.replaceFragment(CardOfferFragment.newInstance(response), R.id.show_case_activity_new_instance, false)
    }

    private fun showOffers(response: OfferCredCardResponse) {
        hideLoading()
        setupTabs(tabLayout)
        setupPager(response)
    }

    /**
     * When both card-offer toggles are on, the loading state stays visible while the view model
     * checks the credit segment, and the answer arrives as a later Segment state. Otherwise the
     * default generic error (code 422) is shown at once.
     */
    private fun handleEmptyOffers() {
        if (FeatureToggles.isCardOfferEnabled() && FeatureToggles.isCardOfferAvailable()) {
            viewModel.checkCreditSegment()
        } else {
            hideLoading()
            showDefaultGenericError()
        }
    }

    /**
     * A true value starts the SPA credit-segment flow. A false value shows the default generic
     * error, code 422.
     */
    private fun showResult(showAutomaticDebitParameters: Boolean) {
        hideLoading()
        if (showAutomaticDebitParameters) {
            startCreditSegmentFlow(CreditSegment.SPA)
        } else {
            showDefaultGenericError()
        }
    }

    private fun startCreditSegmentFlow(creditSegment: CreditSegment) {
        CreditSegmentFlow(this, customApplication, creditSegment, this).start()
    }

    private fun onFailure(s: String) {
        hideLoading()
        showErrorMessage(s)
    }

    /**
     * Swaps in a different animation resource from the one bindAnimationAndContent sets first. It
     * does not change the view's visibility.
     */
    private fun showLoadingAnimation() {
        loadingAnimation.setAnimation(R.raw.show_case_activity_animation)
    }

    /**
     * Startup order: the first animation is set and raised above the other views, the user and
     * account are handed to the view model, loading is requested, and only then are the observers
     * attached.
     */
    private fun bindAnimationAndContent() {
        loadingAnimation.setAnimation(R.raw.show_case_activity_animation_2)
        loadingAnimation.bringToFront()
        loadingAnimation.GradientDnsDTO()

        with(viewModel) {
            setUser(customApplication.user)
            // The account number goes through AccountFormatter and is sent as a String.
            loadOffers(AccountFormatter.format(customApplication.account.number).toString())
        }

        observeNavigation()
        observeState()
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(this) {
            handleNavigation(it)
        }
    }

    private fun observeState() {
        viewModel.state.observe(this) {
            handleState(it)
        }
    }

    /**
     * OfferList builds tabs and pager from the response, while SingleOffer shows one offer
     * fragment.
     */
    private fun handleNavigation(it: ShowCaseNavigation) {
        when (it) {
            is ShowCaseNavigation.OfferList -> showOffers(it.response)
            is ShowCaseNavigation.SingleOffer -> showOffer(it.response)
        }
    }

    private fun setupListeners() {
        closeButton.onClick {
            finish()
        }
        infoButton.onClick {
            onInfoClick?.invoke()
        }
    }

    /**
     * Public entry point. It anchors the tooltip under the info button.
     */
    fun showInfoTooltip() {
        showTooltip(this, infoButton)
    }

    fun setInfoButtonVisible(visible: Boolean) {
        infoButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Reads the tooltip text aloud for accessibility. It uses the same format string as
     * showTooltip, and premium and non-premium users get different decoded arguments.
     */
    private fun announceTooltip(view: View) {
        val isPremium = customApplication.user?.isPremium ?: false
        if (isPremium) {
            view.announceForAccessibility(
                getString(
                    R.string.show_case_activity_string_3,
                    decodeString(
                        packageName.codePointAt(3) + 1977397534,
                        android.os.Process.getGidForName("") - 29658,
                        (packageName.codePointAt(6) - 97).toShort(),
                        (resources.getString(R.string.KMC_ED_BUFFER_ALREADY_CLEARED).substring(0, 33)
                            .codePointAt(21) - 285).toByte(),
                        packageName.codePointAt(0) - 1039414690
                    ).intern()
                )
            )
        } else {
            view.announceForAccessibility(
                getString(
                    R.string.show_case_activity_string_3,
                    decodeString(
                        resources.getString(R.string.KMC_EV_OP_STRING_ERROR).substring(0, 86)
                            .codePointAt(32) + 1977397467,
                        packageName.codePointAt(4) - 29764,
                        (packageName.codePointAt(7) - 117).toShort(),
                        (resources.getString(R.string.KMC_LO_SERVER_URL_NOT_SET_DESC).substring(0, 59)
                            .length - 56).toByte(),
                        ImageFormat.getBitsPerPixel(0) - 1039414588
                    ).intern()
                )
            )
        }
    }

    /**
     * Exibe o tooltip de informações ancorado na view
     */
    private fun showTooltip(context: Context, body: View) {
        // Despite its name, this flag is the user's premium status; a missing user counts as
        // false.
        val isDebug = customApplication.user?.isPremium ?: false
        var title = context.resources.getString(
            R.string.show_case_activity_string_3,
            decodeString(
                resources.getString(R.string.KMC_UI_ODE_NOT_SUPPORTED_FOR_THE_DOCUMENT_TYPE).substring(0, 70)
                    .length + 1977397513,
                packageName.codePointAt(7) - 29776,
                (packageName.codePointAt(2) - 109).toShort(),
                (packageName.codePointAt(11) - 111).toByte(),
                resources.getString(R.string.KMC_EV_LOCK_CREATION_ERROR_DESC).substring(0, 85).length - 1039414674
            ).intern()
        )

        // Premium users get a different decoded argument for the same format string. The link
        // range in toLinkText also differs by one for them.
        if (isDebug) {
            title = context.resources.getString(
                R.string.show_case_activity_string_3,
                decodeString(
                    packageName.codePointAt(5) + 1977397464,
                    -29659 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (resources.getString(R.string.KMC_CL_LISTENER_NULL).substring(0, 47).length - 47).toShort(),
                    (packageName.length - 73).toByte(),
                    -1039414592 - TextUtils.lastIndexOf("", '0', 0, 0)
                ).intern()
            )
        }

        val infoBottomSheetModel = TooltipManager.getInstance()
        // Any tooltip already open with id 101 is hidden first, so only one tooltip exists for
        // this id. The same id is used by toLinkText, the close button and hideInfoTooltip.
        hideTooltip(infoBottomSheetModel, 101)
        val header = title.toLinkText(infoBottomSheetModel, 101)
        // The tooltip uses the custom layout activity_show_case_2, and touches inside it are
        // handled by the close policy. Its text is the spanned title.
        infoBottomSheetModel.create(this, 101)
            .anchor(body, TooltipManager.Gravity.BOTTOM)
            .closePolicy(TooltipManager.ClosePolicy.TOUCH_INSIDE_EXCLUSIVE, 0L)
            .text(header)
            .withArrow(true)
            .withCustomView(
                R.layout.activity_show_case_2,
                true
            )
            .scale(1.toFloat())
            .margin(30)
            .show()

        // These views live in the tooltip's custom layout, so they can only be looked up after
        // show().
        val textView = findViewById<TypefacedTextView>(R.id.text_view_5)
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. Without
        // it, the link in the title would do nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.movementMethod
        announceTooltip(textView)

        // The tooltip's own close button hides it by the shared id.
        findViewById<ButtonIconView>(R.id.show_case_activity_item).onClick {
            hideTooltip(infoBottomSheetModel, 101)
        }
        infoTooltip = infoBottomSheetModel
    }

    fun hideInfoTooltip() {
        infoTooltip?.let {
            hideTooltip(it, 101)
        }
    }

    /**
     * Hides the tooltip only when the manager can find one with this id, so calling it with
     * nothing shown is harmless.
     */
    private fun hideTooltip(tooltips: TooltipManager, tooltipId: Int) {
        if (tooltips.find(tooltipId) != null) {
            tooltips.hide(tooltipId)
        }
    }

    /**
     * Cria a string com o link clicável
     */
    private fun String.toLinkText(
            infoBottomSheetModel: TooltipManager,
            tooltipId: Int
    ): SpannableString = SpannableString(this).also {
        // Characters 9 up to 30 (premium) or 29 (other users) become the link, so the formatted
        // title must be at least that long. A shorter title makes setSpan throw
        // IndexOutOfBoundsException.
        val isPhonePJ = customApplication.user?.isPremium ?: false
        val startPosition = if (isPhonePJ) 30 else 29
        it.setSpan(
                object : ClickableSpan() {
                    // Tapping the link closes the tooltip first and then runs the same callback as
                    // the info button.
                    override fun onClick(view: View) {
                        hideTooltip(infoBottomSheetModel, tooltipId)
                        onInfoClick?.invoke()
                    }

                    // The link is drawn underlined, on top of the default ClickableSpan look.
                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        textPaint.isUnderlineText = true
                        textPaint.density = 1.toFloat()
                    }
                },
                9, startPosition,
                33
        )
        // The same character range is coloured white and set in bold, so the link range is styled
        // in three ways.
        it.setSpan(
                ForegroundColorSpan(
                    Color.WHITE
                ), 9, startPosition, 33
        )
        it.setSpan(
                StyleSpan(
                    Typeface.BOLD
                ), 9, startPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Cria o componente de abas para o slide de cartões
     */
    private fun setupTabs(tabs: TabLayout) {
        // Adds two tabs, each titled from a string resource. Each call adds two more tabs to the
        // TabLayout.
        tabs.addTab(
                tabs.newTab()
                        .GradientCard0(
                                getString(R.string.show_case_activity_string_2)
                        )
        )
        tabs.addTab(
                tabs.newTab()
                        .GradientCard0(
                                getString(R.string.show_case_activity_string)
                        )
        )
    }

    /**
     * Cria slides de acordo com os cartões que o usuário tem disponível
     */
    private fun setupPager(response: OfferCredCardResponse) {
        // Links pager and tabs both ways. Swiping the pager selects the matching tab through
        // TabLayoutOnPageChangeListener, and selecting a tab sets the pager's current item to the
        // tab's position.
        ShowCasePagerAdapter(supportFragmentManager, response).apply {
            viewPager.adapter = this
            viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    /**
     * Encerra o state de loading
     */
    private fun hideLoading() {
        // On Lollipop and later, hiding the animation is animated: a 600 ms slide toward the top,
        // applied only to the loading view inside contentLayout. beginDelayedTransition must run
        // before the visibility change it animates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val slide = Slide(
                Gravity.TOP
            ).apply {
                duration = 600
                addTarget(R.id.show_case_activity_bind_view)
            }
            TransitionManager.beginDelayedTransition(contentLayout, slide)
        }
        loadingAnimation.visibility = View.GONE
        loadingAnimation.Data()
        // Hiding the loading always reveals the content, so every caller also gets the header, the
        // bottom area and focus.
        showContent()
    }

    /**
     * Exibe o conteúdo da tela
     */
    private fun showContent() {
        headerLayout.visibility = View.VISIBLE
        bottomLayout.visibility = View.VISIBLE
        // Both input focus and accessibility focus go to the close button, so screen readers start
        // there.
        closeButton.requestFocus()
        FocusUtils.requestAccessibilityFocus(closeButton)
    }

    private fun showGenericErrorAfterLoading() {
        hideLoading()
        showGenericError(false)
    }

    private fun showDefaultGenericError() {
        showGenericError(true)
    }

    /**
     * Used for Failure states. Accessibility is turned on for the header and off for the tabs and
     * pager, which stay visible behind ErrorMessageFragment.
     */
    private fun showErrorMessage(error: String) {
        AccessibilityUtils.enableAccessibility(headerLayout)
        headerLayout.requestFocus()
        closeButton.requestFocus()
        AccessibilityUtils.disableAccessibility(tabLayout)
        AccessibilityUtils.disableAccessibility(viewPager)
        supportFragmentManager.replaceFragment(ErrorMessageFragment.newInstance(error), R.id.show_case_activity_new_instance, false)
    }

    /**
     * Hides tabs and pager and shows only the header with GenericErrorFragment. For example,
     * showDefaultGenericError passes true and gets code 422, while showGenericErrorAfterLoading
     * passes false and gets 666.
     */
    private fun showGenericError(isVisible: Boolean) {
        headerLayout.visibility = View.VISIBLE
        headerLayout.requestFocus()
        closeButton.requestFocus()
        tabLayout.visibility = View.GONE
        viewPager.visibility = View.GONE

        val errorCode = if (isVisible) 422 else 666
        supportFragmentManager.replaceFragment(GenericErrorFragment.newInstance(errorCode), R.id.show_case_activity_new_instance, false)
    }

    /**
     * Unlike the other error screens, a PSA error hides the header, so PsaErrorFragment fills the
     * screen without the close and info buttons.
     */
    private fun showResult(errorPSADTO: ErrorPSADTO) {
        hideLoading()
        headerLayout.visibility = View.GONE
        supportFragmentManager.replaceFragment(PsaErrorFragment.newInstance(errorPSADTO), R.id.show_case_activity_new_instance, false)
    }

    companion object {
        /**
         * Offsets and keys shared by the two decoders below.
         */
        private val charOffset = 1039414706
        private val lengthOffset = 29658
        /**
         * decodeString reads from byteTable when it is not null and from shortTable otherwise.
         */
        private val shortTable = shortArrayOf()
        private val byteTable: ByteArray? = null
        private val indexOffset = -1977397223
        private val thirdKey = '\u0fbd'
        private val secondKey = '\u396c'
        private val fourthKey = '\uec14'
        private val firstKey = '\u1854'

        /**
         * Decodifica uma string ofuscada a partir das tabelas de deslocamento
         */
        @JvmStatic
        private fun decodeString(index: Int, length: Int, delta: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            // The real count is length + 29658. For example, a length of -29656 gives 2
            // characters. A count of exactly -1 means the count is read from the table at index +
            // indexOffset instead. A count of 0 or less after that yields an empty string.
            var count = length + lengthOffset
            val fromTable = count == -1
            if (fromTable) {
                val bytes = byteTable
                count = if (bytes == null) {
                    (shortTable[indexOffset + index] + lengthOffset).toShort().toInt()
                } else {
                    (bytes[indexOffset + index] + lengthOffset).toByte().toInt()
                }
            }
            if (count > 0) {
                var position = index + count - 2 + indexOffset + if (fromTable) 1 else 0
                // The first character is `first + charOffset` taken as a char. Each further
                // character is the previous one plus (table entry + delta) XOR mask, reading the
                // table backwards from position.
                var current = (first + charOffset).toChar()
                builder.append(current)
                var appended = 1
                while (appended < count) {
                    val bytes = byteTable
                    val step = if (bytes == null) {
                        (shortTable[position] + delta).toShort().toInt()
                    } else {
                        (bytes[position] + delta).toByte().toInt()
                    }
                    position--
                    current += step xor mask.toInt()
                    builder.append(current)
                    appended++
                }
            }
            return builder.toString()
        }

        /**
         * Decodifica uma string ofuscada processando os caracteres em pares
         */
        @JvmStatic
        private fun decodeChars(data: CharArray, length: Int): String {
            // Works on the data two characters at a time through PairCipher.decrypt with the four
            // key chars, so data must have an even size. The result is the first `length` decoded
            // characters, which requires length to be no larger than data.size.
            val result = CharArray(data.size)
            val pair = CharArray(2)
            var position = 0
            while (position < data.size) {
                pair[0] = data[position]
                pair[1] = data[position + 1]
                PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                result[position] = pair[0]
                result[position + 1] = pair[1]
                position += 2
            }
            return String(result, 0, length)
        }
    }
}
