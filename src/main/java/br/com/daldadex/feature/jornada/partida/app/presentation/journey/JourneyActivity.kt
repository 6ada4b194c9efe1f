/*
 * Hosts a multi-step journey as a single activity, swapping full-screen fragments in one container
 * as a shared view model emits operations. onCreate registers the operation observer, reads three
 * intent extras and hands them to the view model to start the journey. Some operations start a
 * biometry SDK instead of showing a fragment; the activity registers itself with that SDK as its
 * tracking listener and turns the SDK's action and state names into analytics events. Key strings
 * are rebuilt at run time by the companion's decoders from tables that the companion's initializer
 * loads.
 */
package br.com.daldadex.feature.jornada.partida.app.presentation.journey

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.daldadex.feature.jornada.partida.app.model.DataModel
import br.com.daldadex.feature.jornada.partida.app.model.JourneyUser
import com.daldadex.sdk.android.voxel.component.widget.ItauStatusView
import support.AccessibilityUtils
import support.BaseStepFragment
import support.BiometryAction
import support.BiometryAnalytics
import support.BiometrySdk
import support.BiometryState
import support.PairCipher
import o.CheckResubmissionInstitutionModel
import o.EnvironmentEnumBiometrics
import support.ErrorFragment
import o.HubEditText
import o.InstitutionMapModel
import support.JourneyOperation
import support.JourneyViewModel
import support.LogonFragment
import o.MainCategoriesView
import support.NotLoggedFragment
import passwordrecovery.PasswordRecoveryFragment
import o.PaymentOrderConfirmActivity
import support.R
import support.RecoveryFragment
import support.SdkConfig
import support.SdkCredentials
import support.SdkEnvironment
import support.SdkFlow
import support.SdkFlowListener
import support.SdkStartRequest
import support.SdkUiOptions
import support.SdkUserInfo
import o.SecureProtectedCardUserModel
import support.TextIconFragment
import support.TrackingListener
import app.hide
import app.show
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi

/**
 * Acts as both the fragment host and the TrackingListener that the biometry SDK reports user
 * actions and screen states to.
 */
class JourneyActivity : AppCompatActivity(), TrackingListener {

    /**
     * Resolved on first use with the default synchronized lazy, so it must not be read before
     * setContentView has inflated the layout.
     */
    private val statusView: ItauStatusView by lazy { findViewById<ItauStatusView>(R.id.status_view) }

