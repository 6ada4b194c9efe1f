/*
 * A fragment that injects its application and saved fields, inflates the payment layout, and
 * connects a click handler once its views exist. onCreate installs its own notifier while
 * injection runs. onViewCreated then sends this fragment to registered listeners, and
 * onViewChanged looks up views through internalFindViewById. A user, an authentication response
 * and manager contact details are saved and restored as parcelables under keys that decodeString
 * builds. The loading dialog is always shown and hidden on the UI thread.
 */
package o

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.api.model.AuthenticationResponse
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager
import br.com.daldadex.pf.model.User
import org.androidannotations.api.UiThreadExecutor

/**
 * Serves as the view source that onViewChanged queries and as the listener that is registered
 * during injection.
 */
class PaymentActivity : LimitSettingsFragment(), ViewFinder, ViewChangeListener {

    /**
     * This fragment owns this notifier; onViewCreated passes this fragment to it so that listeners
     * can look up views.
     */
    private val parcelHelper = AdOverlayInfoParcel()
    private val cache: MutableMap<Class<*>, Any> = HashMap()
    /**
     * The root view returned by onCreateView; it is null before inflation and after onDestroyView.
     */
    private var _binding: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Views found during injection are reported to this fragment's notifier only
        val previousNotifier = AdOverlayInfoParcel.replaceNotifier(parcelHelper)
        // Injection runs before super.onCreate, so the application and the restored fields are
        // already set when the base class creates.
        injectDependencies(savedInstanceState)
        super.onCreate(savedInstanceState)
        // The earlier notifier is put back once base creation returns, so the replacement lasts
        // only for this call.
        AdOverlayInfoParcel.replaceNotifier(previousNotifier)
    }

    override fun <T : View?> internalFindViewById(id: Int): T? {
        // Before inflation or after the view is destroyed, every lookup returns null.
        _binding ?: return null
        return _binding?.findViewById(id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A view from the base class is used first; payment_activity is inflated only when that
        // view is null.
        _binding = super.onCreateView(inflater, container, savedInstanceState)
        if (_binding == null) {
            _binding = inflater.inflate(R.layout.payment_activity, container, false)
        }
        return _binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun injectDependencies(savedInstanceState: Bundle?) {
        // Registers this fragment so that onViewChanged runs when the notifier reports views.
        AdOverlayInfoParcel.registerOnViewChangedListener(this)
        application = CustomApplication_.getInstance()
        // Fields are restored before afterInjectBaseLoggedFragment runs, so that hook sees the
        // saved values.
        restoreState(savedInstanceState)
        afterInjectBaseLoggedFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the base view setup, so every view can be found through _binding.
        parcelHelper.notifyViewChanged(this)
    }

    override fun onViewChanged(hasViews: ViewFinder) {
        // The limit-setting view is optional; when it is absent, no click listener is attached,
        // but setupViews still runs.
        val view_setting_limit: View? = hasViews.internalFindViewById(R.id.view_setting_limit)
        if (view_setting_limit != null) {
            ViewListeners.setOnClickListener(view_setting_limit) { v -> onConfigurationLimitClick(v) }
        }
        setupViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each parcelable is stored under a key that decodeString builds from an offset computed
        // from a platform value; restoreState must produce the same keys or the values are not
        // restored.
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        outState.putParcelable(
            decodeString(
                charArrayOf(),
                if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
            ).intern(),
            user
        )
        outState.putParcelable(decodeString(charArrayOf(), -TextUtils.indexOf("", '0')).intern(), authenticationResponse)
        outState.putParcelable(decodeString(charArrayOf(), View.getDefaultSize(0, 0) + 1).intern(), managerContactDetailsForManager)
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        // When there is no saved state, the fields keep the values they already hold.
        if (savedInstanceState == null) {
            return
        }
        user = savedInstanceState.getParcelable<User>(
            decodeString(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1).intern()
        )
        authenticationResponse = savedInstanceState.getParcelable<AuthenticationResponse>(
            decodeString(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1).intern()
        )
        managerContactDetailsForManager = savedInstanceState.getParcelable<ManagerContactDetailsForManager>(
            decodeString(charArrayOf(), Color.rgb(0, 0, 0) + 16777217).intern()
        )
    }

    override fun showLoadingDialog() {
        // Posted through UiThreadExecutor with an empty id and no delay, so the base dialog code
        // runs on the UI thread from any caller.
        UiThreadExecutor.runTask("", Runnable { super@PaymentActivity.showLoadingDialog() }, 0)
    }

    override fun hideLoadingDialog() {
        UiThreadExecutor.runTask("", Runnable { super@PaymentActivity.hideLoadingDialog() }, 0)
    }

    /**
     * Creates a PaymentActivity carrying the builder's arguments; build returns it typed as Any.
     */
    class Builder : ArgumentsBuilder() {

        override fun build(): Any {
            return createActivity()
        }

        fun createActivity(): LimitSettingsFragment {
            val activity_: PaymentActivity = PaymentActivity()
            // The arguments are attached before the fragment is returned, so they can be read from
            // onCreate onward.
            activity_.setArguments(args)
            return activity_
        }
    }

    companion object {

        @JvmStatic
        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * Passed to StringDecoder and also mixed into every character from index four onward.
         */
        private const val STRING_KEY: Long = -2707966454259520103L

        // Decodes an obfuscated string constant
        private fun decodeString(chars: CharArray, offset: Int): String {
            val decoded = StringDecoder.decode(STRING_KEY, chars, offset)
            // The first four decoded characters form a repeating mask: each later character is
            // XORed with decoded[index % 4] and with (index - 4) * STRING_KEY, then cut to a char;
            // for example, index 5 uses decoded[1] and STRING_KEY once.
            var index = 4
            while (index < decoded.size) {
                decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor ((index - 4) * STRING_KEY)).toInt().toChar()
                index++
            }
            // Only the characters after the four-character mask are returned.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
