/*
 * Shows a category dialog in one of three states, chosen by the dialogType set before the view is
 * created: delete confirmation, category already exists, or edit error. onViewCreated first builds
 * the view model, then picks the state, then wires the two dismiss buttons used in every state.
 * The confirmation state reports a positive answer through onResult before closing. The error
 * state swaps the main panel for the failure panel, sends accessibility focus to the error text
 * and hands that same text to the view model.
 */
package br.com.daldadex.ittimeline.ui.categories.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.ActionName
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName
import br.com.daldadex.ittimeline.ui.customviews.TextViewRegularView
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.ITTrackerUtils
import support.BaseDialogFragment
import shared.ManageCategoriesViewModel
import shared.R
import support.ViewListeners
import shared.ViewModelFactory
import common.bindView

class CategoryEditDialog : BaseDialogFragment() {

    /**
     * Read once in onViewCreated; null or any other value leaves the inflated layout as it is,
     * with only btnCancel and closeDialogButton wired.
     */
    private var dialogType: CategoryEnum? = null
    /**
     * Invoked only from the delete confirmation button, always with a null argument.
     */
    private var onResult: IDialogResult? = null

    private lateinit var manageCategoriesViewModel: ManageCategoriesViewModel
    var isActive: Boolean? = null

    private val cancelBtn: Button by bindView(R.id.edit_cateogory_cancel)
    private val confirmBtn: Button by bindView(R.id.edit_category_confirm)
    private val dialogDeafult: TextViewRegularView by bindView(R.id.dialog_default_text)
    private val dialogTitle: TextViewRegularView by bindView(R.id.dialog_title_text)
    private val tvError: TextView by bindView(R.id.tv_error)
    private val containerUpdateFailure: LinearLayout by bindView(R.id.container_update_failure)
    private val closeDialogButton: Button by bindView(R.id.closeDialogButton)
    private val btnTryAgain: Button by bindView(R.id.btn_try_again)
    private val btnCancel: Button by bindView(R.id.btn_cancel)
    private val editCategoryDlg: LinearLayout by bindView(R.id.edit_category_dialog)

    fun getDialogType(): CategoryEnum? {
        return dialogType
    }

    fun setDialogType(dialogType: CategoryEnum?) {
        this.dialogType = dialogType
    }

    fun getOnResult(): IDialogResult? {
        return onResult
    }

    fun setOnResult(onResult: IDialogResult?) {
        this.onResult = onResult
    }

    /**
     * Assigns both fields on this instance in one call and returns nothing, so it must run before
     * the dialog is shown for the values to take effect.
     */
    fun newInstance(dialogType: CategoryEnum, onResult: IDialogResult) {
        this.dialogType = dialogType
        this.onResult = onResult
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.tml_category_edit_dialog, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the state switch, because configureCategoryError uses the lateinit view
        // model and would throw if it were not yet set.
        initViewModel()

        when (dialogType) {
            CategoryEnum.DELETE_CATEGORY -> showConfirmState()
            CategoryEnum.CATEGORY_EXISTS -> showExistsState()
            CategoryEnum.CATEGORY_ERROR -> configureCategoryError()

            else -> {
                // Do nothing
            }
        }

        // Wired whatever the state; in the error state this button is relabeled as OK and is the
        // only action shown.
        ViewListeners.setOnClickListener(btnCancel) {
            dismiss()
        }

        ViewListeners.setOnClickListener(closeDialogButton) {
            dismiss()
        }
    }

    private fun initViewModel() {
        val factory = ViewModelFactory()
        // Scoped to this fragment, so the provider returns the same view model for this fragment
        // instead of building a new one each time.
        manageCategoriesViewModel = ViewModelProvider(this, factory).get(ManageCategoriesViewModel::class.java)
    }

    private fun showConfirmState() {
        editCategoryDlg.visibility = View.VISIBLE
        containerUpdateFailure.visibility = View.GONE
        ITTrackerUtils.trackPage(PageName.EXCLUIRCATEGORIA)
        dialogTitle.visibility = View.GONE
        confirmBtn.text = getString(R.string.tml_user_confirm)
        cancelBtn.text = getString(R.string.tml_cancel)
        dialogDeafult.text =
            getString(R.string.tml_user_category_exclusion_confirmation)
        AccessibilityUtils.focusView(dialogDeafult)

        ViewListeners.setOnClickListener(cancelBtn) {
            dismiss()
        }
        ViewListeners.setOnClickListener(confirmBtn) {
            // The listener is notified before dismiss, so it runs while the dialog is still
            // attached.
            onResult?.onStatementResultDialogOK(null)
            dismiss()
        }
    }

    private fun showExistsState() {
        editCategoryDlg.visibility = View.VISIBLE
        containerUpdateFailure.visibility = View.GONE
        ITTrackerUtils.trackPage(PageName.CATEGORIAEXISTE)
        dialogTitle.visibility = View.VISIBLE
        // With confirm hidden, cancelBtn becomes the single acknowledgment button, relabeled
        // below, and its tap also records a tracking action.
        confirmBtn.visibility = View.GONE
        dialogDeafult.textSize = TEXT_SIZE
        dialogDeafult.text =
            getString(R.string.tml_user_category_already_exists)
        cancelBtn.text =
            getString(R.string.tml_user_category_understod)
        // This state records two page events, CATEGORIAEXISTE above and CATEGORY_EXIST here.
        ITTrackerUtils.trackPage(PageName.CATEGORY_EXIST)

        ViewListeners.setOnClickListener(cancelBtn) {
            ITTrackerUtils.trackAction(ActionName.CATEGORY_EXIST)
            dismiss()
        }
    }

    /**
     * Unlike the other state methods this one is public, and it relies on initViewModel having
     * run.
     */
    fun configureCategoryError() {
        dialogTitle.text = getString(R.string.tml_user_category_error)
        tvError.text = getString(R.string.tml_category_edit_error)
        btnCancel.text = getString(R.string.tml_button_ok)

        // Change visibilities
        editCategoryDlg.visibility = View.GONE
        containerUpdateFailure.visibility = View.VISIBLE

        // Retry is hidden, so the failure panel offers only the OK button, which dismisses.
        btnTryAgain.visibility = View.GONE
        btnCancel.visibility = View.VISIBLE

        focusError()

        // Reads the text back from tvError so the view model gets exactly the string on screen.
        manageCategoriesViewModel.setErrorMessage(tvError.text.toString())
    }

    private fun focusError() {
        // When called from configureCategoryError the panel was just made visible, so the event is
        // always sent there.
        if (containerUpdateFailure.visibility == View.VISIBLE) {
            tvError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            tvError.isFocusable = true
        }
    }

    companion object {
        /**
         * TextView.textSize interprets a plain float as scaled pixels, so this is 24sp.
         */
        const val TEXT_SIZE = 24f
    }
}
