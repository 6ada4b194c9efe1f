/*
 * Hosts one web view that drives a start and purchase flow. After injection it hands client data
 * to the start view model and dispatches the start action. It then observes LiveData from three
 * injected view models, loading each URL they emit into the web view and clearing it on resets,
 * errors or a missing token. Broadcast intents, whether received while the fragment is started or
 * replayed through the start view model, are routed by action to handlers that finish the
 * activity, share text, open links or dispatch further actions. Tracking and the loading dialog go
 * through a nested listener that forwards to the integration listeners taken from the client data.
 */
package br.com.daldadex.itauparasempre.feature.startcomponent.presentation.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.lifecycle.Observer
import br.com.daldadex.itauparasempre.feature.errormanager.presentation.view.ErrorManagerActivity
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.webview.component.view.ItauWebView
import com.google.gson.Gson
import core.BaseFragment
import core.BroadcastActions
import core.ClientSession
import core.EventKeys
import javax.inject.Inject
import core.IntegrationListeners
import o.LinkData
import core.PurchaseAction
import core.PurchaseDataViewModel
import core.R
import core.SessionState
import core.ShareData
import core.StartAction
import core.StartComponentInjector
import core.StartViewModel
import core.TokenAppStatus
import core.TokenInfoAction
import core.TokenInfoViewModel
import core.WebViewEventListener
import core.createAlertDialog
import core.createIntentFilter
import core.createLoadingDialog
import core.isPackageInstalled
import core.openUrl
import core.registerActionReceiver
import core.shareText
import java.util.HashMap

/**
 * The injected view models exist only after StartComponentInjector.inject runs in onViewCreated,
 * so nothing may read them in onCreateView or earlier.
 */
class StartProcessFragment : BaseFragment() {

    @Inject
    lateinit var viewModelStart: StartViewModel

    @Inject
    lateinit var viewModelPurchaseData: PurchaseDataViewModel

    @Inject
    lateinit var viewModelTokenInfo: TokenInfoViewModel

    /**
     * Built on first use by showLoading or hideLoading; the block passed to createLoadingDialog is
     * empty.
     */
    val loadingDialog: Dialog? by lazy {
        createLoadingDialog { }
    }

    /**
     * checkToken only reads this property, so its first access is what builds the dialog through
     * createAlertDialog; the passed block calls cancel(), which finishes the activity and notifies
     * the integration listeners.
     */
    val alertDialog: AlertDialog by lazy {
        createAlertDialog { cancel() }
    }

    /**
     * Built from the host activity on first access and covers every action in
     * BroadcastActions.all(); if there is no activity at that moment the lazy value stays null for
     * the fragment's lifetime.
     */
    private val filter: IntentFilter? by lazy {
        activity?.createIntentFilter(actions = BroadcastActions.all())
    }

    /**
     * Keeps a reference back to this fragment so web view callbacks can reach
     * integrationListeners, attachedActivity and the loading dialog.
     */
    val webViewListener: WebViewEventListener = FragmentWebViewListener(this)

    /**
     * Assigned only in setupClientData; if that method returns early, any later tracking, cancel
     * or token-unavailable call throws UninitializedPropertyAccessException.
     */
    private lateinit var integrationListeners: IntegrationListeners

    /**
     * Set in onStart and handed to unregisterReceiver in onStop, so each registration is paired
     * with one unregistration.
     */
    private var receiver: BroadcastReceiver? = null

    /**
     * Kept from onAttach so hideLoading can check isFinishing on the activity that was attached.
     */
    private var attachedActivity: Activity? = null