    /**
     * Obtained through the Koin view-model helper with this activity as owner. The NONE lazy mode
     * skips locking, which holds only while every access happens on the main thread, as it does in
     * the lifecycle, observer and SDK callback paths here.
     */
    private val journeyViewModel: JourneyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        FenceApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(this) },
            JourneyViewModel::class,
            null,
        ) as JourneyViewModel
    }

    /**
     * Resolved the same way as journeyViewModel, but only touched when the SDK's policy link is
     * clicked, so it is never created on journeys that don't reach that callback.
     */
    private val policyViewModel: HubEditText by lazy(LazyThreadSafetyMode.NONE) {
        FenceApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(this) },
            HubEditText::class,
            null,
        ) as HubEditText
    }

    /**
     * Inflates the layout first so lazy view lookups and fragment transactions have a container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_module_jornadapf_journey)

        // Registered before startJourney so operations emitted while the journey starts reach
        // handleOperation.
        observeOperations()

        // A missing extras bundle or key yields an empty string rather than null, because of
        // orEmpty.
        val journeyContext: String = intent.extras?.getString(
            decodeString(
                packageName.length + 1166783053,
                resources.getString(com.cyvaren.R.string.KMC_ED_FILE_STILL_REMAINS_DESC).substring(0, 149)
                    .codePointAt(73) - 196,
                (-95 - Color.blue(0)).toShort(),
                (resources.getString(com.cyvaren.R.string.KMC_ED_JPEG_BITDEPTH_DESC).substring(0, 119)
                    .codePointAt(88) - 97).toByte(),
                packageName.codePointAt(3) + 1136909681,
            ).intern()
        ).orEmpty()
        // Same null handling as journeyContext: absent extras give an empty tag.
        val journeyTag: String = intent.extras?.getString(
            decodeChars(charArrayOf(), (Process.myPid() shr 22) + 7).intern()
        ).orEmpty()
        // Non-null cast: the intent must carry a DataModel under "journeyDataModel", or the cast
        // throws and the activity fails in onCreate.
        val journeyDataModel: DataModel =
            intent.extras?.getSerializable("journeyDataModel") as DataModel

        // Hands all three inputs to the view model; from here on, navigation is driven only by the
        // operations it posts back.
        journeyViewModel.startJourney(
            journeyContext,
            journeyTag,
            journeyDataModel,
        )
    }

    /**
     * Observes with the activity as lifecycle owner, so operations are delivered only while it is
     * active and the observer is dropped when it is destroyed.
     */
    private fun observeOperations() {
        journeyViewModel.operations().observe(this) { operation ->
            handleOperation(operation)
        }
    }

    /**
     * Maps each operation to one navigation step. Most show a fragment that is added to the back
     * stack; RecoveryActivity replaces the screen without a back-stack entry. CardSelected,
     * GradientDnsDTO and ShowError pass their payload into the fragment's constructor.
     */
    private fun handleOperation(operation: JourneyOperation) {
        // GradientCard0 checks the journey flag before choosing biometry, while GradientCard1
        // starts the SDK unconditionally. Any operation type not listed falls to else and is
        // ignored.
        when (operation) {
            is JourneyOperation.RecoveryActivity -> showFragment(
                fragment = RecoveryFragment(),
                addToBackStack = false,
            )

            is JourneyOperation.CardListActivity -> showFragment(
                fragment = InstitutionMapModel(),
            )

            is JourneyOperation.CardSelected -> showFragment(
                fragment = CheckResubmissionInstitutionModel(
                    operation.institutionData(),
                ),
            )

            is JourneyOperation.GradientCard0 -> startBiometryOrFallback()
            is JourneyOperation.GradientDnsDTO -> showFragment(
                fragment = PaymentOrderConfirmActivity(
                    operation.paymentOrderData(),
                ),
            )

            is JourneyOperation.Data -> showFragment(
                fragment = MainCategoriesView(),
            )

            is JourneyOperation.ShowSecureCardUser -> showFragment(
                fragment = SecureProtectedCardUserModel(),
            )

            is JourneyOperation.ShowLogon -> showFragment(
                fragment = LogonFragment()
            )

            is JourneyOperation.Phones -> showFragment(
                fragment = EnvironmentEnumBiometrics(),
            )

            is JourneyOperation.NotLoggedActivity -> showFragment(
                fragment = NotLoggedFragment()
            )

            is JourneyOperation.TextIconView -> showFragment(
                fragment = TextIconFragment()
            )

            is JourneyOperation.PasswordRecovery -> showFragment(
                fragment = PasswordRecoveryFragment()
            )

            is JourneyOperation.BaseActivity -> showFragment(
                fragment = BaseStepFragment()
            )

            is JourneyOperation.GradientCard1 -> startBiometrySdk()

            is JourneyOperation.ShowError -> showFragment(
                fragment = ErrorFragment(
                    operation.errorData(),
                )
            )

            else -> Unit
        }
    }

    /**
     * Builds one transaction against the fragment manager with four slide animations, the
     * container id and the fragment, then ends the chain with GradientDnsDTO().
     */
    private fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
    ) {
        // Each call returns the object the next call is made on, so the order of the chain
        // matters; apply keeps that same object flowing to the final call.
        supportFragmentManager
            .CardSelected()
            .Data(
                R.anim.mjpf_enter_from_right,
                R.anim.mjpf_exit_to_left,
                R.anim.mjpf_enter_from_left,
                R.anim.mjpf_exit_to_right,
            )
            .GradientCard1(R.id.fragment_container, fragment).apply {
                // With the default true, each step gets the "JourneyStack" entry; passing false
                // leaves no back-stack entry for that fragment.
                if (addToBackStack) GradientCard0("JourneyStack")
            }
            .GradientDnsDTO()
    }

    /**
     * Chooses between the SDK and a fragment from the journey data the view model already holds.
     */
    private fun startBiometryOrFallback() {
        // When isFlagUseBiometryFlow is false, the user sees SecureProtectedCardUserModel instead
        // of the SDK.
        if (journeyViewModel.journeyData().isFlagUseBiometryFlow) {
            startBiometrySdk()
        } else {
            showFragment(SecureProtectedCardUserModel())
        }
    }

    /**
     * Configures the SDK's global environment, builds the start request and UI options, then
     * launches the SDK. The view model and this activity are both handed to the SDK, so results
     * and tracking calls come back through them.
     */
    private fun startBiometrySdk() {
        // Set before BiometrySdk.start so the environment is already in place when the SDK begins
        // its flow.
        SdkConfig.setEnvironment(sdkEnvironment())
        // All three credential fields are passed as empty strings.
        val credentials = SdkCredentials(
            "",
            "",
            "",
        )

        // The first argument is the holder's idPessoa from the journey data; flow is AUTH; the
        // remaining values are passed to the SDK as given.
        val request = SdkStartRequest(
            journeyViewModel.journeyData().holderContact.idPessoa,
            4,
            decodeString(
                packageName.length + 1166783052,
                resources.getString(R.string.fingerprint_register_activity_authentication_response).substring(0, 34).codePointAt(9) - 195,
                (packageName.length - 97).toShort(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte(),
                resources.getString(com.cyvaren.R.string.KMC_UT_STATS_END_SESSION_NOT_ALLOWED).substring(0, 79)
                    .codePointAt(72) + 1136909571,
            ).intern(),
            SdkFlow.AUTH,
            "1.0.1",
            decodeChars(charArrayOf(), Color.rgb(0, 0, 0) + 16777217).intern(),
            30L,
        )

        // Nullable: with no journey user, the display name sent to the SDK becomes an empty
        // string.
        val user: JourneyUser? = journeyViewModel.journeyData().journeyUser

        // applicationContext is used rather than the activity, while `this` is passed separately
        // as the TrackingListener that receives trackAction and trackState.
        BiometrySdk.start(
            applicationContext,
            request,
            journeyViewModel,
            this,
            credentials,
            SdkUiOptions(
                true,
                true,
                SdkUserInfo(
                    user?.userName.orEmpty(),
                    "",
                    object : SdkFlowListener {
                        // The only link from the SDK screens back into the app: a policy tap opens
                        // the policy through policyViewModel.
                        override fun onClickPolicy() {
                            policyViewModel.openPolicy()
                        }

                        // Finishing the SDK flow triggers nothing here.
                        override fun onClickFinishFlow() = Unit
                    }
                ),
            ),
        )
    }

    /**
     * Public so the hosted fragments can show a status banner on the shared view; text and status
     * are passed through as ints to the view's setters.
     */
    fun showStatus(
        text: Int,
        status: Int,
    ) {
        statusView.setText(text)
        statusView.setStatus(status)
        statusView.show()
        // After the banner is shown, accessibility focus is requested on it, so focus moves to the
        // banner instead of staying where the user was.
        AccessibilityUtils.requestFocus(statusView)
    }

    /**
     * The counterpart to showStatus; the text and status set earlier stay on the view until the
     * next showStatus call.
     */
    fun hideStatus() {
        statusView.hide()
    }

    /**
     * Reads the action name from the SDK's context map and records at most one matching analytics
     * action. A null map or missing key gives the string "null", which matches no case, so nothing
     * is tracked.
     */
    override fun trackAction(contextData: Map<String, Any>?) {
        val actionName = contextData?.get(
            decodeChars(
                charArrayOf(),
                resources.getString(com.cyvaren.R.string.KMC_ED_IMAGE_WRITTEN_IS_NOT_GRAY_DESC).substring(0, 188)
                    .codePointAt(153) - 96,
            ).intern()
        ).toString()
        // Switches on the hash first, then each branch checks the full string, because different
        // strings can share a hash. A name with an unlisted hash, or a matching hash but different
        // text, records nothing.
        when (actionName.hashCode()) {
            -1823959286 -> {
                if (actionName == decodeString(
                        1166783094 - KeyEvent.getModifierMetaStateMask().toByte(),
                        packageName.length - 98,
                        (resources.getString(br.com.daldadex.sdk.android.virtualcard.R.string.s1)
                            .substring(0, 2).length - 17).toShort(),
                        (resources.getString(R.string.journey_activity_to_byte).substring(0, 1).length - 1).toByte(),
                        packageName.codePointAt(8) + 1136909670,
                    ).intern()
                ) {
                    BiometryAnalytics.trackAction(this, BiometryAction.BIOMETRY_LETS_START_CONTINUE)
                }
            }

            -1664560832 -> {
                // Example: "Permitir_Camera" hashes to the -1664560832 branch, passes the equality
                // check and records BIOMETRY_CAMERA_PERMISSION_ACCEPTED.
                if (actionName == "Permitir_Camera") {
                    BiometryAnalytics.trackAction(this, BiometryAction.BIOMETRY_CAMERA_PERMISSION_ACCEPTED)
                }
            }

            -1148091239 -> {
                if (actionName == "TentarNovamente_Indisponibilidade") {
                    BiometryAnalytics.trackAction(this, BiometryAction.BIOMETRY_ERROR_UNAVAILABLE_RETRY_CLICK)
                }
            }

            -950727193 -> {
                if (actionName == decodeChars(
                        charArrayOf(),
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 14,
                    ).intern()
                ) {
                    BiometryAnalytics.trackAction(this, BiometryAction.BIOMETRY_START_CAPTURE_CLICK)
                }
            }

            -844719592 -> {
                if (actionName == decodeString(
                        packageName.codePointAt(8) + 1166783040,
                        packageName.length - 98,
                        (resources.getString(com.cyvaren.R.string.KMC_UT_LICENSE_LOGISTICS_DESC)
                            .substring(0, 79).codePointAt(58) - 42).toShort(),
                        (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toByte(),
                        1136909713 - (ViewConfiguration.getTapTimeout() shr 16),
                    ).intern()
                ) {
                    BiometryAnalytics.trackAction(this, BiometryAction.BIOMETRY_LETS_START_PRIVACY_POLICY)
                }
            }

            -539490108 -> {
                if (actionName == "NaoPermitir_Camera") {
                    BiometryAnalytics.trackAction(this, BiometryAction.BIOMETRY_CAMERA_PERMISSION_DENIED)
                }
            }

            -70428627 -> {
                if (actionName == decodeString(
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1166783072,
                        packageName.length - 98,
                        (packageName.codePointAt(6) - 58).toShort(),
                        (resources.getString(com.cyvaren.R.string.KMC_ED_BUFFER).substring(0, 58)
                            .codePointAt(51) - 118).toByte(),
                        packageName.length + 1136909700,
                    ).intern()
                ) {
                    BiometryAnalytics.trackAction(this, BiometryAction.BIOMETRY_BIO_HELP_CONTINUE)
                }
            }

            // Like the other branches, a hash match alone is not enough; the decoded name must
            // also be equal before the capture-rejected retry is tracked.
            167280755 -> {
                if (actionName == decodeChars(charArrayOf(), packageName.codePointAt(8) - 31).intern()) {
                    BiometryAnalytics.trackAction(this, BiometryAction.BIOMETRY_ERROR_CAPTURE_REJECTED_RETRY_CLICK)
                }
            }

            433046246 -> {
                if (actionName == decodeChars(
                        charArrayOf(),
                        resources.getString(R.string.journey_activity_string).substring(7, 8).length + 20,
                    ).intern()
                ) {
                    BiometryAnalytics.trackAction(this, BiometryAction.BIOMETRY_BIO_HELP_PRIVACY)
                }
            }

            1066454919 -> {
                if (actionName == decodeChars(charArrayOf(), packageName.codePointAt(6) - 85).intern()) {
                    BiometryAnalytics.trackAction(this, BiometryAction.BIOMETRY_TIPS_ACCEPT_TERMS_CLICK)
                }
            }
        }
    }

    /**
     * Same pattern as trackAction, but for screen states: look up the state name under a decoded
     * key, then map it to at most one BiometryState. A missing entry becomes "null" and is
     * dropped.
     */
    override fun trackState(contextData: Map<String, Any>?) {
        val stateName = contextData?.get(
            decodeString(
                Color.rgb(0, 0, 0) + 1183560323,
                TextUtils.getCapsMode("", 0, 0) - 85,
                (packageName.codePointAt(9) - 139).toShort(),
                (packageName.codePointAt(6) - 97).toByte(),
                Process.getElapsedCpuTime().compareTo(0L) + 1136909734,
            ).intern()
        ).toString()
        // Each branch pairs one hash with one expected state name. For example, "PermissaoCamera"
        // goes to -610570388 and records BIOMETRY_CAMERA_PERMISSION; a name that fails its
        // equality check records nothing.
        when (stateName.hashCode()) {
            -1190383259 -> {
                if (stateName == "Indisponibilidade") {
                    BiometryAnalytics.trackState(this, BiometryState.BIOMETRY_ERROR_UNAVAILABLE)
                }
            }

            -848148837 -> {
                if (stateName == decodeChars(
                        charArrayOf(),
                        15 - ExpandableListView.getPackedPositionGroup(0L),
                    ).intern()
                ) {
                    BiometryAnalytics.trackState(this, BiometryState.BIOMETRY_LETS_START)
                }
            }

            -610570388 -> {
                if (stateName == "PermissaoCamera") {
                    BiometryAnalytics.trackState(this, BiometryState.BIOMETRY_CAMERA_PERMISSION)
                }
            }

            387847803 -> {
                if (stateName == decodeString(
                        packageName.length + 1166783155,
                        ExpandableListView.getPackedPositionChild(0L) - 84,
                        (resources.getString(com.cyvaren.R.string.KMC_CL_ID_CLASS_NOT_SUPPORTED)
                            .substring(0, 59).length + 11).toShort(),
                        (resources.getString(com.cyvaren.R.string.KMC_IP_FILE_AND_BUFFERED_REPRESENTATION_DESC)
                            .substring(0, 26).codePointAt(5) - 32).toByte(),
                        resources.getString(R.string.feedback_acknowledgment_activity_decode_text_2).substring(0, 47).codePointAt(36) + 1136909682,
                    ).intern()
                ) {
                    BiometryAnalytics.trackState(this, BiometryState.BIOMETRY_CAPTURE)
                }
            }

            1183310918 -> {
                if (stateName == decodeString(
                        resources.getString(com.cyvaren.R.string.KMC_LO_NOT_LOGGED_IN)
                            .substring(0, 24).codePointAt(18) + 1166783055,
                        resources.getString(com.cyvaren.R.string.KMC_GN_OUT_OF_MEMORY).substring(0, 60).length - 145,
                        (resources.getString(com.cyvaren.R.string.KMC_ED_OBJECT_REP_FILE_MISMATCH)
                            .substring(0, 88).codePointAt(19) - 148).toShort(),
                        (resources.getString(br.com.daldadex.sdk.android.virtualcard.R.string.s6)
                            .substring(8, 9).length - 1).toByte(),
                        resources.getString(com.cyvaren.R.string.KMC_CL_CLASSIFICATION_CONFIDENCE_LOW)
                            .substring(0, 63).length + 1136909636,
                    ).intern()
                ) {
                    BiometryAnalytics.trackState(this, BiometryState.BIOMETRY_SENDING_CAPTURE)
                }
            }

            1340388141 -> {
                if (stateName == decodeChars(
                        charArrayOf(),
                        18 - (ViewConfiguration.getEdgeSlop() shr 16),
                    ).intern()
                ) {
                    BiometryAnalytics.trackState(this, BiometryState.BIOMETRY_START_CAPTURE)
                }
            }

            1533874994 -> {
                if (stateName == decodeChars(charArrayOf(), packageName.length + 6).intern()) {
                    BiometryAnalytics.trackState(this, BiometryState.BIOMETRY_ERROR_CAPTURE_REJECTED)
                }
            }

            1683024464 -> {
                if (stateName == decodeString(
                        1166783132 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        -86 - TextUtils.indexOf("", '0'),
                        (resources.getString(com.cyvaren.R.string.img_review_retake).substring(0, 10)
                            .codePointAt(7) - 203).toShort(),
                        (resources.getString(com.cyvaren.R.string.KMC_EV_UNSUPPORTED_BITMAP_FORMAT)
                            .substring(0, 32).codePointAt(18) - 110).toByte(),
                        1136909698 - KeyEvent.getDeadChar(0, 0),
                    ).intern()
                ) {
                    BiometryAnalytics.trackState(this, BiometryState.BIOMETRY_BIO_HELP)
                }
            }

            2135485865 -> {
                if (stateName == decodeString(
                        packageName.codePointAt(3) + 1166783075,
                        View.MeasureSpec.getSize(0) - 85,
                        (resources.getString(br.com.daldadex.security.did.R.string.common_google_play_services_update_text)
                            .substring(0, 5).length + 41).toShort(),
                        (resources.getString(com.cyvaren.R.string.KMC_UI_CAMERA_LOCK_ACQUIRE_FAILURE_DESC)
                            .substring(0, 101).length - 101).toByte(),
                        packageName.codePointAt(1) + 1136909603,
                    ).intern()
                ) {
                    BiometryAnalytics.trackState(this, BiometryState.BIOMETRY_TIPS)
                }
            }
        }
    }

    /**
     * Picks the SDK environment by comparing decoded strings; the first branch that matches wins.
     */
    private fun sdkEnvironment(): SdkEnvironment {
        // Order matters: VIRTUALIZADO is checked first, then HOMOLOG. The third branch and else
        // both give RELEASE, so any result other than the first two is RELEASE.
        return when {
            decodeChars(charArrayOf(), packageName.length - 8).intern() == "mock" ->
                SdkEnvironment.VIRTUALIZADO

            decodeChars(charArrayOf(), 5 - Color.argb(0, 0, 0, 0)).intern() ==
                decodeChars(charArrayOf(), packageName.length - 8).intern() ->
                SdkEnvironment.HOMOLOG

            decodeChars(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 5).intern() ==
                decodeChars(
                    charArrayOf(),
                    resources.getString(com.cyvaren.R.string.selected_camera_resolution).substring(0, 32)
                        .codePointAt(20) - 108,
                ).intern() ->
                SdkEnvironment.RELEASE

            else -> SdkEnvironment.RELEASE
        }
    }

    // Back presses are ignored on this screen.
    override fun onBackPressed() {
    }

    /**
     * Holds the state the two decoders read. The init block fills it once, when the companion is
     * first used, which happens before the first decode call runs.
     */
    private companion object {
        // Tables read by the string decoders below.
        private var lengthOffset: Int = 0
        private var keyChar0: Char = '\u0000'
        private var keyChar1: Char = '\u0000'
        private var keyChar2: Char = '\u0000'
        private var keyChar3: Char = '\u0000'
        private var charOffset: Int = 0
        private var indexOffset: Int = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null

        /**
         * Runs once per process before any decode call, so the decoders never see the default zero
         * values.
         */
        init {
            loadCipherTables()
        }

        /**
         * Only byteTable is assigned; shortTable keeps its null default, so decodeString's byte
         * branch is the one taken whenever byteTable is non-null.
         */
        private fun loadCipherTables() {
            keyChar2 = '\ua0bb'
            keyChar1 = '\udc58'
            keyChar3 = '\u30bd'
            keyChar0 = '\u4e18'
            charOffset = -1136909630
            lengthOffset = 84
            byteTable = byteArrayOf()
            indexOffset = -1166783063
        }

        // Deciphers the characters two at a time and keeps the first `length` of them.
        private fun decodeChars(encoded: CharArray, length: Int): String {
            // Output has the same size as the input, and only its first `length` characters are
            // returned.
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // Reads index and index + 1 on each pass, so the input must have an even number of
            // characters or the second read goes out of bounds.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                PairCipher.decrypt(pair, keyChar0, keyChar1, keyChar2, keyChar3)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            // length must be between 0 and encoded.size, or the String constructor throws; 0 gives
            // an empty result.
            return String(decoded, 0, length)
        }

        // Rebuilds a string from the byte or short table, each character derived from the previous one.
        private fun decodeString(indexSeed: Int, lengthSeed: Int, delta: Short, mask: Byte, charSeed: Int): String {
            // Builds each character from the previous one: the first comes from charSeed +
            // charOffset, and each later one adds a table step xor mask.
            val builder = StringBuilder()
            // lengthSeed is an offset from lengthOffset. Only when the sum is exactly -1 is the
            // real length read from the table at indexOffset + indexSeed.
            var length = lengthSeed + lengthOffset
            // Remembered so the start position can skip the table slot that held the length.
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                length = if (byteTable != null) {
                    (byteTable!![indexOffset + indexSeed] + lengthOffset).toByte().toInt()
                } else {
                    (shortTable!![indexOffset + indexSeed] + lengthOffset).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string without touching the tables.
            if (length > 0) {
                // Reading runs backwards from the highest index. Example: length 3, not from the
                // table, starts at indexSeed + indexOffset + 1 and reads down to indexSeed +
                // indexOffset, giving two steps for the two characters after the first.
                var position = indexSeed + length - 2 + indexOffset + (if (lengthFromTable) 1 else 0)
                // The sum is converted to Char, so only its low 16 bits count.
                var current = (charSeed + charOffset).toChar()
                builder.append(current)
                var count = 1
                while (count < length) {
                    // Adding delta and narrowing back to byte (or short) wraps the value, so each
                    // step stays within that type's range before the xor. Example: with mask 0, a
                    // step of 1 turns 'A' into 'B'.
                    val step: Int = if (byteTable != null) {
                        (byteTable!![position] + delta).toByte().toInt()
                    } else {
                        (shortTable!![position] + delta).toShort().toInt()
                    }
                    // Moves to the next lower table slot for the following character.
                    position--
                    current = (current.code + (step xor mask.toInt())).toChar()
                    builder.append(current)
                    count++
                }
            }
            // Returns exactly `length` characters when length is positive: the seed character plus
            // length − 1 derived ones.
            return builder.toString()
        }
    }
}
