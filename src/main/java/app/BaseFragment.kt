/*
 * Gives subclass fragments shared lifecycle, options menu, loading, error dialog and analytics
 * behaviour, and hands each of these to the host activity. Most methods branch with `when` on the
 * host's type. They then call through lazily cast providers, so only a host of a matching type
 * gets the call, and any other host is ignored. onCreate enables the options menu, so
 * onCreateOptionsMenu later updates the title and the action bar. The error dialog reference is
 * shared state, and every access to it locks on the fragment instance.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.R
import br.com.daldadex.pf.feature.BaseActivity
import br.com.daldadex.pf.feature.BaseBarsActivity
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity
import br.com.daldadex.pf.ui.activity.HomeActivity_
import br.com.daldadex.sdk.android.core.exception.BackendException
import de.greenrobot.event.EventBus
import java.util.HashMap
import o.BlockCipher

abstract class BaseFragment : Fragment(), AnalyticsTracker {

    private var errorDialog: LoadingDialog? = null

    /**
     * Each provider casts on first use and caches the result, so an incompatible host throws
     * ClassCastException only when a branch reaches that provider.
     */
    private val activityProvider by lazy { requireActivity() as BaseBarsActivity }

    private val baseActivityProvider by lazy { requireActivity() as BaseActivity }

    private val uiActivityProvider by lazy { requireActivity() as br.com.daldadex.pf.ui.activity.BaseActivity }

    private var animationListener: Animation.AnimationListener? = null

    fun baseActivity() = baseActivityProvider

    private fun barsActivity() = activityProvider

    protected fun uiActivity() = uiActivityProvider

    /**
     * Subclasses must supply this name.
     */
    abstract fun getPageName(): String

    /**
     * An empty result means the ui BaseActivity branch of onCreateOptionsMenu leaves the toolbar
     * title unchanged.
     */
    open fun getToolbarTitle(): String {
        return ""
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called, and the title and action bar updates
        // below never run.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()

        val screenName = gaScreenName()
        // A null screen name skips screen tracking, but the header view is still notified.
        if (screenName != null) ScreenTracker.trackScreen(this, screenName)

        (BaseLoggedActivity.getHeaderView(requireContext()))?.onConnected()
    }

    override fun onStop() {
        // The finally block makes sure super.onStop runs even if the tab bar lookup or reset
        // throws, because Fragment requires the super call.
        try {
            val tabBarView = BaseLoggedActivity.getTabBarView(requireContext())
            tabBarView?.reset()
        } finally {
            super.onStop()
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // nextAnim is 0 when no animation was set for the transaction
        if (nextAnim == 0) return super.onCreateAnimation(transit, enter, nextAnim)

        // The listener is attached only if setAnimationListener was called before the transaction
        // builds its animation.
        return AnimationUtils.loadAnimation(requireActivity(), nextAnim).apply {
            if (this != null && animationListener != null) {
                setAnimationListener(animationListener)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The menu can be rebuilt after detach, and requireActivity would then throw.
        if (!isAdded) return

        val supportFragmentManager = requireActivity().supportFragmentManager
        val fragment = supportFragmentManager.findFragmentById(R.id.confirmationContainer)
        // While a SchedulingConfirmation fills the confirmation container, this fragment leaves
        // the title and action bar alone.
        if (fragment is SchedulingConfirmation) {
            return
        }

        when (requireActivity()) {
            is BaseBarsActivity -> {
                barsActivity().updateTitle()
            }

            is br.com.daldadex.pf.ui.activity.BaseActivity -> {
                val title = getToolbarTitle()
                if (title.isNotEmpty()) uiActivity().setToolbarTitle(title)
            }
        }
        updateActionBar()
    }

    override fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    override fun getEventContext(): Context = requireContext()

    private fun handleBackendError(e: BackendException) {
        val code = e.getErrorCode()
        // If the error code matches either of two decoded strings, the exception's title and
        // message are replaced before it is shown.
        if (code == decodeChars(charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 27883).intern() ||
            code == decodeInts(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 35).intern()
        ) {
            BackendErrors.setTitle(e, decodeChars(charArrayOf(), 61910 - java.lang.Long.signum(SystemClock.uptimeMillis())).intern())
            BackendErrors.setMessage(e, decodeChars(charArrayOf(), -16760613 - Color.rgb(0, 0, 0)).intern())
        }
    }

    private fun updateActionBar() {
        val actionBar = when (requireActivity()) {
            is BaseBarsActivity -> barsActivity().getSupportActionBar()
            is br.com.daldadex.pf.ui.activity.BaseActivity -> uiActivity().getSupportActionBar()
            else -> null
        }

        // Only HomeActivity_ gets a new up indicator, and only when the theme attribute resolves
        // to a drawable.
        if (actionBar != null && requireActivity() is HomeActivity_) {
            ViewHelper.resolveDrawable(R.attr.base_fragment_resolve_drawable, requireActivity())?.let {
                actionBar.setHomeAsUpIndicator(it)
            }
        }
    }

    /**
     * The title and message are adjusted first so that whichever host path runs shows the
     * rewritten text.
     */
    fun onBackendError(e: BackendException) {
        handleBackendError(e)
        val activity = requireActivity()
        when (activity) {
            is BaseActivity -> baseActivity().showBackendError(e)
            is br.com.daldadex.pf.ui.activity.BaseActivity -> uiActivity().postEvent(o.DoubleFieldTemplateRegularItem(e))
        }
    }

    protected fun onViewTouched(view: View, x: Float, y: Float) {
        ViewHelper.handleViewTouch(requireActivity(), view, x, y)
    }

    fun setAnimationListener(listener: Animation.AnimationListener) {
        animationListener = listener
    }

    /**
     * A host of neither type gets no indicator, and this holds for hideLoading too.
     */
    fun showLoading() {
        when (requireActivity()) {
            is BaseActivity -> baseActivity().showProgress()
            is br.com.daldadex.pf.ui.activity.BaseActivity -> uiActivity().showLoadingDialog()
        }
    }

    fun hideLoading() {
        when (requireActivity()) {
            is BaseActivity -> baseActivity().hideProgress()
            is br.com.daldadex.pf.ui.activity.BaseActivity -> uiActivity().hideLoadingDialog()
        }
    }

    fun onCategory(category: PageCategory) =
            onCategory(category, null)

    /**
     * This returns early when detached so that requireActivity cannot throw during late analytics
     * calls.
     */
    fun onCategory(category: PageCategory, additionalData: HashMap<String, Any>?) {
        if (!isAdded) return

        val activity = requireActivity()
        when (activity) {
            is BaseActivity -> baseActivity().trackCategory(category, additionalData)
            is br.com.daldadex.pf.ui.activity.BaseActivity -> uiActivity().trackPage(category, additionalData)
        }
    }

    companion object {
        private var blockKey: IntArray = intArrayOf()
        /**
         * In decodeChars, only the low 16 bits of this key survive the conversion to Char.
         */
        private var charKey = 8875587847627110470L

        // Decodes an obfuscated string stored as chars.
        private fun decodeChars(chars: CharArray, seed: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // Each char is XORed with its index times the seed, then XORed with the key. For
                // index 0 the seed has no effect, so only the key changes that char.
                val mixed = (chars[index].code xor (index * seed)).toLong()
                result[index] = (mixed xor charKey).toInt().toChar()
            }
            return String(result)
        }

        // Decodes an obfuscated string stored as pairs of ints, four chars per pair.
        private fun decodeInts(values: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int yields two chars, so 4 ints give 8 chars. The loop reads values in pairs,
            // so the size is expected to be even.
            val result = CharArray(values.size shl 1)
            val key = blockKey.clone()
            var index = 0
            while (index < values.size) {
                block[0] = (values[index] shr 16).toChar()
                block[1] = values[index].toChar()
                block[2] = (values[index + 1] shr 16).toChar()
                block[3] = values[index + 1].toChar()
                // The cipher works in place on the four-char block and on a cloned key, so the
                // shared blockKey is not changed.
                BlockCipher.process(block, key, false)
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            // The output is cut to the given length, which drops trailing block chars past the
            // real text.
            return String(result, 0, length)
        }
    }

    /**
     * The monitor is re-entrant, so the nested synchronized calls in showError and hideError do
     * not deadlock.
     */
    protected fun setErrorVisible(visible: Boolean, errorMessage: String = "") {
        synchronized(this) {
            if (visible) {
                showError(errorMessage)
            } else {
                hideError()
            }
        }
    }

    protected fun showError(errorMessage: String) {
        synchronized(this) {
            // A new dialog is created only when none is showing. It is hosted by
            // childFragmentManager, so its lifetime is tied to this fragment.
            if (!uiActivity().isFinishing && errorDialog?.isVisible != true) {
                val dialog = LoadingDialogImpl()
                errorDialog = dialog
                dialog.setMessage(errorMessage)
                errorDialog?.show(childFragmentManager, null)
            }
        }
    }

    protected fun hideError() {
        synchronized(this) {
            // The reference is kept after dismiss, and showError checks isVisible rather than
            // null.
            if (errorDialog != null && !uiActivity().isFinishing) {
                errorDialog?.dismiss()
            }
        }
    }

    private var dataCache: HashMap<Any, Any>? = null

    open fun clearDataCache() {
        val clear: HashMap<Any, Any>? = dataCache
        if (clear != null) {
            clear.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared on every view teardown, so cached data does not outlive the view
        // hierarchy.
        clearDataCache()
    }
}
