/*
 * Forwards feature calls from the app to a delegate fetched once when this singleton first
 * initializes. When that delegate is null, queries return false, an empty string or null and
 * commands do nothing, so callers never need their own null check. The one exception is
 * getNoCardsView, which throws instead. Lis and balance models are turned into JSON with Gson
 * before being handed over, so the delegate only ever receives strings for them. The
 * activity-launch calls also log a named event before forwarding.
 */
package bridge

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponseItem
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis
import com.google.gson.Gson
import java.util.Date

object FeatureBridge {
    /**
     * Read-only and set only in init, so a delegate that appears in the holder later is never
     * picked up by this object.
     */
    private val viewModel: FeatureBridgeDelegate?

    init {
        // Kotlin runs this block once, on first access to FeatureBridge; if the holder has no
        // delegate at that moment, every method falls back for as long as this object lives.
        viewModel = FeatureBridgeDelegateHolder.Companion.getDelegate()
    }

    // Public Functions
    // ---------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    fun clear() {
        viewModel?.clear()
    }

    fun setEnabled(enabled: Boolean) {
        if (viewModel != null) {
            viewModel?.setEnabled(enabled)
        }
    }

    fun refresh() {
        if (viewModel != null) {
            viewModel?.refresh()
        }
    }

    fun setFlag(flag: Boolean) {
        if (viewModel != null) {
            viewModel?.setFlag(flag)
        }
    }

    fun setDate(date: Date) {
        if (viewModel != null) {
            viewModel?.setDate(date)
        }
    }

    fun getRecoveryDate(): Date? {
        val recoveryDate = if (viewModel != null) {
            viewModel?.getRecoveryDate()
        } else null

        return recoveryDate
    }

    fun clearLock() {
        if (viewModel != null) {
            viewModel?.clearLock()
        }
    }

    fun getNoCardsView(): NoCardsView_ {
        // Unlike the other getters there is no fallback value: a missing delegate, or a null from
        // it, both end in NullPointerException.
        val noCardsView = viewModel?.getNoCardsView() ?: throw NullPointerException()
        return noCardsView
    }

    fun getCardList(): String {
        if (viewModel == null) {
            return ""
        }

        // Two cases give an empty string: no delegate, or a delegate that returns null.
        return viewModel?.getCardList() ?: ""
    }

    fun getPasswordRecovery(): String {
        val passwordRecovery = viewModel?.getPasswordRecovery()

        // The delegate call runs first, then the null checks, so the result is either the
        // delegate's string or an empty string.
        return if (viewModel == null || passwordRecovery == null) {
            ""
        } else {
            passwordRecovery
        }
    }

    fun sendLis(lis: Lis) {
        viewModel ?: return

        // Serialization only happens once the delegate is known to exist, because the early return
        // above skips it.
        val json = Gson().toJson(lis)
        viewModel?.sendLis(json)
    }

    fun getPhones(): String {
        val phones = if (viewModel != null) {
            viewModel?.getPhones() ?: ""
        } else ""

        return phones
    }

    fun setValue(value: Double?) {
        if (viewModel != null) {
            viewModel?.setValue(value)
        }
    }

    fun isBalanceCardEnabled(): Boolean {
        if (viewModel != null) {
            // The toggle name is a fixed literal; a null answer from the delegate counts as
            // disabled.
            return viewModel?.isToggleEnabled("feat_cloud_card_balance_android") ?: false
        }

        return false
    }

    fun isBalanceCardEksEnabled(): Boolean {
        val balance = if (viewModel != null) {
            viewModel?.isToggleEnabled("feat_cloud_card_balance_eks") ?: false
        } else false

        return balance
    }

    fun isTextAccentColorSet(): Boolean {
        return if (viewModel != null) {
            viewModel?.isTextAccentColorSet() ?: false
        } else {
            false
        }
    }

    fun cancelPasswordRecovery(): Boolean {
        return if (viewModel == null) {
            false
        } else {
            viewModel?.cancelPasswordRecovery() ?: false
        }
    }

    fun checkRecoveryParameters(): Boolean {
        val balance = if (viewModel != null) {
            viewModel?.checkRecoveryParameters() ?: false
        } else {
            false
        }

        return balance
    }

    fun hasCardList(): Boolean {
        return viewModel?.hasCardList() ?: false
    }

    fun cancelAllLocks(): Boolean {
        // Copying the property into a local lets the compiler smart-cast it, so the delegate's
        // result is returned as-is, with no fallback.
        val viewModel = viewModel ?: return false

        return viewModel.cancelAllLocks()
    }

    fun isCancelEnabled(): Boolean {
        val viewModel = viewModel ?: return false

        return viewModel.isCancelEnabled()
    }

    fun getAccentFlag(): Boolean {
        val viewModel = viewModel ?: return false

        // The delegate may return null here, which is mapped to false.
        return viewModel.getAccentFlag() ?: false
    }

    fun onCallLisDetailActivity(request: BalanceAccountResponse?, lis: Lis?) {
        // Both models are serialized, and the event logged, even when there is no delegate; Gson
        // writes a null argument as the text null.
        val json = Gson().toJson(request)
        val json2 = Gson().toJson(lis)
        "callLisDetailActivity".logEvent()
        if (viewModel != null) {
            viewModel?.onCallLisDetailActivity(json, json2)
        }
    }

    fun isRecoveryThemeEnabled(): Boolean {
        val recoveryTheme = if (viewModel != null) {
            viewModel?.isRecoveryThemeEnabled() ?: false
        } else false

        return recoveryTheme
    }

    /**
     * Callers get null both when there is no delegate and when the delegate finds no typeface, so
     * they must supply their own default.
     */
    fun getTypeface(context: Context, typeface: String?): Typeface? {
        return if (viewModel != null) {
            viewModel?.getTypeface(context, typeface)
        } else null
    }

    fun onInsight(response: InsightResponseItem) {
        if (viewModel != null) {
            viewModel?.onInsight(response)
        }
    }

    fun updateToggle(toggleName: String) {
        if (viewModel == null) return

        viewModel?.updateToggle(toggleName)
    }

    fun onCallLisActivity(request: BalanceAccountResponse?, lisResponse: Lis?) {
        "callLisActivity".logEvent()
        // Here the event is logged before serializing, the reverse of onCallLisDetailActivity, but
        // both still run without a delegate.
        val balanceJson = Gson().toJson(request)
        val lisJson = Gson().toJson(lisResponse)

        if (viewModel != null) {
            viewModel?.onCallLisActivity(balanceJson, lisJson)
        }
    }

    fun checkOfflineRecovery(): Boolean {
        // The local snapshot allows a smart cast, so checkOfflineRecovery is called directly
        // without a safe call.
        val viewModel = viewModel
        val lockController = if (viewModel != null) {
            viewModel.checkOfflineRecovery()
        } else false

        return lockController
    }

    fun hasRecoveryParameters(): Boolean {
        return if (viewModel != null) {
            viewModel?.hasRecoveryParameters() ?: false
        } else false
    }

    fun isOfflineLockActive(): Boolean {
        val viewModel = viewModel
        val status = if (viewModel != null) {
            viewModel.isOfflineLockActive()
        } else false

        return status
    }

    fun reset() {
        val viewModel = viewModel ?: return
        viewModel.reset()
    }

    /**
     * There is no backing field, so the delegate is asked again on every read and the result can
     * change between reads.
     */
    val activity: AppCompatActivity?
        get() {
            val activity: AppCompatActivity?
            if (viewModel === null) {
                activity = null
            } else {
                activity = viewModel?.getActivity()
            }
            return activity
        }

    /**
     * Each number is null when there is no delegate, but a PhoneNumbers object is still built, so
     * this method itself never returns null.
     */
    fun getPhoneNumbers(): PhoneNumbers {
        val viewModel = viewModel
        val offline = viewModel?.getOfflinePhone()
        val recovery = viewModel?.getRecoveryPhone()
        val recovered = viewModel?.getRecoveredPhone()
        val chat = viewModel?.getChatPhone()
        val bb = viewModel?.getBbPhone()
        return PhoneNumbers(offline, recovery, recovered, chat, bb)
    }

}
