/*
 * Shows an error screen whose texts and try-again option depend on an error type string given to
 * newInstance. newInstance stores the type, theme, listeners and hide flag in companion fields
 * shared by every instance, so it must run before the fragment's activity is created, and the
 * latest call decides what any instance shows. Once the activity exists, the loading bar is
 * themed, texts are chosen by type, and click handlers are wired. A retry click goes to the view
 * model and then to the two optional listeners. Views are found through a per-instance cache that
 * is cleared when the view is destroyed.
 */
package o

import android.os.Bundle
import android.sdk.daldadex.com.br.passwordrecovery.utils.PasswordRecoveryTheme
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ProgressBar
import android.widget.TextView
import java.util.HashMap
import kotlin.math.sign

class ErrorCardsFragment : BaseFragment() {

    /**
     * Created on the first retry check or retry click; NONE adds no locking, so that first access
     * must come from a single thread.
     */
    private val viewModel: ErrorCardsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ErrorCardsViewModelInitializer(this, null, ErrorCardsViewModelOwnerProvider(this), null)
    )

    /**
     * Maps view ids to found views; it stays null until the first lookup and is cleared in
     * onDestroyView so views from a destroyed hierarchy are not reused.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_error_cards_std_pr, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both steps need the inflated view, which exists by this callback; theme and errorType
        // must already be set by newInstance or the lateinit reads throw.
        applyLoadingTheme()
        showError()
    }

    private fun showError() {
        showBackButton()
        val type = errorType
        // Picks the texts for the error type by its hash, then confirms the exact value
        when (type.hashCode()) {
            -1733499378 -> if (type == decodeString(charArrayOf(), 24967 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern()) showEmptyTitle() else showGenericError()
            // Both outcomes show the generic error.
            2228360 -> if (type == "HTTP") showGenericError() else showGenericError()
            66096429 -> if (type == "EMPTY") showEmptyList() else showGenericError()
            75602001 -> if (type == decodeString(charArrayOf(), 28512 - ExpandableListView.getPackedPositionForChild(0, 0).sign).intern()) showGenericError() else showGenericError()
            1487498288 -> if (type == "UNAVAILABLE") showUnavailable() else showGenericError()
            else -> showGenericError()
        }
        // Wired after the texts are set, so every error type gets the same click handlers.
        setTryAgainAction()
    }

    private fun showEmptyTitle() {
        (findCachedViewById(R.id.text_error_title) as TextView).text = context?.getString(R.string.networnk_exception_title)
        (findCachedViewById(R.id.text_error_description) as TextView).text = context?.getString(R.string.networnk_exception_description)
        updateTryAgainVisibility(true)
    }

    private fun showGenericError() {
        (findCachedViewById(R.id.text_error_title) as TextView).text = context?.getString(R.string.some_wrong_exception_title)
        (findCachedViewById(R.id.text_error_description) as TextView).text = context?.getString(R.string.some_wrong_exception_description)
        updateTryAgainVisibility(true)
    }

    private fun showUnavailable() {
        (findCachedViewById(R.id.text_error_title) as TextView).text = context?.getString(R.string.some_wrong_exception_title)
        (findCachedViewById(R.id.text_error_description) as TextView).text = context?.getString(R.string.some_wrong_exception_description)
        // Passing false leaves the try-again view as the layout defines it and does not call the
        // view model.
        updateTryAgainVisibility(false)
    }

    private fun showEmptyList() {
        (findCachedViewById(R.id.text_error_title) as TextView).text = context?.getString(R.string.title_error_cards_unavailable)
        (findCachedViewById(R.id.text_error_description) as TextView).text = context?.getString(R.string.description_error_empty_list_cards)
        updateTryAgainVisibility(false)
    }

    private fun showBackButton() {
        (findCachedViewById(R.id.btn_error_back_to_home) as Button).setVisibility(View.VISIBLE)
    }

    /**
     * Despite its name, always hides the back button; it is called when a retry starts.
     */
    private fun setBackButtonVisibility() {
        (findCachedViewById(R.id.btn_error_back_to_home) as Button).setVisibility(View.GONE)
    }

    private fun setTryAgainAction() {
        ViewListeners.setOnClickListener(findCachedViewById(R.id.span_try_again) as TextView, View.OnClickListener { view ->
            setBackButtonVisibility()
            viewModel.retry()
            // Shows the error loading indicator while the retry runs; nothing in this class hides
            // it again.
            findCachedViewById(R.id.loading_error)!!.setVisibility(View.VISIBLE)
            notifyRetryListeners()
        })

        ViewListeners.setOnClickListener(findCachedViewById(R.id.btn_error_back_to_home) as Button, View.OnClickListener { view ->
            activity?.finish()
        })
    }

    private fun notifyRetryListeners() {
        // Either listener may be null; the try-again one is called before the reload one.
        tryAgainListener?.onTryAgain()
        reloadListener?.onReload()
    }

    private fun updateTryAgainVisibility(retryable: Boolean) {
        if (retryable) {
            // Example: with retryable true and hideTryAgain true, the link is hidden and
            // clearRetry is called even when canRetry is true.
            if (viewModel.canRetry() && !hideTryAgain) {
                (findCachedViewById(R.id.span_try_again) as TextView).setVisibility(View.VISIBLE)
            } else {
                (findCachedViewById(R.id.span_try_again) as TextView).setVisibility(View.GONE)
                viewModel.clearRetry()
            }
        }
    }

    private fun applyLoadingTheme() {
        // Without a context the theme is skipped and the bar keeps its layout style.
        val viewContext = context ?: return
        val loading = findCachedViewById(R.id.main_loading) as ProgressBar
        ProgressBarThemes.applyTheme(loading, viewContext, theme)
    }

    override fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    override fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cached null also falls through to a fresh lookup, so ids not found at first are tried
        // again on later calls.
        var view = viewCache!![id]
        if (view == null) {
            // Before onCreateView or after onDestroyView there is no root, and nothing is cached.
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    companion object {
        private const val DECODE_KEY = -7913065327345755090L

        lateinit var errorType: String
        lateinit var theme: PasswordRecoveryTheme
        var tryAgainListener: ErrorCallbacks.TryAgainListener? = null
        var reloadListener: ErrorCallbacks.ReloadListener? = null
        var hideTryAgain: Boolean = false

        /**
         * Values live in the companion, so every instance shares the ones from the most recent
         * call; hideTryAgain defaults to false.
         */
        fun newInstance(errorType: String, theme: PasswordRecoveryTheme, tryAgainListener: ErrorCallbacks.TryAgainListener?, reloadListener: ErrorCallbacks.ReloadListener?, hideTryAgain: Boolean = false): ErrorCardsFragment {
            Companion.errorType = errorType
            Companion.tryAgainListener = tryAgainListener
            Companion.reloadListener = reloadListener
            Companion.theme = theme
            Companion.hideTryAgain = hideTryAgain
            return ErrorCardsFragment()
        }

        /**
         * Each output char is the input char XOR i times key, then XOR DECODE_KEY after widening
         * to Long, truncated back to a char; output length equals input length.
         */
        private fun decodeString(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (i in chars.indices) {
                result[i] = ((chars[i].code xor (i * key)).toLong() xor DECODE_KEY).toInt().toChar()
            }
            return String(result)
        }
    }

}
