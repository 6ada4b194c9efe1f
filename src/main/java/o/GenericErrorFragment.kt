/*
 * Shows an error screen whose icon, texts and buttons depend on a type string and on a shared
 * failure counter. Callers must call create first, which stores the type, both callbacks and the
 * counter in the companion object, so every instance reads the same values. Once the activity
 * exists, the type picks the content, the generic and unavailable cases report a failure code to
 * the SDK listener, and then both buttons are wired. Tapping Try again counts one more failure,
 * can lock the button after three, and then runs whichever callbacks are set.
 */
package o

import app.StringCipher
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_generic_error_password_recovery_pr.*
import android.view.accessibility.AccessibilityEvent

/**
 * Fragment that shows a generic error screen. It supports network errors,
 * unavailable services and a generic error used when the exception type
 * matches none of the other types.
 */
class GenericErrorFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_generic_error_password_recovery_pr, container,
            false
        )
    }

    /**
     * The view is inflated by this point, so the synthetic view references used by dispatchToken
     * resolve.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dispatchToken()
    }

    /**
     * Shows the icon and texts that match the exception type, then sets up the buttons.
     */
    private fun dispatchToken() {
        // Reading exceptionType throws UninitializedPropertyAccessException if create was never
        // called, because the field is lateinit.
        val type = exceptionType
        // The hash only narrows the branch; each branch confirms with an equality check because
        // different strings can share a hash, and any type that misses falls back to the generic
        // error.
        when (type.hashCode()) {
            -1733499378 ->
                if (type == decode(charArrayOf(), TextUtils.indexOf("", '0') + 8).intern()) {
                    showNetworkError()
                } else {
                    showGenericError()
                }
            2228360 ->
                if (type == "HTTP") {
                    showGenericError()
                } else {
                    showGenericError()
                }
            75602001 -> {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                // The length passed is 11 minus the sign of the CPU time: 10 when it is positive,
                // 11 when it is zero.
                if (type == decode(charArrayOf(), 11 - elapsedCpuTime.compareTo(0L)).intern()) {
                    showGenericError()
                } else {
                    showGenericError()
                }
            }
            1487498288 ->
                if (type == "UNAVAILABLE") {
                    showUnavailable()
                } else {
                    showGenericError()
                }
            else -> showGenericError()
        }
        // Buttons are wired after the content is set, whichever branch ran.
        setupButtons()
    }

    /**
     * Sets up the 'Try again' and 'Go to app' buttons.
     */
    private fun setupButtons() {
        ViewListeners.setOnClickListener(text_try_again, View.OnClickListener {
            countValues()
            runCallbacks()
        })
        ViewListeners.setOnClickListener(go_to_app, View.OnClickListener {
            if (retryCallback != null) {
                PasswordRecoverySdk.instance?.listener?.onGoToApp()
                activity?.finish()
            }
        })
    }

    /**
     * In-app sessions lock the button once the count reaches three. For example, create with 2,
     * then showGenericError raises it to 3, and the next tap finds 3 and disables Try again before
     * raising it to 4.
     */
    private fun countValues() {
        // Outside the app the counter still grows, but the button is never locked.
        if (!RecoverySession.isOpenedFromApp()) {
            failureCount++
            return
        }
        // Once three or more failures are recorded, the button shows "try again later" in gray,
        // moves accessibility focus to itself and can no longer be clicked.
        if (failureCount >= 3) {
            text_try_again.text = context?.getString(R.string.try_again_later)
            text_try_again.setTextColor(
                resources.getColor(R.color.dark_gray_generic_text_color)
            )
            // TYPE_VIEW_ACCESSIBILITY_FOCUSED
            text_try_again.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            text_description_error.text =
                resources.getString(R.string.some_wrong_exception_description)
            text_try_again.isClickable = false
            text_try_again.isEnabled = false
        }
        failureCount++
    }

    /**
     * Retry runs before dismiss, and both run when both callbacks are set.
     */
    private fun runCallbacks() {
        retryCallback?.let {
            it.onComplete()
            showLoading()
        }

        dismissCallback?.let {
            it.onDismiss()
            finishIfNeeded()
        }
    }

    private fun showLoading() {
        loading_container.visibility = View.VISIBLE
    }

    /**
     * Closes the activity only for in-app sessions. Otherwise the screen stays open after dismiss.
     */
    private fun finishIfNeeded() {
        if (!RecoverySession.isOpenedFromApp()) {
            return
        }
        activity?.finish()
    }

    private fun showNetworkError() {
        ic_exception.text = activity?.getString(R.string.network_exception_icon)
        text_title_error.text = activity?.getString(R.string.networnk_exception_title)
        text_description_error.text = activity?.getString(R.string.networnk_exception_description)
        updateRetryVisibility()
    }

    /**
     * Hides 'Try again' once the user has retried three times or more.
     */
    private fun updateRetryVisibility() {
        // Only reached on the network path, and hides the button only when an in-app session has
        // three or more failures.
        if (!RecoverySession.isOpenedFromApp()) {
            return
        }
        if (failureCount < 3) {
            return
        }
        text_try_again.visibility = View.GONE
    }

    private fun showGenericError() {
        context?.let {
            ic_exception.text = it.getString(R.string.some_wrong_exception_icon)
            text_title_error.text = it.getString(R.string.some_wrong_exception_title)
            text_description_error.text = it.getString(R.string.some_wrong_exception_description)
        }
        // Reports a failure code to the SDK listener only when both the instance and its listener
        // exist.
        val sdk = PasswordRecoverySdk.instance
        if (sdk != null) {
            val listener = sdk.listener
            if (listener != null) {
                listener.onFailure("NetworkError")
            }
        }
        // Every display of this screen counts as a failure, so showing it repeatedly moves toward
        // the lock.
        countValues()
    }

    private fun showUnavailable() {
        context?.let {
            ic_exception.text = it.getString(R.string.unavailable_exception_icon)
            text_title_error.text = it.getString(R.string.unavailable_exception_title)
            text_description_error.text = it.getString(R.string.unavailable_exception_description)
        }
        // In-app sessions swap Try again for the go-to-app container, so retry is not offered.
        showRetry()
        val sdk = PasswordRecoverySdk.instance
        if (sdk != null) {
            val listener = sdk.listener
            if (listener != null) {
                listener.onFailure("EmptyCardError")
            }
        }
    }

    private fun showRetry() {
        if (RecoverySession.isOpenedFromApp()) {
            text_try_again.visibility = View.GONE
            container_go_to_app.visibility = View.VISIBLE
        }
    }

    /**
     * These fields belong to the class, not to an instance, so a later create overwrites them for
     * any fragment still on screen.
     */
    companion object {
        lateinit var exceptionType: String
        var retryCallback: ErrorCallbacks.Retry? = null
        var dismissCallback: ErrorCallbacks.Dismiss? = null
        var failureCount = 0

        private var cipherKey0 = '\u0000'
        private var cipherKey1 = '\u0000'
        private var cipherKey2 = '\u0000'
        private var cipherKey3 = '\u0000'

        /**
         * Sets the keys when the companion is first used, before decode can use them.
         */
        init {
            initKeys()
        }

        /**
         * Stores its arguments in the shared fields, then returns a fragment with no arguments
         * bundle, so the values do not survive process death.
         */
        fun create(
            exceptionType: String,
            retryCallback: ErrorCallbacks.Retry?,
            dismissCallback: ErrorCallbacks.Dismiss?,
            failureCount: Int
        ): GenericErrorFragment {
            this.exceptionType = exceptionType
            this.retryCallback = retryCallback
            this.dismissCallback = dismissCallback
            this.failureCount = failureCount
            return GenericErrorFragment()
        }

        private fun initKeys() {
            cipherKey2 = '\u7fde'
            cipherKey1 = '\u2038'
            cipherKey3 = '\u5628'
            cipherKey0 = '\ue5cf'
        }

        /**
         * Decodes the given characters two at a time and returns the first [content] of them.
         */
        private fun decode(keys: CharArray, content: Int): String {
            // Decodes two characters at a time. keys must have an even length or keys[i + 1] goes
            // out of bounds, and content must not exceed keys.size.
            val keyArray: CharArray = CharArray(keys.size)

            val contentBlock1: CharArray = CharArray(2)
            var i: Int = 0
            while (i < keys.size) {
                contentBlock1[0] = keys[i]
                contentBlock1[1] = keys[i + 1]
                StringCipher.decrypt(
                    contentBlock1,
                    cipherKey0,
                    cipherKey1,
                    cipherKey2,
                    cipherKey3
                )
                keyArray[i] = contentBlock1[0]
                keyArray[i + 1] = contentBlock1[1]
                i += 2
            }
            // Only the first content characters are returned. Any decoded characters past that are
            // dropped.
            return String(keyArray, 0, content)
        }
    }
}
