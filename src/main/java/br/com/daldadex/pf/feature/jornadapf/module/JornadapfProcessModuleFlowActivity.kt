/*
 * Runs the entry step of a journey. On creation it either leaves the journey at once, when the
 * bound bundle flag is set, or shows a loading dialog, subscribes to the view model's result and
 * error streams and asks it to load the journey for the session user. Loaded journey data is
 * copied into SessionStore and routed by the first recovery parameter. A loaded menu is filtered,
 * stored and merged with the stored account details before the home screen opens. Private strings
 * come from two companion decoders whose shared key state is set once by the companion init block.
 */
package br.com.daldadex.pf.feature.jornadapf.module

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.api.model.AccountDetailsForManager
import br.com.daldadex.pf.api.model.AuthenticationResponse
import br.com.daldadex.pf.api.model.Menu
import br.com.daldadex.pf.ui.activity.BaseActivity
import br.com.daldadex.pf.ui.activity.HomeActivity_
import br.com.daldadex.pf.ui.activity.LoginPasswordActivity_
import br.com.daldadex.security.token.model.OTPModel
import com.cyvaren.R
import common.ActivityTracker
import common.AuthInfo
import common.DialogCallback
import common.ErrorDialog
import common.ErrorResult
import common.FlowTarget
import common.HomeNavigation
import common.bindBundle
import common.JornadaFlowViewModel
import common.JourneyData
import common.JourneyNavigator
import common.JourneyResult
import common.MenuUtils
import common.MessageBar
import common.MessageEvent
import support.PairCipher
import common.ProfileTypes
import common.ServiceError
import common.SessionStore
import common.TokenStore
import common.TooltipState
import common.ViewModelOwnerRef
import common.ScreenModels

class JornadapfProcessModuleFlowActivity : BaseActivity() {

    /**
     * Menu code passed to MenuUtils.applyCodes by filterMenu when no OTP token exists; it is
     * decoded once per activity instance.
     */
    private val menuCode = decode(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 24).intern()

    /**
     * Read from the launching bundle under a decoded key and defaulting to false; when true,
     * onCreate skips loading and exits the journey.
     */
    private val selectedJourney: Boolean by bindBundle(decode(charArrayOf(), 15 - View.getDefaultSize(0, 0)).intern(), false)

