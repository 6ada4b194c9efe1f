/*
 * Shows the financial-education insight screen as an error dialog driven by a Koin-supplied
 * MyFinancesInsightViewModel. When the view is created, the fragment starts observing the view
 * model's data and only then asks it to load. Each non-null state opens an error dialog that uses
 * this fragment as dialog listener, view callbacks and host. Those callbacks come back here to
 * update the logged-in activity's toolbar or to hand dialog tags to DialogActionHandler.
 */
package o

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class MyFinancesInsightErrorView : BaseFragment(), ErrorDialogListener, ErrorViewCallbacks, ErrorFragmentHost {

    /**
     * The view model is built on first access through selectView, with no locking, and is scoped
     * to this fragment as its ViewModelStoreOwner.
     */
    private val eventSource: Lazy<MyFinancesInsightViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        SnapshotApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(this as ViewModelStoreOwner) },
            MyFinancesInsightViewModel::class,
            null
        )
    }
    /**
     * Only this view's id is used, as the container id passed to the error dialog.
     */
    private val frameLayout: FrameLayout by ViewDelegate.create(this, br.com.bradesco.maisperto.R.id.recyclerView)

    /**
     * Falls back to an empty tag when the class has no simple name.
     */
    override fun fragmentTag(): String = MyFinancesInsightErrorView::class.simpleName ?: ""

    override fun gaScreenName(): String = NavigationMenuItem.FINANCIAL_EDUCATION.gaName()

    private val selectView: MyFinancesInsightViewModel
        get() = eventSource.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(br.com.bradesco.maisperto.R.layout.fragment_mf_insight_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeInsights()
        // The observer is registered before load is requested.
        selectView.load()
    }

    /**
     * The observer is bound to viewLifecycleOwner, so LiveData stops delivering states once the
     * fragment's view is destroyed.
     */
    private fun observeInsights() =
        selectView.data.observe(viewLifecycleOwner) { handleList(this, it) }


    /**
     * Null states are ignored, so no dialog is shown for them.
     */
    private fun handleList(view: MyFinancesInsightErrorView, list: InsightErrorState?) =
        list?.showList(view)

    private fun InsightErrorState.showList(view: MyFinancesInsightErrorView) {
        // Nothing is shown when the fragment has no activity; otherwise the dialog is placed in
        // frameLayout's container and reports back through this fragment's callbacks.
        view.activity?.supportFragmentManager?.also { manager ->
            ErrorDialogBuilder()
                .title(view.getDialogTitle())
                .fragmentManager(manager)
                .containerId(view.frameLayout.id)
                .description(description)
                .dialogListener(ChequeCommonQuestions.provide(), view)
                .viewCallbacks(view)
                .host(view)
                .show()
        }
    }

    /**
     * Only the PERSONNALITE kind gets the privacy-policy dialog title; every other kind gets the
     * generic error title.
     */
    private fun getDialogTitle() = when (BankCheckListFollowFragment.currentKind()) {
        BankCheckListFollowFragment.Kind.PERSONNALITE -> br.com.bradesco.maisperto.R.string.bank_check_list_privacy_policy_dialog_title
        else -> br.com.bradesco.maisperto.R.string.error_popup_title
    }

    private fun hideKeyboard() {
        // Acts only while connected and inside a BaseActivity; the toolbar child at index 1 loses
        // focus and is then passed to clear and hide.
        if (context.isConnected() && activity is br.com.daldadex.pf.ui.activity.BaseActivity) {
            val activity = activity as br.com.daldadex.pf.ui.activity.BaseActivity
            val childAt = activity.toolbar?.getChildAt(1)
            childAt?.clearFocus()
            childAt.clear()
            childAt.hide()
        }
    }

    override fun onLoggedIn() {
        // Does nothing unless the host is a BaseLoggedActivity.
        if (activity !is br.com.daldadex.pf.ui.activity.BaseLoggedActivity) return
        val activity = activity as br.com.daldadex.pf.ui.activity.BaseLoggedActivity
        CaptureFragment.provide(activity)
    }

    override fun onTitleChanged(title: String) {
        if (activity !is br.com.daldadex.pf.ui.activity.BaseLoggedActivity) return
        val activity = activity as br.com.daldadex.pf.ui.activity.BaseLoggedActivity
        // The toolbar is shown and titled before hideKeyboard runs.
        activity.showToolbar()
        activity.setToolbarTitle(title)
        hideKeyboard()
    }

    override fun onShowDialog(dialogTag: String, data: Bundle) {
        // Forwards the dialog tag and data together with a ConnectivityManager looked up by a
        // service name that decode returns.
        DialogActionHandler.getInstance()
            .onShow(
                dialogTag, data,
                activity?.getSystemService(decode(byteArrayOf(), true, intArrayOf())) as ConnectivityManager
            )
    }

    override fun onShowDialogWithActivity(dialogTag: String, data: Bundle) {
        // Same as onShowDialog, but the activity is passed along as well.
        DialogActionHandler.getInstance()
            .onShowWithActivity(
                activity,
                dialogTag,
                data,
                activity?.getSystemService(decode(byteArrayOf(), true, intArrayOf())) as ConnectivityManager
            )
    }

    companion object {
        private val pwdChars = charArrayOf()

        fun create() = MyFinancesInsightErrorView()

        // Rebuilds an obfuscated string from a slice of pwdChars
        private fun decode(array: ByteArray?, flag: Boolean, intArray: IntArray): String {
            // intArray supplies, in order, the start index into pwdChars, the length, a value
            // subtracted from every char, and a left-rotation offset.
            val start = intArray[0]
            val len = intArray[1]
            val pad = intArray[2]
            val off = intArray[3]
            var chars = CharArray(len)
            System.arraycopy(pwdChars, start, chars, 0, len)
            if (array != null) {
                val chars2 = CharArray(len)
                var ch = 0.toChar()
                for (i in 0 until len) {
                    // Each output char is twice the input code, plus one when the matching byte is
                    // 1, minus the previous output; for inputs 10 and 20 with bytes 1 and 0, this
                    // gives 21 and then 40 - 21 = 19.
                    val current = if (array[i].toInt() == 1) {
                        (((chars[i].code shl 1) + 1) - ch.code).toChar()
                    } else {
                        ((chars[i].code shl 1) - ch.code).toChar()
                    }
                    chars2[i] = current
                    ch = current
                }
                chars = chars2
            }

            // Rotates left by off: with len 5 and off 2, "abcde" becomes "cdeab".
            if (off > 0) {
                val tmp = CharArray(len)
                System.arraycopy(chars, 0, tmp, 0, len)
                System.arraycopy(tmp, 0, chars, len - off, off)
                System.arraycopy(tmp, off, chars, 0, len - off)
            }

            // Reverses the chars after the rotation.
            if (flag) {
                val tmp = CharArray(len)
                for (i in 0 until len) {
                    tmp[i] = chars[len - i - 1]
                }
                chars = tmp
            }

            // The subtraction runs last, after the chain, rotation and reversal steps.
            if (pad > 0) {
                for (i in 0 until len) {
                    chars[i] = (chars[i].code - intArray[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
