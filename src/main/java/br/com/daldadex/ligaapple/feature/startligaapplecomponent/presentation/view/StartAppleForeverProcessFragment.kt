/*
 * Hosts a web view flow and routes the events around it: LiveData from three injected view models
 * drives the web view, and intents arriving by broadcast or from a view model are mapped to
 * dispatches, link opening or sharing. Injection must run before any observer is attached, and
 * setupIntegration must run before the observers so that integrationListeners is set before they
 * call it. The broadcast receiver is registered in onStart and removed in onStop, so intents are
 * handled only while the fragment is started. Backend errors open an error screen and either
 * finish the activity or send a message to the web view.
 */
package br.com.daldadex.ligaapple.feature.startligaapplecomponent.presentation.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.lifecycle.Observer
import br.com.daldadex.ligaapple.feature.errormanager.presentation.view.ErrorManagerActivity
import br.com.daldadex.sdk.android.core.exception.BackendException
import com.google.gson.Gson
import common.BaseFragment
import common.IntegrationDataListener
import common.IntegrationListeners
import common.IntentAction
import common.LigaAppleConfigHolder
import common.LigaAppleInjector
import common.LigaAppleModule
import o.LinkData
import common.PurchaseDataAction
import common.PurchaseDataViewModel
import common.R
import common.SessionManager
import common.ShareContent
import common.StartIphoneForeverAction
import common.StartIphoneForeverViewModel
import common.StartLigaAppleFragmentIntents
import support.CharCipher
import common.TokenInfoAction
import common.TokenInfoViewModel
import common.TokenStatus
import common.WebViewListeners
import common.createAlertDialog
import common.createIntentFilter
import common.createLoadingDialog
import common.isAppInstalled
import common.openUrl
import common.registerBroadcastReceiver
import common.shareText
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_start_liga_apple.*

class StartAppleForeverProcessFragment : BaseFragment() {
    // Assigned only in setupIntegration; if that method returns early, any later read
    // (finishProcess, inactive token) throws UninitializedPropertyAccessException.
    private lateinit var integrationListeners: IntegrationListeners

    val loading: Dialog by lazy {
        createLoadingDialog { }
    }

    val alertDialog: AlertDialog by lazy {
        // Dismissal callback ends the flow the same way a logged-in finish does.
        createAlertDialog { finishProcess() }
    }

    private var globalReceiver: BroadcastReceiver? = null
    // Null when the fragment has no activity at first access; lazy caches that null for the
    // fragment's lifetime.
    private val intentFilter: IntentFilter? by lazy {
        activity?.createIntentFilter(action = IntentAction.DASHBOARD)

    }
    @Inject
    lateinit var viewModelTokenInfo: TokenInfoViewModel
    @Inject
    lateinit var viewModelStartIphoneForever: StartIphoneForeverViewModel

    @Inject
    lateinit var viewModelPurchaseData: PurchaseDataViewModel


