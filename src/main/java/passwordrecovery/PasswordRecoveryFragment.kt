/*
 * Shows a recovered password on a card and lets the user hide it again behind an optional
 * two-stage animation. The view model's state drives the screen: loading spinner, error routing,
 * storing the loaded RecoveryData, or filling the card with the password. A tap on the card turns
 * the RecoveryData durations into millisecond delays held in fields. Coroutines kept in
 * animationJob and pendingIntents then play the retraction and restore the card, and they are
 * cancelled on pause or destroy. Error codes are compared against strings built at runtime by
 * decode.
 */
package passwordrecovery

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.sdk.daldadex.com.br.passwordrecovery.utils.PasswordRecoveryTheme
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.android.synthetic.main.recovery_notlogged_fragment_pr.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import android.view.accessibility.AccessibilityEvent

class PasswordRecoveryFragment : BaseFragment() {
    val userSession: UserSession by inject()
    lateinit var presenter: RecoveryPresenter
    val recoveryActions: RecoveryActions by inject()
    private var recovery: RecoveryData? = null
    /**
     * Holds the card's own background while it is hidden; restoreCard puts it back, so it must be
     * saved before hideAnimation sets the card background to null.
     */
    private lateinit var background: Drawable
    /**
     * Parsed from the RecoveryData JSON in hideAnimation and read again later by the delayed
     * retraction step.
     */
    private lateinit var expansion: JsonObject
    private lateinit var retraction: JsonObject
    private var animationDurationMs: Long = 0 // tempo até o card principal voltar
    private var recoveryTimeMs: Long = 0 // tempo da animação de expansão
    /**
     * Set by showPresenterIntents to the restore job; cancelling it also cancels the
     * pendingIntents coroutine launched inside it.
     */
    var animationJob: Job? = null
    var pendingIntents: Job? = null
    /**
     * trackShowPassword reads this before the click handler clears it, so only the first card
     * click reports true and every later click reports false.
     */
    private var showPasswordVisible: Boolean = true // primeiro clique no card
    private val viewModel: PasswordRecoveryViewModel by viewModel { parametersOf(this) }
    private val accountRecovery: Boolean by lazy { userSession.isAccountRecovery() }
    /**
     * Reads userSession while the fragment is being constructed, so the injected session is
     * resolved at that point.
     */
    private val themeHelper = PasswordRecoveryTheme(userSession.brandingId())
    private val clickDelayMs = 500L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.recovery_notlogged_fragment_pr, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
    }

    /**
     * The card branch hides the card, schedules the spoken focus on the password, reports the
     * click and then detaches itself until restoreCard registers the listener again.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.card_show_password -> {
                onShowPasswordClicked()
                announcePassword()
                trackShowPassword()
                if (this.showPasswordVisible) {
                    this.showPasswordVisible = false
                }
                // Removing the listener blocks repeat taps while the card is hidden or animating.
                setClickListener(it, null)
            }

            R.id.bt_back_home -> {
                anim_show_password.Data()
                // The activity is finished before the back-home action is reported to
                // recoveryActions.
                this.activity?.finish()
                recoveryActions.onBackHome()
            }
        }
    }

    private fun onShowPasswordClicked() {
        hidePasswordCard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupView() {
        observeState()
        bindViews()
        applyLoadingColor()
        applyTheme()
        setupAccessibility()
        setupTitle()
    }

    private fun bindViews() {
        setClickListener(card_show_password, clickListener)
        setClickListener(bt_back_home, clickListener)
    }

    private fun applyTheme() {
        icon_show_pass.setTextAccentColor(context, themeHelper)
        applyCardTheme(card_show_password, context, themeHelper)
    }

    private fun setupTitle() {
        title_recovery_screen.text = resources.getText(R.string.title_password_recovery)
    }

    /**
     * Routes each RecoveryState variant to one view method and registers the observer before
     * asking the view model to load.
     */
    private fun observeState() {
        viewModel.state()
            .observe(this, { value: RecoveryState<*> ->
                when (value) {
                    is RecoveryState.Loading -> showLoading()
                    is RecoveryState.Error -> showError(value.errorCode)
                    is RecoveryState.RecoveryLoaded -> showRecovery(value.recovery)
                    is RecoveryState.Success -> showPassword(value.result.password)
                }
            })
        viewModel.loadRecovery()
    }

    private fun showRecovery(value: RecoveryData) {
        // A null recovery leaves the timing fields untouched when the card is clicked, so with no
        // loaded data both delays stay at 0 and the card is restored at once.
        this.recovery = value // guarda o modelo para controlar a animação
        viewModel.onRecoveryLoaded()
    }

    private fun showPassword(value: String) {
        // Fills the card details and password before hiding the loader, so the content group
        // becomes visible already populated.
        showCardInfo()
        showPasswordText(value)
        hideLoading()
        presenter.onPasswordShown()
        setupCardAccessibility()
    }

    private fun setupCardAccessibility() {
        ViewCompat.setAccessibilityDelegate(card_show_password, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat?) {
                info?.GradientCard0(layout_container_card_info)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
    }

    // códigos de erro identificados por strings cifradas
    private fun showError(value: String) {
        // An error code equal to the decoded constant closes the activity; any other code goes on
        // to showErrorScreen.
        if (value != decode(
                charArrayOf(),
                (ViewConfiguration.getTouchSlop() shr 8) + 117,
                5 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 2,
                false
            ).intern()
        ) {
            showErrorScreen(value)
        } else {
            this.activity?.finish()
        }
    }

    private fun showErrorScreen(value: String) {
        // A code equal to this second decoded constant is handed to recoveryActions, but only
        // while a context exists; otherwise the code is passed to GenericErrorFragment.newInstance
        // with the theme and placed in R.id.container under a fixed tag.
        if (value == decode(
                charArrayOf(),
                android.os.Process.getElapsedCpuTime().compareTo(0L) + 117,
                TextUtils.getTrimmedLength("") + 7,
                (ViewConfiguration.getTouchSlop() shr 8) + 5,
                true
            ).intern()
        ) {
            val context = context ?: return
            recoveryActions.onErrorAction(context)
        } else {
            activity?.supportFragmentManager?.CardSelected()
                ?.CardSelected(
                    R.id.container,
                    GenericErrorFragment.newInstance(value, themeHelper, null, null, true),
                    "FRAGMENT_GENERIC_ERROR_CARD"
                )
                ?.GradientDnsDTO()
        }
    }

    private fun trackShowPassword() {
        recoveryActions.onShowPassword(showPasswordVisible)
    }

    /**
     * Converts the RecoveryData durations from seconds to milliseconds; for example expansion 2
     * and retract 1 give recoveryTimeMs 2000 and animationDurationMs 3000.
     */
    private fun hidePasswordCard() {
        this.recovery?.apply {
            val delay = expansion.duration.toLong()
            val totalAnim = retract.duration.toLong()
            this@PasswordRecoveryFragment.recoveryTimeMs = delay * 1000
            this@PasswordRecoveryFragment.animationDurationMs = recoveryTimeMs + (totalAnim * 1000)
        }

        card_show_password.apply {
            this@PasswordRecoveryFragment.background = this.background
        }

        // With an animation the card is replaced by the expansion animation; without one the
        // password layout is swapped for the animation layout and only the restore timer runs.
        if (this.recovery?.hasAnimation == true) {
            card_show_password.visibility = View.INVISIBLE
            hideAnimation()
        } else {
            layout_show_password.visibility = View.INVISIBLE
            layout_animation.visibility = View.VISIBLE
            startCardRestoreJob()
        }
    }

    /**
     * The background is saved again here because the next step removes it from the card.
     */
    private fun hideAnimation() {
        card_show_password.apply {
            this@PasswordRecoveryFragment.background = this.background
        }
        //esconder o card principal
        card_show_password.background = null
        card_show_password.visibility = View.INVISIBLE
        // mostrar layout animation
        layout_animation.visibility = View.VISIBLE

        //trabalhando com o modelo
        this.recovery?.apply {
            this@PasswordRecoveryFragment.expansion =
                JsonParser().parse(expansion.value).asJsonObject
            this@PasswordRecoveryFragment.retraction =
                JsonParser().parse(retract.value).asJsonObject
            anim_show_password.apply {
                // Speed comes from the expansion settings and is kept for the retraction as well.
                speed = expansion.speed.toFloat()
            }
        }
        //animation
        anim_show_password.apply {
            setAnimationFromJson(this@PasswordRecoveryFragment.expansion.toString())
            GradientDnsDTO()
        }
        // tempo que o card principal fica escondido
        showPresenterIntents()
    }

    /**
     * Waits recoveryTimeMs, plays the retraction on the main thread, then starts the restore job,
     * which waits animationDurationMs again; with 2000 and 3000 ms the retraction starts 2000 ms
     * after the click and the card returns at 5000 ms.
     */
    private fun showPresenterIntents(): Job =
        GlobalScope.launch {
            // após a expansão toca a retração e agenda a volta do card principal
            delay(recoveryTimeMs)
            if (recovery != null) {
                launch(Dispatchers.Main) {
                    anim_show_password.setAnimationFromJson(retraction.toString())
                    anim_show_password.GradientDnsDTO()
                }
            }
            animationJob = startCardRestoreJob()
        }

    private fun startCardRestoreJob(): Job =
        GlobalScope.launch {
            layout_animation.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            // Runs on the main thread because restoreCard changes views after the delay.
            pendingIntents = launch(Dispatchers.Main) {
                delay(animationDurationMs)
                restoreCard()
                card_show_password.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }

    /**
     * Waits 500 ms after the click, then moves accessibility focus to the password text.
     */
    private fun announcePassword(): Job =
        GlobalScope.launch {
            delay(clickDelayMs)
            text_show_password.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

    private fun showPasswordText(value: String) {
        text_show_password.text = value
    }

    //region show current User
    private fun showAccountInfo() {
        val currentUser =
            userSession.accountNumber()
                .run { maskNumber(this) }
        card_type_name.text =
            context?.getString(R.string.app_name)
        text_card_last_numbers_and_holder_name.text =
            String.format(
                resources.getString(R.string.text_card_final_numbers),
                currentUser
            )

        activity?.also {
            image_flag_card.run {
                loadCardFlag(this, "default")
            }

            image_flag_background.run {
                applyFlagGradient(
                    view = this,
                    topColor = resolveColor(it, R.color.primary),
                    bottomColor = resolveColor(it, R.color.primary_dark),
                    activity = it
                )
            }
        }

        text_icon_arrow.visibility = View.GONE
    }

    /**
     * Each char becomes cs[i] + base - decodeKey, then the buffer is rotated left by key and
     * optionally reversed; for example ABCDE with key 2 becomes CDEAB, and reversed BAEDC.
     */
    private fun decode(cs: CharArray, base: Int, len: Int, key: Int, reverse: Boolean): String {
        var buf = CharArray(len)
        var mflip = 0

        for (i in 0 until len) {
            buf[i] = (cs[i] + base).toChar()

            buf[i] = (buf[i] - decodeKey).toChar()

        }

        if (key > 0) {
            val tmp = CharArray(len)
            System.arraycopy(buf, 0, tmp, 0, len)
            // These two copies move the first key chars to the end and shift the rest to the
            // front, which is a left rotation.
            System.arraycopy(tmp, 0, buf, len - key, key)
            System.arraycopy(tmp, key, buf, 0, len - key)
        }

        if (reverse) {
            val newbuf = CharArray(len)
            mflip = len - 1
            var index = 0

            while (mflip >= 0) {
                newbuf[index] = buf[mflip]
                index++
                --mflip
            }

            buf = newbuf
        }

        return String(buf)
    }

    companion object {
        /**
         * Shared by every instance and subtracted from every decoded char.
         */
        private var decodeKey = 40
    }

    /**
     * Without account recovery, fills the card from userSession.card() with the masked last
     * numbers, capitalised holder and type names, flag and gradient colours; the arrow is hidden
     * only while an activity is attached.
     */
    private fun showCardInfo() {
        if (!accountRecovery) {
            val currentUser =
                userSession.card()?.lastNumbers?.run { maskNumber(this) }

            val lastName =
                userSession.card()?.holderName?.run { capitalizeName(this) }

            card_type_name.text =
                userSession.card()?.typeName?.run { capitalizeName(this) }
            text_card_last_numbers_and_holder_name.text =
                String.format(
                    resources.getString(R.string.text_card_final_numbers_and_holder_name),
                    currentUser,
                    lastName
                )
            activity?.also {
                userSession.card()?.also { card ->
                    image_flag_card.run {
                        loadCardFlag(
                            this,
                            card.flag
                        )
                    }
                    image_flag_background.run {
                        applyFlagGradient(
                            view = this,
                            topColor = topColorOf(card.colors.topColor),
                            bottomColor = bottomColorOf(card.colors.bottomColor),
                            activity = it
                        )
                    }
                }
                text_icon_arrow.visibility = View.GONE
            }
            // Returns early so the account view is used only in the account recovery case.
            return
        }
        showAccountInfo()
    }

    private fun setupAccessibility() {
        configureAccessibility(card_show_password)
        configureAccessibility(show_pass_description)
        configureAccessibility(constraint_recovery_card_item)
        // Makes the card info container focusable so it can take accessibility focus.
        layout_container_card_info.isFocusable = true
        setAccessibilityHeading(title_recovery_screen)
    }

    private fun applyLoadingColor() {
        // cor do loading de acordo com o tema
        context?.let { context ->
            main_loading.indeterminateDrawable.setColorFilter(
                themeHelper.primaryColor(context),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    private fun hideLoading() {
        loading_container.visibility = View.GONE
        container_group.visibility = View.VISIBLE
    }

    private fun showLoading() {
        // INVISIBLE keeps the content's layout space while the spinner shows, and hideLoading
        // reverses both views.
        container_group.visibility = View.INVISIBLE
        loading_container.visibility = View.VISIBLE
    }
    //endregion

    //region animação
    override fun onPause() {
        super.onPause()
        // Restores the card and stops the timers only when GradientCard0 returns true, so a pause
        // mid-sequence does not leave the card hidden.
        if (anim_show_password.GradientCard0()) {
            restoreCard()
            cancelJobs()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels both timers so no delayed step touches the views after the fragment is
        // destroyed.
        cancelJobs()
    }

    /**
     * Undoes hidePasswordCard: puts the saved background back, shows the card and password layout,
     * re-registers the click listener and switches the texts to the show-again wording.
     */
    private fun restoreCard() {
        anim_show_password?.CardSelected()

        card_show_password.apply {
            this.background = this@PasswordRecoveryFragment.background
        }

        card_show_password.visibility = View.VISIBLE
        setClickListener(card_show_password, clickListener)
        layout_show_password.visibility = View.VISIBLE
        layout_animation.visibility = View.INVISIBLE

        icon_show_pass.text =
            context?.getString(R.string.icon_show_again)
        show_pass_description.text =
            context?.getString(R.string.description_touch_show_again)

        show_pass_description.sendAccessibilityEvent(
            8
        )
    }

    /**
     * Both cancels use safe calls, so a timer that was never started is skipped.
     */
    private fun cancelJobs() {
        cancelAnimationJob()
        cancelPendingJob()
    }

    private fun cancelAnimationJob() {
        animationJob?.cancel()
    }

    private fun cancelPendingJob() {
        pendingIntents?.cancel()
    }
    //endregion
}
