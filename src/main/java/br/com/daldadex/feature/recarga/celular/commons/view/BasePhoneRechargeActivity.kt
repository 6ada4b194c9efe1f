/*
 * Hosts the shared screen flow for the phone recharge screens, and concrete subclasses supply the
 * layout, the models, the toolbar id and the receipt view model. onCreate runs a fixed sequence of
 * steps. Two steps pick settings before the layout is inflated: the subclass hooks, then the
 * theme, chosen from the logged user's segment. After inflation it wires the toolbar, starts
 * observing receipt items to drive the loading view, and finally loads data. Errors are reported
 * through a dialog whose retry action calls the subclass's retry().
 */
package br.com.daldadex.feature.recarga.celular.commons.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import java.util.NoSuchElementException
import o.AccessibilityUtils
import o.ErrorDialogActions
import o.ErrorDialogBuilder
import o.PhoneRechargeInjector
import o.R
import o.ReceiptItemResponse
import o.PhoneRechargeFormatter
import o.BasePhoneRechargeViewModel
import o.TrackingListener

abstract class BasePhoneRechargeActivity(
    @LayoutRes private val layoutResId: Int
) : AppCompatActivity() {

    private var toolbar: com.daldadex.sdk.android.voxel.component.widget.Toolbar? = null
    private var loadingView: ItauLoadingView? = null

    /**
     * Both models are read during onCreate or later (loggedUserModel in checkTheme,
     * phoneRechargeModel in getReceiptText), so a subclass must assign them, loggedUserModel at
     * the latest in initialize().
     */
    lateinit var phoneRechargeModel: PhoneRechargeModel
        protected set
    lateinit var loggedUserModel: LoggedUserPhoneRechargeModel
        protected set

    protected fun getToolbar() : com.daldadex.sdk.android.voxel.component.widget.Toolbar? {
        return toolbar
    }

    protected fun setLoadingView(loadingView: ItauLoadingView?) {
        this.loadingView = loadingView
    }

    /**
     * setTheme only affects views inflated afterwards, so checkTheme must run before
     * setContentView, and setupToolbar must run after it because findViewById needs the inflated
     * layout. Observing receipts before loadData lets the observer see what loading emits.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        bindViews()
        checkTheme()
        setContentView(layoutResId)
        setupToolbar()
        observeReceipt()
        loadData()
    }

    abstract fun initialize()

    abstract fun bindViews()

    /**
     * Returning null skips all toolbar setup, so getToolbar() stays null.
     */
    abstract fun toolbarResId(): Int?

    abstract fun loadData()

    abstract fun retry()

    /**
     * Returning null skips receipt observation, so the loading view is never toggled by this
     * class.
     */
    abstract fun receiptListResponse(): BasePhoneRechargeViewModel?

    private fun showLoadingView() {
        loadingView?.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        loadingView?.visibility = View.GONE
    }

    private fun observeReceipt() {
        val receiptListResponse: BasePhoneRechargeViewModel = receiptListResponse() ?: return
        // CardSelected shows the loading view and Data hides it; both calls do nothing while no
        // loading view has been set.
        receiptListResponse.items?.observe(this, object: Observer<ReceiptItemResponse> {
            override fun onChanged(item: ReceiptItemResponse) {
                when (item) {
                    is ReceiptItemResponse.Data -> hideLoadingView()
                    is ReceiptItemResponse.CardSelected -> showLoadingView()
                }
            }
        })
    }

    private fun checkTheme() {
        try {
            // first() takes the first character of segment, and an empty segment throws
            // NoSuchElementException, handled below.
            val themeCode = loggedUserModel.segment.first()
            // Any code other than the three listed falls back to the default theme.
            when (themeCode) {
                '4' -> // Personnalité
                    setTheme(R.style.Itau_Theme_Personnalite)
                '7' -> {
                    setTheme(R.style.Itau_Theme_Private)
                }
                'L' -> {
                    setTheme(R.style.Itau_Theme_Uniclass)
                }
                else -> {
                    setTheme(R.style.Itau_Theme)
                }
            }
        } catch (e: NoSuchElementException) {
            // An empty segment gets the same default theme as an unknown code.
            setTheme(R.style.Itau_Theme)
        }
    }

    private fun setupToolbar() {
        val toolbarResId = toolbarResId() ?: return
        toolbar = findViewById(toolbarResId)
        toolbar?.let { PhoneRechargeInjector.getResultModel()?.setupToolbar(it, this) }

        // The navigation button closes the activity.
        toolbar?.setNavigationOnClickListener {
            finish()
        }

        AccessibilityUtils.markAsHeading(toolbar?.textViewTitle)
    }

    protected fun showErrorDescription(@StringRes descriptionResId: Int) {
        showErrorDialog(getString(descriptionResId))
    }

    /**
     * The dialog can be cancelled; closing it finishes the activity and retrying delegates to the
     * subclass. The same title and message are passed for both pairs of text arguments.
     */
    private fun showErrorDialog(message: String) {
        ErrorDialogBuilder.create(this)
            .setCancelable(true)
            .setTrackingListener(object: TrackingListener {
                override fun onState(trackState: TrackingListener.State) {
                }

                override fun onAction(trackAction: TrackingListener.Action) {
                }
            })
            .setActions(object: ErrorDialogActions {
                override fun onClose() {
                    finish()
                }

                override fun onRetry() {
                    retry()
                }

            })
            .show(
                getString(R.string.module_recharge_default_error_title),
                message,
                getString(R.string.module_recharge_default_error_title),
                message,
                getString(R.string.module_recharge_default_error_link_text),
                true
            )
    }

    /**
     * A phone that passes isValidLength is masked alone, otherwise the ddd is added as a prefix
     * before masking.
     */
    protected fun getReceiptText(): String {
        return if (PhoneRechargeFormatter.isValidLength(phoneRechargeModel.phone))
            PhoneRechargeFormatter.maskNumber(phoneRechargeModel.phone)
        else PhoneRechargeFormatter.maskWithPrefix(phoneRechargeModel.ddd, phoneRechargeModel.phone)
    }

    companion object
}