    // Built with this fragment; the same instance serves as the integration-data sink and, cast,
    // as the web view's navigate and message listeners.
    val webViewListener: IntegrationDataListener = StartAppleForeverProcessFragmentIntegrationListener(this)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_start_liga_apple, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede every call below, because they read the lateinit view models.
        LigaAppleInjector.inject(this)
        // Dispatches Start before the observers exist; LiveData still delivers the latest value to
        // an observer once it is attached and active.
        setupIntegration()
        startLigaAppleObserver()
        actionIntentObserver()
        completeRegisterObserver()
        infoTokenObserver()
        simulateTokenObserver()
        purchaseDataLigaAppleObserver()
        observerStartProcessError()
        observerCheckoutError()
    }

    override fun onStart() {
        super.onStart()
        // Re-registered on every start; the stored reference is replaced each time and used by
        // onStop.
        registerGlobalListener()
    }

    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(globalReceiver)
    }

    fun onBackPressed() {
        // With history, the web view gets a message and steps back; without it, the whole activity
        // closes.
        if (itauWebView.canGoBack()) {
            itauWebView.sendMessage("")
            itauWebView.goBack()
        } else {
            activity?.finish()
        }
    }

    private fun observerStartProcessError() {
        viewModelStartIphoneForever.startProcessError.observe(viewLifecycleOwner, { event ->
            handleError(event?.error)
            // Uses let, not ?.let, so a null data map is still passed on; sendIntegrationData
            // ignores null.
            event?.data.let { data ->
                sendIntegrationData(data)
            }
        })
    }

    private fun observerCheckoutError() {
        viewModelPurchaseData.checkoutError.observe(viewLifecycleOwner, { event ->
            handleError(event?.error)
            event?.data.let { data ->
                sendIntegrationData(data)
            }
        })
    }

    private fun registerGlobalListener() {
        val receiver = activity.registerBroadcastReceiver(
            intentFilter
        ) { intent ->
            handleIntent(intent)
        }

        this.globalReceiver = receiver
    }

    private fun sendIntegrationData(data: HashMap<String, Any>?) {
        // The map must contain INTEGRATION_CHECKOUT, since getValue throws when the key is absent;
        // toString turns the value into the id.
        val id = data?.getValue(StartLigaAppleFragmentIntents.INTEGRATION_CHECKOUT).toString()

        data?.let {
            webViewListener.onIntegrationData(id, it)
        }
    }

    private fun handleError(exception: Exception?) {
        // Non-backend exceptions become null here, so errorType is null and the generic branch
        // runs.
        val backendException = exception as? BackendException
        openErrorScreen(backendException?.errorType)
        // Example: integrationId "efetuarLoginZup" closes the activity; any other id, or null,
        // sends an empty message to the web view instead.
        when (backendException?.integrationId) {
            "efetuarLoginZup" -> activity?.finish()
            else -> notifyWebView("")
        }
    }


    private fun notifyWebView(s: String) {
        itauWebView.sendMessage(s)
    }

    private fun openErrorScreen(errorType: BackendException.ErrorType?) {
        when (errorType) {
            // Network errors stop here and no error screen opens.
            BackendException.ErrorType.NETWORK -> return
            else -> Unit
        }
        activity?.let { context ->
            val intent = Intent(context, ErrorManagerActivity::class.java)
            // A null error type is sent under the NETWORK name, so the screen always receives a
            // name.
            intent.putExtra("EXCEPTION", errorType?.name ?: BackendException.ErrorType.NETWORK.name)
            context.startActivity(intent)
        }
    }

    private fun setupIntegration() {
        // Missing settings or config ends setup silently, leaving listeners unset and Start
        // undispatched.
        val settings = LigaAppleInjector.settings ?: return
        val config = LigaAppleModule.Settings.createConfig(settings) ?: return
        viewModelStartIphoneForever.setConfig(config)
        // The !! throws if the config carries no listeners.
        integrationListeners = config.listeners!!
        viewModelStartIphoneForever.dispatch(StartIphoneForeverAction.Start)
    }

    private fun startLigaAppleObserver() {
        viewModelStartIphoneForever.startLigaApple.observe(viewLifecycleOwner, {
            if (it != null) {
                itauWebView.run {
                    setToken(LigaAppleConfigHolder.config?.webToken)
                    // Both casts throw ClassCastException unless the listener object implements
                    // these interfaces.
                    setOnNavigateListener(webViewListener as WebViewListeners.OnNavigateListener)
                    setOnMessageListener(webViewListener as WebViewListeners.OnMessageListener)
                }
            }
        })
    }

    private fun completeRegisterObserver() {
        viewModelStartIphoneForever.completeRegister.observe(viewLifecycleOwner, {
            if (it != null)
            itauWebView.sendMessage(it)
        })
    }

    private fun actionIntentObserver() {
        // Intents from the view model go through the same path as broadcast intents.
        viewModelStartIphoneForever.actionIntent.observe(viewLifecycleOwner, Observer(this::handleIntent)
        )
    }

    fun handleIntent(intent: Intent?) {
        intent?.let {
            handleAction(it)
        }
    }

    private fun infoTokenObserver() {
        viewModelTokenInfo.tokenStatus.observe(viewLifecycleOwner, { value ->
            when (value) {
                // Only ACTIVE continues the flow; every other status, including null, notifies the
                // web view and reports an inactive token.
                TokenStatus.ACTIVE -> {
                    viewModelStartIphoneForever.dispatch(StartIphoneForeverAction.TokenActive)
                }
                else -> {
                    itauWebView.sendMessage("")
                    integrationListeners.onTokenInactive()
                }
            }
        })
    }

    private fun purchaseDataLigaAppleObserver() {
        viewModelPurchaseData.purchaseData.observe(viewLifecycleOwner, { code ->
            code?.let {
                itauWebView.sendMessage(it)
            }
        })
    }

    private fun simulateTokenObserver() {
        // Any emission, even null, sends an empty message; the value is ignored.
        viewModelPurchaseData.simulateToken.observe(viewLifecycleOwner, {
            itauWebView.sendMessage("")
        })
    }

    private fun onUserNotLogged() {
        // The session API URL decides the branch: null or empty shows the alert, whose dismissal
        // then finishes the process.
        val apiUrl = LigaAppleConfigHolder.config?.session?.apiUrl
        itauWebView.sendMessage("")
        when {
            // Reading the lazy property creates the dialog.
            apiUrl.isNullOrEmpty() -> alertDialog
            else -> {
                finishProcess()
            }
        }
    }

    fun handleAction(intentAction: Intent) {
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Extra key shared by every branch below; the seed is chosen by the sign of the thread
        // time.
        val details = decode(
            charArrayOf(),
            if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
        ).intern()
        // The session check runs before the action is read, so no action is handled while logged
        // out.
        if (!SessionManager.isLogged()) {
            onUserNotLogged()
            return
        }
        // Actions not listed are ignored.
        when (intentAction.action) {
            "com.daldadex.CHECK_ACTIVE_TOKEN" -> viewModelTokenInfo.dispatch(TokenInfoAction.CheckActiveToken)
            "com.daldadex.GET_REGISTRATION_DATA_COMPLETE" -> with(intentAction) {
                val registrationData = this.getStringExtra(details)
                viewModelStartIphoneForever.dispatch(StartIphoneForeverAction.CompleteRegistration(registrationData))
            }

            "com.daldadex.OPEN_LINK" -> with(intentAction) {
                // The extra is JSON; a missing extra, a null parse result or a null url opens
                // nothing.
                this.getStringExtra(details)?.let {
                    Gson().fromJson(it, LinkData::class.java)
                }?.url?.let { url ->
                    activity?.let { flowActivity ->
                        flowActivity.openUrl(url)
                    }
                }
            }
            "com.daldadex.BACK_TO_SERVICES" -> activity?.finish()
            "com.daldadex.SIMULATE_CHECKOUT" -> with(intentAction) {
                val checkoutData = this.getStringExtra(details)
                // The !! throws if the intent has no checkout extra.
                viewModelPurchaseData.dispatch(PurchaseDataAction.SimulateCheckout(checkoutData!!))
            }
            "com.daldadex.OTHER_APP_SHARING" -> with(intentAction) {
                // Both sharing actions parse the same ShareContent JSON and share only its title.
                this.getStringExtra(details)?.let {
                    Gson().fromJson(it, ShareContent::class.java)
                }?.let {
                    shareText(it.title)
                }
            }
            "com.daldadex.WHATSAPP_SHARING" -> with(intentAction) {
                this.getStringExtra(details)?.let {
                    Gson().fromJson(it, ShareContent::class.java)
                }?.let {
                    shareOnWhatsApp(it.title)
                }
            }
        }
    }

    private fun shareOnWhatsApp(text: String) {
        val complexValue = TypedValue.complexToFloat(0)
        // Seed is derived from the sign of complexToFloat(0), plus one.
        var packageName: String? = decode(
            charArrayOf(),
            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 1
        ).intern()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The installed-app check uses a second decoded name, with its seed chosen by the sign of
        // the scroll friction.
        if (!isAppInstalled(
                decode(
                    charArrayOf(),
                    if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                ).intern()
            )
        ) {
            // Without that app, null is passed to shareText in place of the decoded package name.
            packageName = null
        }
        shareText(text, packageName)
    }

    private fun finishProcess() {
        // Finishes the activity first, then notifies the integration listeners.
        activity?.finish()
        integrationListeners.onFinish()
    }

    companion object {
        private const val STRING_KEY = 4089254928393978179L

        // Decodes an encoded string constant.
        private fun decode(chars: CharArray, seed: Int): String {
            // CharCipher produces the working buffer; its first four chars are a header that later
            // chars are mixed with.
            val decoded = CharCipher.decode(STRING_KEY, chars, seed)
            var index = 4
            while (index < decoded.size) {
                // From index 4 on, each char is XORed with header char index % 4 and with (index -
                // 4) times the key, then truncated back to a char; at index 4 the key term is
                // zero.
                decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor
                        (index - 4) * STRING_KEY).toInt().toChar()
                index++
            }
            // The four header chars are dropped from the result, so the buffer needs at least four
            // chars.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
