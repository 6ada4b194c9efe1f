/*
 * Lets the user pick which account to debit for a manual instant payment, then hands the choice on
 * to the values screen. onCreate builds the RewardsProgramTimelineList view model, observes its
 * viewState and navigation streams, and then asks it to load origins. Loading states swap the
 * content views for a shimmer. A Success state fills the recycler. Picking an origin enables the
 * continue button, whose click passes the choice to the view model. A navigation event then starts
 * PaymentManualValuesActivity for a result. The three models this screen forwards are read from
 * intent extras through bindBundle delegates.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.origin

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.instant.core.base.BaseErrorData
import br.com.daldadex.sdk.android.instant.core.base.view.BaseActivity
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixDebitOriginModel
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixLoadingButton
import br.com.daldadex.sdk.android.instant.payment.manual.features.values.PaymentManualValuesActivity
import br.com.daldadex.sdk.android.instant.payment.manual.features.values.model.PaymentManualValuesUserModel
import com.facebook.shimmer.ShimmerFrameLayout
import o.BaseTorteTixTypes
import o.ClaimIntraPortability
import common.DebitOriginService
import o.EffectuationKeyResponseData
import common.Error
import o.ViewAccessibility
import o.TorteTixManualBankDestiny
import common.bindBundle
import common.bundleOf
import o.TorteTixTransferSimulateResponseCredit
import o.TorteTixTransferSimulateResponseDataAccount
import o.BackendClient
import o.LoyaltyErrorBuilder
import o.PaymentManualBankDataTransferIspbResponse
import o.PaymentManualBankModel
import common.R
import o.RewardsProgramRescueDetail
import o.RewardsProgramTimelineFilterActivity_ViewBinding
import o.RewardsProgramTimelineItem
import o.RewardsProgramTimelineList
import o.TimerMessage
import androidx.lifecycle.ViewModelProvider

class PaymentManualDebitOriginActivity : BaseActivity() {

    /**
     * Assigned in setupViewModel; reading it before that throws
     * UninitializedPropertyAccessException, so setupViewModel must run before setupObservers.
     */
    private lateinit var cardList: RewardsProgramTimelineList

    private val shimmer: ShimmerFrameLayout by bindView(R.id.instant_payment_manual_debit_origin_shimmer
    )
    private val appBarLayout: View by bindView(R.id.payment_instant_app_bar_layout
    )
    private val recyclerView: RecyclerView by bindView(R.id.instant_payment_debit_origin_recycler_view_origins
    )
    private val continueButton: TorteTixLoadingButton by bindView(R.id.instant_payment_manual_debit_origin_bt_continue
    )

    /**
     * Delegated to bindBundle, so the model comes from the intent extras when the property is
     * read, under a key built at runtime by decodeShifted and interned.
     */
    private val currentSource: TorteTixTransferModel by bindBundle(decodeShifted(
            charArrayOf(),
            290 - sign(ViewConfiguration.getScrollFriction()),
            sign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 30,
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 14,
            true
        ).intern()
    )
    private val currentDestiny: TorteTixTransferModel by bindBundle(decodeShifted(
            charArrayOf(),
            336 - AndroidCharacter.getMirror('0').code,
            29 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 27,
            true
        ).intern()
    )
    /**
     * Uses decodeMasked rather than decodeShifted to build its extra key; the key argument mixes
     * in the process id shifted right by 22.
     */
    private val user: PaymentManualValuesUserModel by bindBundle(decodeMasked(
            ((Process.myPid() shr 22) + 56260).toChar(),
            64 - AndroidCharacter.getMirror('0').code,
            220 - (ViewConfiguration.getTapTimeout() shr 16)
        ).intern()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.instant_payment_manual_debit_origin_activity)

        setupViewModel()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the values screen records the screen again.
        trackScreen()
    }

    private fun setupViewModel() {
        // Builds the chain service, then repository, then factory; ViewModelProvider returns the
        // same view model for this activity across configuration changes.
        val service = BackendClient.api(DebitOriginService::class.java)
        val repository = RewardsProgramRescueDetail(service)
        val factory = LoyaltyErrorBuilder(repository, RewardsProgramTimelineItem())
        cardList = ViewModelProvider(this, factory).get(RewardsProgramTimelineList::class.java)
    }

    private fun setupObservers() {
        // Loading and Loaded only toggle visibility, Success rebuilds the list adapter and Failure
        // shows a dialog that closes the screen.
        cardList.viewState.observe(this) { state ->
            when (state) {
                is Error.Loading -> showLoading()
                is Error.Loaded -> hideLoading()
                is Error.Success -> setupOrigins(state.origins)
                is Error.Failure -> showError(state.error)
            }
        }
        // Each navigation value is destructured into source, destiny and user model, in that
        // order, and forwarded unchanged to openValues.
        cardList.navigation.observe(this) { (source, destiny, userModel) ->
            openValues(source, destiny, userModel)
        }
        // Called only after both observers are attached.
        loadOrigins()
    }

    private fun loadOrigins() {
        // When isConnected returns false no request is made; an error built from the STATUS_1 code
        // is shown instead, and both dialog callbacks finish the activity.
        if (PaymentManualBankModel.isConnected(this)) {
            val viewModel = cardList
            val document = EffectuationKeyResponseData.document
            viewModel.loadOrigins(EffectuationKeyResponseData.branch, EffectuationKeyResponseData.account, document)
        } else {
            val data = PaymentManualBankDataTransferIspbResponse().buildError(BaseTorteTixTypes.STATUS_1.code.toString())
            TorteTixManualBankDestiny.newInstance(data, ::closeScreen, ::closeScreen)
                .show(supportFragmentManager)
        }
    }

    private fun showError(error: BaseErrorData) {
        // Both callbacks of the dialog are closeScreen, so dismissing the error in either way ends
        // this screen.
        TorteTixManualBankDestiny.newInstance(error, ::closeScreen, ::closeScreen)
            .show(supportFragmentManager)
    }

    private fun trackScreen() {
        ClaimIntraPortability.trackScreen(this)
    }

    private fun trackAction(label: String) {
        ClaimIntraPortability.trackAction(this, label)
    }

    private fun openValues(
        currentSource: TorteTixTransferModel,
        currentDestiny: TorteTixTransferModel,
        user: PaymentManualValuesUserModel
    ) {
        // Uses request code REQUEST_NEW_TRANSACTION (1000) for the values screen.
        startActivityForResult(
            PaymentManualValuesActivity.createIntent(
                this,
                currentSource,
                currentDestiny,
                user,
            ),
            REQUEST_NEW_TRANSACTION
        )
    }

    private fun closeScreen() {
        this.finish()
    }

    private fun hideLoading() {
        // Reverses showLoading step by step and then calls the base class hook onContentLoaded.
        TorteTixTransferSimulateResponseDataAccount.show(appBarLayout)
        TorteTixTransferSimulateResponseDataAccount.show(recyclerView)
        TorteTixTransferSimulateResponseDataAccount.show(continueButton)
        TorteTixTransferSimulateResponseCredit.hideShimmer(shimmer)
        onContentLoaded()
    }

    private fun showLoading() {
        TorteTixTransferSimulateResponseDataAccount.hide(appBarLayout)
        TorteTixTransferSimulateResponseDataAccount.hide(recyclerView)
        TorteTixTransferSimulateResponseDataAccount.hide(continueButton)
        TorteTixTransferSimulateResponseCredit.showShimmer(shimmer)
        // Announces the loading text for accessibility services, since the visible content is
        // hidden while the shimmer plays.
        ViewAccessibility.announce(
            shimmer,
            getString(R.string.instant_payment_manual_debit_origin_loading)
        )
    }

    private fun setupOrigins(list: List<TorteTixDebitOriginModel>) {

        // In multi-source mode the adapter gets a flag and an add-origin action; the safe call
        // means the action does nothing when EffectuationKeyResponseData.callback is null.
        val adapter =
            if (RewardsProgramTimelineFilterActivity_ViewBinding.isMultiSource()) {
                TimerMessage(list, ::onOriginSelected, true) {
                    EffectuationKeyResponseData.callback?.onAddOrigin(user)
                }
            } else {
                TimerMessage(list, ::onOriginSelected)
            }

        recyclerView.adapter = adapter

        // The no-argument Handler posts to the current thread's looper; after 100 ms the list is
        // scrolled to the top, and the scroll is skipped when the adapter is empty.
        Handler().postDelayed({
            if (adapter.itemCount > 0) recyclerView.scrollToPosition(0)
        }, 100L)
    }

    private fun onOriginSelected(
        originModel: TorteTixDebitOriginModel,
        list: List<TorteTixDebitOriginModel>
    ) {
        // Each selection calls onClick again with a lambda that captures that origin and its list,
        // so the click passes along the origin chosen at that time together with this screen's
        // source, destiny and user.
        continueButton.enable()
        continueButton.onClick {
            // The selected account's description is sent as the tracking label before the
            // selection reaches the view model.
            trackAction(originModel.account.description)
            cardList.selectOrigin(
                originModel,
                list,
                currentSource,
                currentDestiny,
                user
            )
        }
    }

    override fun toolbarTitle(): CharSequence {
        return getString(R.string.instant_payment_transfer)
    }

    override fun screenTitle(): CharSequence {
        return getString(R.string.instant_payment_manual_debit_origin)
    }

    /**
     * Together with the next two overrides, tells BaseActivity to hide the help button and show
     * both close and back buttons.
     */
    override fun showsHelpButton(): Boolean {
        return false
    }

    override fun showsCloseButton(): Boolean {
        return true
    }

    override fun showsBackButton(): Boolean {
        return true
    }

    companion object {
        private const val REQUEST_NEW_TRANSACTION = 1000

        private val MASK_TABLE = charArrayOf()
        private const val MASK_XOR = 1308861331419327783L
        private const val SHIFT_BASE = 188
        private const val BUNDLE_KEY_XOR = -5420308687106378835L

        /**
         * Packs the three models into one Bundle of extras with bundleOf, each under a key
         * computed by decodeBundleKey and interned when the intent is built.
         */
        fun createIntent(
            caller: Context,
            user: TorteTixTransferModel,
            userOriginal: TorteTixTransferModel,
            recents: PaymentManualValuesUserModel
        ): Intent {
            return Intent(caller, PaymentManualDebitOriginActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        decodeBundleKey(charArrayOf(), 52667 - KeyEvent.keyCodeFromString("")).intern() to user,
                        decodeBundleKey(charArrayOf(), sign(SystemClock.elapsedRealtimeNanos()) + 52516).intern() to userOriginal,
                        decodeBundleKey(charArrayOf(), Color.rgb(0, 0, 0) + 16820319).intern() to recents
                    )
                )
            }
        }

        /**
         * Returns -1, 0 or 1; a NaN input fails both comparisons and yields -1.
         */
        private fun sign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Returns -1 for negative, 0 for zero and 1 for positive values.
         */
        private fun sign(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Decodes a string by shifting, rotating and optionally reversing its characters.
        private fun decodeShifted(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Each output char is the input char plus offset minus SHIFT_BASE; chars must hold at
            // least length entries.
            var result = CharArray(length)
            for (i in 0 until length) {
                result[i] = chars[i] + offset
                result[i] = result[i] - SHIFT_BASE
            }
            // A left rotation by rotation places: copy[rotation..] goes to the front and copy[0
            // until rotation] to the end, so "abcd" with rotation 1 becomes "bcda"; rotation must
            // not exceed length or arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, so "bcda" then becomes "adcb".
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = result[length - i - 1]
                }
                result = reversed
            }
            return String(result)
        }

        // Decodes a slice of the mask table with a position-dependent xor.
        private fun decodeMasked(key: Char, length: Int, start: Int): String {
            val result = CharArray(length)
            for (i in 0 until length) {
                // Each char is the table entry at start + i, xored with i times MASK_XOR and with
                // key, then cut to its low 16 bits; start + length must stay within MASK_TABLE.
                result[i] = (MASK_TABLE[start + i].code.toLong() xor (i * MASK_XOR) xor key.code.toLong()).toInt().toChar()
            }
            return String(result)
        }

        // Decodes an intent extra key with a position-dependent xor.
        private fun decodeBundleKey(chars: CharArray, key: Int): String {
            // The output has the same length as chars, so an empty input gives an empty key.
            val result = CharArray(chars.size)
            for (i in chars.indices) {
                // Each char is xored with i times key, then with BUNDLE_KEY_XOR as a Long, and
                // only the low 16 bits are kept by the Int-to-Char conversion.
                result[i] = ((chars[i].code xor (i * key)).toLong() xor BUNDLE_KEY_XOR).toInt().toChar()
            }
            return String(result)
        }
    }
}