    /**
     * Maps view ids to views for findCachedView; it is created on the first lookup and emptied in
     * onDestroyView so views from a destroyed hierarchy are never returned.
     */
    private var pageArgs: HashMap<Int, View?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_start,
            container,
            false
        )
    }

    /**
     * Injection must come first because every later step reads an injected view model;
     * setupClientData dispatches StartAction.Start before the observers are registered, and
     * LiveData still delivers the latest value to each observer once the view lifecycle is active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StartComponentInjector.inject(this)
        setupClientData()
        observeWebViewSetup()
        observeBroadcasts()
        observeStartUrl()
        observeTokenStatus()
        observePurchaseReset()
        observePurchaseUrl()
        observeStartEvents()
        observePurchaseEvents()
    }

    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    /**
     * Unregisters the receiver that onStart stored.
     */
    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(receiver)
    }

    /**
     * When the web view has history it is first loaded with an empty string and then stepped back;
     * otherwise the host activity is finished. Repeated lookups come from the view cache after the
     * first one.
     */
    fun handleBackPressed() {
        if ((findCachedView(
                R.id.itauWebView
            ) as ItauWebView).canGoBack()
        ) {
            (findCachedView(
                R.id.itauWebView
            ) as ItauWebView).loadContent("")
            (findCachedView(
                R.id.itauWebView
            ) as ItauWebView).goBack()
        } else {
            activity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Contexts that are not an Activity leave attachedActivity unchanged.
        if (context is Activity) {
            attachedActivity = context
        }
    }

    /**
     * Every result is passed to both handleError and onPageEvent, so a single emission can show
     * the error screen and also report a page.
     */
    private fun observeStartEvents() {
        viewModelStart.eventResult().observe(
            viewLifecycleOwner,
            Observer { result ->
                handleError(result?.error())
                onPageEvent(result?.data())
            }
        )
    }

    /**
     * Same handling as observeStartEvents, applied to purchase results.
     */
    private fun observePurchaseEvents() {
        viewModelPurchaseData.eventResult().observe(
            viewLifecycleOwner,
            Observer { result ->
                handleError(result?.error())
                onPageEvent(result?.data())
            }
        )
    }

    /**
     * Called from onStart; each received intent goes to the same handler used for broadcasts
     * replayed by the start view model.
     */
    private fun registerBroadcastReceiver() {
        receiver =
            activity.registerActionReceiver(filter) {
                onBroadcastReceived(it)
            }
    }

    /**
     * The map must contain the EventKeys.pageName() key, because getValue throws
     * NoSuchElementException when it is absent; a null map skips tracking.
     */
    private fun onPageEvent(arguments: HashMap<String, Any>?) {
        val key = arguments?.getValue(EventKeys.pageName()).toString()
        arguments?.let { webViewListener.trackPage(key, arguments) }
    }

    /**
     * Any exception that is not a BackendException yields a null error type, which openErrorScreen
     * reports as NETWORK.
     */
    private fun handleError(error: Exception?) {
        val backendError = error as? BackendException
        val errorEnum = backendError?.errorType()
        openErrorScreen(errorEnum)
        // The argument is evaluated before loadWebViewUrl runs, so on the matching code the return
        // leaves handleError without touching the web view; every other error clears it.
        loadWebViewUrl(
            // This error code closes the screen instead of clearing the web view
            if (backendError?.errorCode() == "gerarLoginZup.samsung") {
                activity?.finish()
                return
            } else {
                ""
            }
        )
    }

    private fun loadWebViewUrl(param: String) {
        (findCachedView(R.id.itauWebView) as ItauWebView).loadContent(param)
    }

    /**
     * TOKEN errors never open the error screen. Any other type is passed under the "EXCEPTION"
     * extra by name, and a null type falls back to NETWORK, so null produces the extra "NETWORK".
     */
    private fun openErrorScreen(errorEnum: BackendException.ErrorType?) {
        if (errorEnum == BackendException.ErrorType.TOKEN) {
            return
        }
        activity?.let { context ->
            val intent = Intent(
                context,
                ErrorManagerActivity::class.java
            )
            intent.putExtra(
                "EXCEPTION",
                errorEnum?.name ?: BackendException.ErrorType.NETWORK.name
            )
            context.startActivity(intent)
        }
    }

    /**
     * Returns without dispatching Start when the injector or its client data is missing; the !!
     * throws before Start is dispatched if the client data carries no integration listeners.
     */
    private fun setupClientData() {
        val dataModel = StartComponentInjector.component()?.clientData() ?: return
        viewModelStart.setClientData(dataModel)
        integrationListeners = dataModel.integrationListeners()!!
        viewModelStart.dispatch(StartAction.Start)
    }

    /**
     * Runs for each non-null ready signal. It sets the current session's document, which may be
     * null, and uses the same listener object for both events and loading.
     */
    private fun observeWebViewSetup() {
        viewModelStart.webViewReady().observe(
            viewLifecycleOwner,
            Observer { observer ->
                observer?.let {
                    findCachedView(
                        R.id.itauWebView
                    ).let { webView ->
                        webView as ItauWebView
                        val cpf = ClientSession.current()?.document()
                        webView.setUserDocument(cpf)
                        webView.setEventListener(webViewListener)
                        webView.setLoadingListener(webViewListener)
                    }
                }
            }
        )
    }

    /**
     * Null URLs are ignored; each non-null one replaces the web view content.
     */
    private fun observeStartUrl() {
        viewModelStart.url().observe(
            viewLifecycleOwner,
            Observer {
                it?.let { url ->
                    (findCachedView(
                        R.id.itauWebView
                    ) as ItauWebView).loadContent(url)
                }
            }
        )
    }

    /**
     * Intents replayed here take the same path as those from the registered receiver.
     */
    private fun observeBroadcasts() {
        viewModelStart.broadcast().observe(
            viewLifecycleOwner,
            Observer {
                it?.let { Intent ->
                    onBroadcastReceived(Intent)
                }
            }
        )
    }

    /**
     * Null intents are dropped before any action handling.
     */
    fun onBroadcastReceived(intent: Intent?) {
        val it = intent ?: return
        handleAction(it)
    }

    /**
     * Any status other than INSTALLED clears the web view and reports the token as unavailable to
     * the integration listeners.
     */
    private fun observeTokenStatus() {
        viewModelTokenInfo.tokenStatus().observe(
            viewLifecycleOwner,
            Observer {
                if (it == TokenAppStatus.INSTALLED) {
                    viewModelStart.dispatch(
                        StartAction.TokenInstalled
                    )
                } else {
                    (findCachedView(
                        R.id.itauWebView
                    ) as ItauWebView).loadContent("")
                    integrationListeners.onTokenUnavailable()
                }
            }
        )
    }

    /**
     * Loads each non-null purchase URL into the same web view that the start flow uses.
     */
    private fun observePurchaseUrl() {
        viewModelPurchaseData.url().observe(
            viewLifecycleOwner,
            Observer {
                it?.let { webView ->
                    (findCachedView(
                        R.id.itauWebView
                    ) as ItauWebView).loadContent(webView)
                }
            }
        )
    }

    /**
     * Clears the web view on every emission, whatever value it carries.
     */
    private fun observePurchaseReset() {
        viewModelPurchaseData.resetEvent().observe(
            viewLifecycleOwner,
            Observer {
                (findCachedView(
                    R.id.itauWebView
                ) as ItauWebView).loadContent("")
            }
        )
    }

    /**
     * Clears the web view first. A null or empty session token value leads to the alert dialog
     * property being read, while a present value cancels the flow at once.
     */
    private fun checkToken() {
        val cpf = ClientSession.current()?.tokenData()?.value()
        (findCachedView(
            R.id.itauWebView
        ) as ItauWebView).loadContent("")
        if (cpf.isNullOrEmpty()) {
            alertDialog
        } else {
            cancel()
        }
    }

    /**
     * Finishes the activity before notifying onCancel; integrationListeners must already be set or
     * this throws.
     */
    private fun cancel() {
        activity?.finish()
        integrationListeners.onCancel()
    }

    /**
     * With an active session, the action string selects a handler; a null action or one not listed
     * here is ignored.
     */
    private fun handleAction(intent: Intent) {
        // Without an active session the broadcast only triggers the token check
        if (!SessionState.isActive()) {
            checkToken()
            return
        }
        intent.action?.let {
            when (it) {
                "com.daldadex.BACK_TO_SERVICES" -> backToServices()
                "com.daldadex.CHECK_ACTIVE_TOKEN" -> checkActiveToken()
                "com.daldadex.GET_REGISTRATION_DATA_COMPLETE" -> onRegistrationDataComplete(intent)
                "com.daldadex.OPEN_LINK" -> openLink(intent)
                "com.daldadex.OTHER_APP_SHARING" -> shareWithOtherApps(intent)
                "com.daldadex.SIMULATE_CHECKOUT" -> simulateCheckout(intent)
                "com.daldadex.WHATSAPP_SHARING" -> shareOnWhatsApp(intent)
                else -> Unit
            }
        }
    }

    /**
     * Reads a JSON extra under the decoded key, parses it into ShareData with Gson and shares its
     * text; a missing extra stops the chain before parsing.
     */
    private fun shareWithOtherApps(intent: Intent) {
        Log.i("sampleForever", "SAMPLE_SHARE_OTHERS")
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        intent.getStringExtra(
            decode(
                TextUtils.indexOf("", '0', 0) - 1650277970,
                TextUtils.indexOf("", "", 0) - 55,
                (TextUtils.getTrimmedLength("") - 44).toShort(),
                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toByte(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 1156332131
            ).intern()
        )?.let {
            Gson().fromJson(it, ShareData::class.java)
        }?.let {
            shareText(it.text())
        }
    }

    /**
     * Same parsing as shareWithOtherApps, but the text goes through shareWithTargetApp.
     */
    private fun shareOnWhatsApp(intent: Intent) {
        Log.i("sampleForever", "SAMPLE_SHARE_WHATSAPP")
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        intent.getStringExtra(
            decode(
                Color.argb(0, 0, 0, 0) - 1650277971,
                -54 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 44).toShort(),
                (TextUtils.indexOf("", '0') + 1).toByte(),
                -1156332132 - TextUtils.indexOf("", '0', 0)
            ).intern()
        )?.let {
            Gson().fromJson(it, ShareData::class.java)
        }?.let {
            shareWithTargetApp(it.text())
        }
    }

    /**
     * The answer comes back asynchronously through observeTokenStatus.
     */
    private fun checkActiveToken() {
        Log.i("sampleForever", "SAMPLE_CHECK_ACTIVE_TOKEN")
        viewModelTokenInfo.dispatch(
            TokenInfoAction.CheckActiveToken
        )
    }

    private fun onRegistrationDataComplete(intent: Intent) {
        Log.i("SampleForever", "SAMPLE_GET_REGISTRATION_DATA_COMPLETE")
        // The extra may be null and is passed to RegistrationDataComplete unchanged.
        val data = intent.getStringExtra(
            decode(
                TextUtils.indexOf("", '0') - 1650277970,
                android.os.Process.getGidForName("") - 54,
                (-44 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toShort(),
                View.MeasureSpec.getMode(0).toByte(),
                -1156332131 - TextUtils.indexOf("", "", 0, 0)
            ).intern()
        )
        viewModelStart.dispatch(
            StartAction.RegistrationDataComplete(data)
        )
    }

    /**
     * Parses a LinkData and opens its url through the host activity; a missing extra, a null url
     * or a detached fragment stops the chain.
     */
    private fun openLink(intent: Intent) {
        Log.i("sampleForever", "SAMPLE_OPEN_LINK")
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        intent.getStringExtra(
            decode(
                TextUtils.indexOf("", '0') - 1650277970,
                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 56,
                (-44 - Color.alpha(0)).toShort(),
                Gravity.getAbsoluteGravity(0, 0).toByte(),
                TextUtils.indexOf("", "", 0) - 1156332131
            ).intern()
        )?.let {
            Gson().fromJson(it, LinkData::class.java)
        }?.url()?.let { url ->
            activity?.let { context ->
                context.openUrl(
                    url
                )
            }
        }
    }

    private fun backToServices() {
        Log.i("sampleForever", "SAMPLE_BACK_TO_SERVICES")
        activity?.finish()
    }

    private fun simulateCheckout(intent: Intent) {
        Log.i("sampleForever", "SAMPLE_SIMULATE_CHECKOUT")
        val complexToFloat = TypedValue.complexToFloat(0)
        val uptimeMillis = SystemClock.uptimeMillis()
        // The later data!! throws NullPointerException when the intent lacks this extra.
        val data = intent.getStringExtra(
            decode(
                TextUtils.lastIndexOf("", '0') - 1650277970,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 55,
                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 45).toShort(),
                Color.blue(0).toByte(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1156332131
            ).intern()
        )
        viewModelPurchaseData.dispatch(
            PurchaseAction.SimulateCheckout(
                data!!
            )
        )
    }

    // Shares through the target app only when that app is installed
    private fun shareWithTargetApp(text: String?) {
        val minVolume = AudioTrack.getMinVolume()
        val complexToFloat = TypedValue.complexToFloat(0)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        var target: String? = decode(
            -1650277967 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            -55 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            (Color.argb(0, 0, 0, 0) - 12).toShort(),
            (ViewConfiguration.getWindowTouchSlop() shr 8).toByte(),
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 1156332132
        ).intern()
        // The installation check decodes its own package argument instead of reusing target; when
        // it fails, shareText receives a null target.
        if (!isPackageInstalled(
                decode(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1650277967,
                    -16777271 - Color.rgb(0, 0, 0),
                    (-12 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
                    (48 - AndroidCharacter.getMirror('0').code).toByte(),
                    -1156332132 - Color.green(0)
                ).intern()
            )
        ) {
            target = null
        }
        shareText(text, target)
    }

    /**
     * Empties the map but keeps it, so findCachedView refills it later.
     */
    override fun clearViewCache() {
        pageArgs?.clear()
    }

    /**
     * A hit returns the cached view. A miss calls findViewById on the current view and stores the
     * result, and because a stored null reads back as a miss it is looked up again next time. With
     * no view, null is returned and nothing is cached; callers cast the result to ItauWebView, so
     * they require the view to exist.
     */
    override fun findCachedView(i: Int): View? {
        if (pageArgs == null) {
            pageArgs = HashMap<Int, View?>()
        }

        var res = pageArgs?.get(i)
        if (res == null) {
            res = (view ?: return null).findViewById<View>(i)
            pageArgs?.put(i, res)
        }
        return res
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Forwards the three tracking calls to the fragment's integration listeners and drives the
     * fragment's loading dialog.
     */
    private class FragmentWebViewListener(
        private val fragment: StartProcessFragment
    ) : WebViewEventListener {

        override fun trackEvent(
            pageName: String,
            arguments: HashMap<String, Any>
        ) {
            fragment.integrationListeners
                .trackEvent(pageName, arguments)
        }

        override fun trackAdjustEvent(pageName: String) {
            fragment.integrationListeners
                .trackAdjustEvent(pageName)
        }

        override fun trackPage(
            pageName: String,
            arguments: HashMap<String, Any>
        ) {
            fragment.integrationListeners
                .trackPage(pageName, arguments)
        }

        /**
         * Returns when no activity is attached or it is finishing; otherwise it dismisses the
         * dialog only if it is showing.
         */
        override fun hideLoading() {
            (fragment.attachedActivity ?: return).apply {
                if (isFinishing) return
                fragment.loadingDialog
                    ?.let { if (!it.isShowing) return else it.dismiss() }
            }
        }

        /**
         * Unlike hideLoading, there is no activity or finishing check here.
         */
        override fun showLoading() {
            fragment.loadingDialog
                ?.show()
        }

        override fun onTextReceived(pageName: String) {
        }

        override fun onWebViewCallback() {
        }
    }

    /**
     * The three offsets are added inside decode: LENGTH_OFFSET to the length and table values,
     * CHAR_OFFSET to the first character, and INDEX_OFFSET to table positions.
     */
    companion object {

        private const val LENGTH_OFFSET = 54
        private const val CHAR_OFFSET = 1156332231
        private const val INDEX_OFFSET = 1650277971

        // Lookup tables for decode()
        private val encodedShorts: ShortArray? = null
        private val encodedBytes: ByteArray? = byteArrayOf()

        // Decodes a string constant from the lookup tables
        private fun decode(index: Int, lengthDelta: Int, delta: Short, mask: Byte, firstChar: Int): String {
            // The length is lengthDelta plus LENGTH_OFFSET; only when that sum is -1 is the length
            // read from the table entry at index plus INDEX_OFFSET. The byte table is used
            // whenever it is not null, otherwise the short table.
            val builder = StringBuilder()
            var length = lengthDelta + LENGTH_OFFSET
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                length = if (encodedBytes == null) {
                    (encodedShorts!![INDEX_OFFSET + index] + LENGTH_OFFSET).toShort().toInt()
                } else {
                    (encodedBytes[INDEX_OFFSET + index] + LENGTH_OFFSET).toByte().toInt()
                }
            }
            // A length of zero or less returns an empty builder. A length of 1 appends only the
            // first character and reads no table entry.
            if (length > 0) {
                var position = index + length - 2 + INDEX_OFFSET + (if (lengthFromTable) 1 else 0)
                // The first character is firstChar plus CHAR_OFFSET. Each later character adds the
                // table entry plus delta, XORed with mask, to the previous character, while
                // position walks the table backwards.
                var c = (firstChar + CHAR_OFFSET).toChar()
                builder.append(c)
                for (count in 1 until length) {
                    val step = if (encodedBytes == null) {
                        (encodedShorts!![position] + delta).toShort().toInt()
                    } else {
                        (encodedBytes[position] + delta).toByte().toInt()
                    }
                    position--
                    c = (c.code + (step xor mask.toInt())).toChar()
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }
}