    /**
     * Created on first use; LazyThreadSafetyMode.NONE skips locking, so the first access must come
     * from a single thread.
     */
    val viewModel: JornadaFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ScreenModels.resolve(this, null, { ViewModelOwnerRef.from(this) }, JornadaFlowViewModel::class, null) as JornadaFlowViewModel
    }

    /**
     * Passed to JourneyNavigator.exit from the dialog callback, where `this` would refer to the
     * anonymous callback object instead of the activity.
     */
    val hostActivity: BaseActivity = this

    override fun getOpKeys() : List<*> = opKeys()

    /**
     * Returns a new empty list on each call, so this screen reports no operation keys.
     */
    protected fun opKeys(): ArrayList<String> {
        return ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jornadapf_process_module_flow)
        // Observers are attached before the load starts, so its result reaches applyJourneyData or
        // applyMenu.
        if (!selectedJourney) {
            showLoadingDialog()
            observeResults()
            val userKey: String = SessionStore.user().getCode()
            startJourney(userKey)
            return
        }
        closeJourney()
    }

    private fun startJourney(userKey: String) {
        viewModel.loadJourney(userKey)
        return
    }

    private fun observeResults() {
        // Every result hides the loading dialog; Loaded continues to routing, MenuLoaded continues
        // to the home screen, and any other subtype stops there.
        viewModel.journeyResult().observe(this) { response ->
            hideLoadingDialog()
            if (response is JourneyResult.Loaded) {
                applyJourneyData(response.data())
            } else if (response is JourneyResult.MenuLoaded) {
                applyMenu(response.menu())
            }
        }
        viewModel.errorResult().observe(this) { response ->
            hideLoadingDialog()
            // Only Failure is reported; any other error result just hides the loading dialog.
            if (response is ErrorResult.Failure) {
                handleError(ServiceError(response.error()))
                showErrorDialog()
            }
        }
        return
    }

    private fun closeJourney() {
        JourneyNavigator.exit(hostActivity, true)
        return
    }

    private fun applyJourneyData(authenticationResponse: JourneyData) {
        // A null firstAccess from the response is stored as false.
        var firstAccess: Boolean = false
        if (authenticationResponse.firstAccess() != null) {
            firstAccess = authenticationResponse.firstAccess()
        }
        SessionStore.setJourneyId(authenticationResponse.journeyId())
        SessionStore.setJourneyType(authenticationResponse.journeyType())

        SessionStore.setFirstAccess(firstAccess)
        // Account details are stored before routing because applyMenu later reads them back
        // through SessionStore.accountDetails().
        SessionStore.setCompleted(isJourneyCompleted(authenticationResponse))
        SessionStore.setAccountDetails(buildAccountDetails(authenticationResponse))
        routeAfterJourney()
        return
    }


    private fun routeAfterJourney() {
        // Uses the first recovery parameter; a null or empty list yields an empty string here.
        val recoverySection = if (SessionStore.recoveryParameters() != null && SessionStore.recoveryParameters().isNotEmpty()) {
            SessionStore.recoveryParameters().first()
        } else {
            ""
        }
        when {
            // MENU publishes the session to the application and requests manager data, CEI closes
            // this screen with no navigation, and every other value opens login.
            recoverySection == FlowTarget.Type.MENU.toString() ->
                loadManagerData()

            recoverySection == FlowTarget.Type.CEI.toString() ->
                finish()

            else -> openLogin()
        }
        return
    }

    private fun applyMenu(menu: Menu) {
        // The menu is filtered before it is stored, so SessionStore never holds the unfiltered
        // version; applyAccountDetails then ends by opening home.
        filterMenu(menu)
        TooltipState.update(MenuUtils.tooltipKeys(menu))
        SessionStore.setMenu(menu)
        applyAccountDetails(SessionStore.accountDetails())
        return
    }

    private fun loadManagerData() {
        val authentication: AuthenticationResponse = SessionStore.authentication()
        val managerId: String? = AuthInfo.managerId(authentication)

        val userData = SessionStore.authentication()
        (application as CustomApplication).setUser(SessionStore.user())
        (application as CustomApplication).setAuthentication(userData)
        // Copies the session token from the stored authentication into SessionStore before any
        // manager load.
        SessionStore.setSessionToken(userData.getSessionToken())

        // Without a manager id no load is requested and this method starts no further step.
        if (managerId != null)
            viewModel.loadManager(managerId)
        return
    }

    private fun openLogin() {
        val accounts = ArrayList(SessionStore.loginAccounts())
        // The login intent gets a decoded boolean extra set to false and, below, the product code
        // forwarded from this activity's own launching intent, which is null when that extra is
        // absent.
        val builder = LoginPasswordActivity_.intent(this).extra(
            decode(
                (resources.getString(R.string.KMC_LO_USER_ALREADY_LOGGED_OUT_DESC).substring(0, 89).codePointAt(1) + 2521).toChar(),
                resources.getString(R.string.shortcuts_not_logged_activity_index).substring(0, 5).codePointAt(2) - 89,
                (ViewConfiguration.getEdgeSlop() shr 16) + 131
            ).intern(), false
        )
        val productCode: String? = intent?.getStringExtra(decode(charArrayOf(), resources.getString(R.string.jornadapf_process_module_flow_activity_product_code).substring(0, 5).length + 22).intern())
        builder.extra(decode(charArrayOf(), resources.getString(R.string.KMC_ED_BITMAP_DIMENSIONS_IMMUTABLE_DESC).substring(0, 146).codePointAt(134) - 88).intern(), productCode)
                .user(SessionStore.user())
                .fromJourney(false)
                .accounts(accounts)
                .profile(SessionStore.profile())
                .skipIntro(false)
                .contingency(null)
                .startForResult(1004)
        // This screen closes right after starting login with request code 1004.
        finish()
        return
    }

    private fun filterMenu(menu: Menu) {
        val codes = ArrayList<String>()
        val otp: OTPModel? = TokenStore.currentOtp()
        // With no current OTP the list holds menuCode; with an OTP an empty list is passed, so
        // applyCodes receives no codes.
        if (otp == null) {
            codes.add(menuCode)
        }
        MenuUtils.applyCodes(menu.getChildren(), codes)
    }


    private fun applyAccountDetails(accountDetails: AccountDetailsForManager?) {
        // A null accountDetails stores null for both the digital account and the client contact.
        SessionStore.user().setDigitalAccount(accountDetails?.getDigitalAccount())

        SessionStore.user().setClientContact(accountDetails?.getClientContact()?.getContact())

        // The manager contact is set only when the profile code is not 1; for profile code 1 the
        // application keeps whatever contact it already had.
        if (1 != ProfileTypes.code(SessionStore.profile()))
            (application as CustomApplication).setManagerContact(accountDetails?.getManagerContact())

        (application as CustomApplication).setAccountDetails(accountDetails)
        openHome()
    }

    private fun openHome() {
        // A valid menu hides loading, registers this activity with ActivityTracker, finishes it
        // and starts home; an invalid menu shows a message bar on the content view and leaves this
        // screen open.
        if (MenuUtils.isValid(SessionStore.menu())) {
            hideLoadingDialog()

            ActivityTracker.getInstance().attach(this)
            finish()

            val menus = homeMenus()
            (application as CustomApplication).setMenus(menus)

            // NEW_TASK together with CLEAR_TASK starts home in a fresh task and drops the existing
            // back stack.
            HomeActivity_.intent(this).menus(menus).menuItem(HomeNavigation.Section.INICIO.key()).flags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).start()
        } else {
            val rootView = window.decorView.findViewById<View>(android.R.id.content)
            val errMsg = getString(R.string.jornadapf_process_module_flow_activity_err_msg)
            MessageBar.show(rootView, errMsg, false, null, MessageEvent.FIRST_ACCESS_SUCCESS)
        }

        return
    }

    /**
     * Returns the children of the first top-level entry whose code equals the decoded code,
     * otherwise the children of the first entry; for example, top-level [A, B] with only B
     * matching returns B's children, and with no match returns A's.
     */
    private fun homeMenus(): ArrayList<Menu> {
        val authResponse = SessionStore.menu()
        // An empty top level returns an empty list, which also keeps the index 0 access below from
        // running on an empty list.
        if (authResponse.getChildren().isEmpty()) {
            return ArrayList()
        } else {
            for (menu in authResponse.getChildren()) {
                if (decode(charArrayOf(), packageName.codePointAt(2) - 101).intern() == menu.getCode()) {
                    val menuChild = menu.getChildren()
                    return menuChild
                }
            }

            return authResponse.getChildren()[0].getChildren()
        }
    }

    private fun showErrorDialog() {
        // The positive button only finishes the screen, while dismiss and close both leave the
        // journey through JourneyNavigator.exit, as closeJourney does.
        val dialog = ErrorDialog.DEFAULT.forApplication(application)
            .onPositive { finish() }
            .callback(object : DialogCallback {
                override fun onDismiss() {
                    JourneyNavigator.exit(hostActivity, true)
                    return
                }

                override fun onClose() {
                    JourneyNavigator.exit(hostActivity, true)
                    return
                }
            })
        val title = getString(R.string.jornadapf_process_module_flow_activity_title)
        val message = getString(R.string.jornadapf_process_module_flow_activity_message)
        // The second title and message reuse the same two resources as the first pair.
        val secondTitle = getString(R.string.jornadapf_process_module_flow_activity_title)
        val secondMessage = getString(R.string.jornadapf_process_module_flow_activity_message)
        val button = getString(R.string.jornadapf_process_module_flow_activity_button)
        dialog.show(title, message, secondTitle, secondMessage, button, true)
    }

    /**
     * Returns true only when data is non-null and reports completed; null data counts as not
     * completed.
     */
    private fun isJourneyCompleted(data: JourneyData?): Boolean {
        var completed = false
        if (data != null) {
            val value: Boolean = data.completed()
            if (value) {
                completed = true
            }
        }
        return completed
    }

    /**
     * Null journey data gives null details; otherwise a new object is filled from the journey
     * fields, with offline parameters taken from SessionStore.
     */
    private fun buildAccountDetails(accountDetails: JourneyData?): AccountDetailsForManager? {
        var clientDetails: AccountDetailsForManager? = null
        accountDetails?.let {
            clientDetails = AccountDetailsForManager().apply {
                setOfflineParameters(SessionStore.offlineParameters())
                setAccounts(accountDetails.accounts())
                setPhones(accountDetails.phones())
                setClientContact(accountDetails.clientContact())
                setManagerContact(accountDetails.managerContact())
                setSegment(accountDetails.segment())
                setProducts(accountDetails.products())
                setDigitalAccount(accountDetails.digitalAccount())
                setBranch(accountDetails.branch())
            }
        }

        return clientDetails
    }

    /**
     * This screen reports an empty analytics screen name.
     */
    override fun gaScreenName(): String = ""

    companion object {

        /**
         * The four cipher keys, set by initKeys, are shared by every call to the pair decoder.
         */
        private var keyFirst: Char = '\u0000'

        private var keySecond: Char = '\u0000'

        private var keyThird: Char = '\u0000'

        private var keyFourth: Char = '\u0000'

        /**
         * The table and step are read only by the three-argument decoder.
         */
        private var xorTable: CharArray = CharArray(0)

        private var xorStep: Long = 0L

        // Restores a string stored as encrypted character pairs.
        private fun decode(value: CharArray, numberKey: Int): String {
            // Walks value two characters at a time and decrypts each pair in place with
            // PairCipher, so value must have an even length or the read at index + 1 fails.
            val decodeBuffer = CharArray(value.size)
            val pair = CharArray(2)
            var index = 0

            while (index < value.size) {
                pair[0] = value[index]
                pair[1] = value[index + 1]

                PairCipher.decrypt(pair, keyFirst, keySecond, keyThird, keyFourth)
                decodeBuffer[index] = pair[0]
                decodeBuffer[index + 1] = pair[1]

                index = index + 2
            }

            // numberKey is the length of the result, not a key; it must not exceed value.size, or
            // the String constructor throws IndexOutOfBoundsException.
            return String(decodeBuffer, 0, numberKey)
        }

        // Restores a string by xor-ing a slice of the shared table with the key and a position step.
        private fun decode(key: Char, length: Int, offset: Int): String {
            val decodeBuffer = CharArray(length)
            var index = 0

            while (index < length) {
                // Each character is table[offset + index] xor index * xorStep xor key, and only
                // the low 16 bits survive the conversion to Char; at index 0 the step term is 0,
                // so the first character is table[offset] xor key.
                decodeBuffer[index] = (xorTable[offset + index].code.toLong() xor (index * xorStep) xor key.code.toLong()).toInt().toChar()
                index++
            }

            return String(decodeBuffer)
        }

        /**
         * Assigns all of the shared decode state in one place; the constants are fixed, so
         * repeated calls change nothing.
         */
        private fun initKeys() {
            keyThird = '\ue360'
            keySecond = '\u53e0'
            keyFourth = '\u5db5'
            keyFirst = '\ua9dd'
            xorTable = charArrayOf()
            xorStep = -7646318940406807964L
        }

        /**
         * Companion init runs during class initialization, before any instance initializer such as
         * menuCode calls a decoder.
         */
        init {
            initKeys()
        }
    }
}
