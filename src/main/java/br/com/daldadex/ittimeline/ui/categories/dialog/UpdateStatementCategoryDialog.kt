/*
 * Shows a confirmation dialog for changing or removing a statement's category, with texts and
 * button actions chosen by `dialogType`. The host fills the fields through `newInstance` before
 * the view is built, since `onViewCreated` reads `dialogType` to pick one of five layouts. A
 * button press records the choice in `recurrent`, shows the loading container and hands the
 * request to the `CategoryDialogListener`. The host then reports the outcome through
 * `executeUpdateCategorySuccess`, `executeRemoveCategorySuccess` or `categoryOnItemUpdateFailure`.
 * The content, loading and failure containers are switched so that only one is visible at a time.
 */
package br.com.daldadex.ittimeline.ui.categories.dialog

import androidx.core.content.ContextCompat
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.ActionName
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.ITCategoryEvent
import br.com.daldadex.ittimeline.model.category.ITCategoryUpdateResponse
import br.com.daldadex.ittimeline.model.timeline.CategoryMessage
import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem
import br.com.daldadex.ittimeline.ui.customviews.TextViewRegularView
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.CNPFUtils
import br.com.daldadex.ittimeline.util.ITTrackerUtils
import br.com.daldadex.ittimeline.util.UiUtils
import br.com.daldadex.ittimeline.util.isNcc
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils

import common.AccessibilityHelper
import support.BaseDialogFragment
import common.CategoryDialogListener
import common.R
import common.bindView
import common.onClick

class UpdateStatementCategoryDialog : BaseDialogFragment() {

    /**
     * Statement being categorised; when it is null, update requests do nothing and removal
     * requests pass null to the listener.
     */
    var timelineItem: ITTimelineItem? = null
    var category: ITCategory? = null
    /**
     * Receives the success message; a null value means success only dismisses the dialog.
     */
    var onResult: IDialogResult? = null

    /**
     * Chooses both the initial texts in `onViewCreated` and the branch taken by each button; it
     * must be set before the view is created.
     */
    var dialogType: CategoryEnum = CategoryEnum.CONFIRM_FIRST_RECURRENCE

    private val cnpfUtils = CNPFUtils.getInstance()

    var contextApp: Context? = null
    /**
     * Carries out the update and delete requests and the per-dialog tracking; when it is null, no
     * request is sent and that tracking is skipped.
     */
    private var historyItem : CategoryDialogListener? = null
    /**
     * Counts retries so that `tryAgain` can hide its button after the third attempt.
     */
    private var clickCounter: Int = 0

    /**
     * Remembers the last button choice so that `tryAgain` resends the same recurrence option.
     */
    var recurrent = false

    /**
     * Despite its name, this creates nothing: it fills the fields of this existing instance and
     * has to run before the view is created.
     */
    fun newInstance(timelineItem: ITTimelineItem,
                    itemCategory: ITCategory,
                    onResult: IDialogResult,
                    dialogType: CategoryEnum,
                    context: Context,
                    itemHistory: CategoryDialogListener?
    ) {
        this.timelineItem = timelineItem
        this.category = itemCategory
        this.onResult = onResult
        this.dialogType = dialogType
        // Used only to resolve the gray title color in `initializePrimaryViews`.
        this.contextApp = context
        this.historyItem = itemHistory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tml_fragment_category_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each branch only sets texts and tracking, except `REMOVE_CATEGORIZATION`, which can
        // start a removal at once for a non-recurrent statement.
        when (dialogType) {
            CategoryEnum.REMOVE_CATEGORIZATION -> initializeDeleteCategory()
            CategoryEnum.CONFIRM_FIRST_RECURRENCE -> firstRecurrenceDialog()
            CategoryEnum.CONFIRM_RECURRENCE -> initializePrimaryViews()
            CategoryEnum.CONFIRM_CNPF -> cnpJDialog()
            CategoryEnum.CATEGORY_RECURRENCE_OFF -> confirmRecurrencyDialog()
            else -> {}
        }

        closeDialogButton.setTextColor(ITThemeUtils.getPrimaryColor())
        erroDialogTitle.setTextColor(ITThemeUtils.getPrimaryColor())
        tvTitle.setTextColor(ITThemeUtils.getPrimaryColor())
        btnClose.setTextColor(ITThemeUtils.getPrimaryColor())

        // The left button always means "only this one" and sends `recurrent = false`.
        btnLeft.onClick { alterCategoryRecurrenceOff() }

        // In the recurrence-off dialog the right button is "cancel", so it closes the dialog
        // instead of applying the change to every recurrence.
        if (dialogType == CategoryEnum.CATEGORY_RECURRENCE_OFF) {
            btnRight.onClick { dismiss() }
        } else {
            btnRight.onClick { alterCategoryRecurrenceOn() }
        }

        btnClose.onClick { dismiss() }
        btnCancel.onClick { dismiss() }
        closeDialogButton.onClick { dismiss() }
        btnTryAgain.onClick {
            historyItem?.trackTryAgain()
            tryAgain()
        }
        AccessibilityUtils.focusView(tvTitle)
        AccessibilityUtils.setHeaderAccessibility(tvTitle)
    }

    /**
     * A non-null item sends code 1 (update) together with the item's future flag; a null item only
     * dismisses. `return@let` yields `Unit`, which is non-null, so the `run` block runs only when
     * the item itself is null.
     */
    internal fun executeUpdateCategorySuccess(response: ITCategoryUpdateResponse, timelineItem: ITTimelineItem?) {
        timelineItem?.let {
            onResult?.onStatementResultDialogOK(CategoryMessage(it, response, 1, it.isFuture))
            dismiss()
            return@let
        } ?: run {
            dismiss()
        }
    }

    internal fun executeRemoveCategorySuccess(timelineItem: ITTimelineItem) {
        // Code 2 marks a removal; no update response exists for it, so null is passed.
        onResult?.onStatementResultDialogOK(CategoryMessage(timelineItem, null, 2, timelineItem.isFuture))
        dismiss()
    }

    /**
     * Called by the host after a request fails; it replaces the loading view with the error view
     * and chooses the message from the dialog type.
     */
    fun categoryOnItemUpdateFailure() {

        if (dialogType == CategoryEnum.REMOVE_CATEGORIZATION) {
            tvError.text = getString(R.string.tml_category_remove_failure)
        } else {
            tvError.text = getString(R.string.tml_category_update_failure)
        }

        containerContent.visibility = View.GONE
        containerLoading.visibility = View.GONE
        containerUpdateFailure.visibility = View.VISIBLE

        // Must follow the visibility changes, because the helper picks its behaviour from which
        // container is visible.
        updateAccessibilityFocus()

        ITTrackerUtils.trackError(PageName.STATEMENT_HOME,
                                  "${this.javaClass.simpleName} ${Thread.currentThread().stackTrace[2].methodName}")

        historyItem?.trackError(tvError.text.toString())
    }

    /**
     * Moves accessibility focus to the error text when the failure view is shown, or marks the
     * loading label as a live region so its text is announced.
     */
    private fun updateAccessibilityFocus() {
        if (containerUpdateFailure.visibility == View.VISIBLE) {
            tvError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            tvError.isFocusable = true
        } else if (containerLoading.visibility == View.VISIBLE) {
            AccessibilityHelper.setLiveRegion(tmlChangingCategory, 2)
        }
    }

    private fun initializeDeleteCategory() {
        // `isRecurrent() == false` is true only for a non-null statement that is not recurrent, so
        // a null statement waits for a button press; otherwise removal of this single item starts
        // without asking.
        timelineItem?.let {
            if (it.statement?.isRecurrent() == false) {
                alterCategoryRecurrenceOff()
            }
        }
        tvTitle.setText(R.string.tml_title_remove_category)
        tvDescription.setText(R.string.tml_description_remove_category)
        btnLeft.setText(R.string.tml_only_this)
        btnRight.setText(R.string.tml_modify_all)
        ITTrackerUtils.trackPage(PageName.REMOVE_CATEGORY)
    }

    private fun cnpJDialog() {
        tvTitle.setText(R.string.tml_cnpf_title_dialog)

        tvDescription.text = Html.fromHtml(getString(R.string.tml_cnpf_dialog_text))

        btnLeft.setText(R.string.tml_cnpf_button_yes)

        btnRight.setText(R.string.tml_cnpf_button_notnow)

        ITTrackerUtils.trackPage(PageName.REMOVE_CATEGORY)
    }

    /**
     * Handles the "all occurrences" choice. For `CONFIRM_CNPF` it only dismisses, but the
     * recurrent-categorization action is still tracked.
     */
    private fun alterCategoryRecurrenceOn() {
        ITTrackerUtils.trackPage(PageName.LANCAMENTORECORRENTE)
        // Set before the request so that a later retry repeats this choice.
        recurrent = true
        tmloading()

        when (dialogType) {
            CategoryEnum.REMOVE_CATEGORIZATION -> timelineItem?.let { removeCategory(recurrent, it) }
            CategoryEnum.CONFIRM_RECURRENCE -> {
                category?.name?.let {
                    historyItem?.trackRecurrenceAllClick(btnRight.text.toString(), it)
                }
                categoryOnItemUpdateSuccess(recurrent, timelineItem, category)
            }
            CategoryEnum.CONFIRM_FIRST_RECURRENCE -> {
                category?.name?.let {
                    historyItem?.trackFirstRecurrenceAllClick(btnRight.text.toString(), it)
                }
                categoryOnItemUpdateSuccess(recurrent, timelineItem, category)
            }
            // The right button here is "not now", so no update is sent.
            CategoryEnum.CONFIRM_CNPF -> dismiss()
            else -> categoryOnItemUpdateSuccess(recurrent, timelineItem, category)
        }

        ITTrackerUtils.trackAction(ActionName.ADD_RECURRENT_CATEGORIZATION)
    }

    /**
     * Set up for `CATEGORY_RECURRENCE_OFF`: "continue" runs the left-button path through its
     * `else` branch with `recurrent = false`, and "cancel" dismisses.
     */
    private fun confirmRecurrencyDialog() {
        tvTitle.setText(R.string.tml_change_category)
        // When the category or the item is missing, the description keeps the layout's default
        // text.
        if (category != null && timelineItem != null) {
            tvDescription.text = getString(R.string.tml_description_change_category)
        }
        btnLeft.setText(R.string.tml_continue)
        btnRight.setText(R.string.tml_cancel)
        historyItem?.trackFirstRecurrenceView()
        ITTrackerUtils.trackPage(PageName.CONFIRM_FIRST_RECURRENCE)
    }

    /**
     * Handles the "only this one" choice, which for the CNPF dialog means accepting it.
     */
    private fun alterCategoryRecurrenceOff() {
        recurrent = false
        tmloading()

        when (dialogType) {
            CategoryEnum.REMOVE_CATEGORIZATION -> removeCategory(recurrent, timelineItem)
            CategoryEnum.CONFIRM_RECURRENCE -> {
                category?.name?.let {
                    historyItem?.trackRecurrenceOnlyThisClick(btnLeft.text.toString(), it)
                }
                categoryOnItemUpdateSuccess(recurrent, timelineItem, category)
            }
            CategoryEnum.CONFIRM_FIRST_RECURRENCE -> {
                category?.name?.let {
                    historyItem?.trackFirstRecurrenceOnlyThisClick(btnLeft.text.toString(), it)
                }
                categoryOnItemUpdateSuccess(recurrent, timelineItem, category)
            }
            CategoryEnum.CONFIRM_CNPF -> {
                // The CNPF accept path activates the feature and tracks the acceptance, then also
                // sends the category update.
                cnpfUtils.setActive()
                cnpfUtils.trackDialogAccept()
                categoryOnItemUpdateSuccess(recurrent, timelineItem, category)
            }
            else -> categoryOnItemUpdateSuccess(recurrent, timelineItem, category)
        }

        ITTrackerUtils.trackAction(ActionName.ADD_SIMPLE_CATEGORIZATION)
    }

    /**
     * Shows loading again and resends the last request with the stored `recurrent` value. Traced:
     * on the first call the counter goes to 1, on the second to 2, and on the third the request is
     * still sent before the button is replaced.
     */
    private fun tryAgain() {
        tmloading()
        if (dialogType == CategoryEnum.REMOVE_CATEGORIZATION) {
            removeCategory(recurrent, timelineItem)
        } else {
            categoryOnItemUpdateSuccess(recurrent, timelineItem, category)
        }
        // From the third attempt on, the retry button gives way to the "try again soon" label
        if (clickCounter < 2) {
            clickCounter++
        } else {
            btnTryAgain.visibility = View.GONE
            lblTrySoon.visibility = View.VISIBLE
        }
    }

    /**
     * The loading label says "removing" for removal dialogs and "changing" for all others.
     */
    private fun tmloading() {
        if (dialogType == CategoryEnum.REMOVE_CATEGORIZATION) {
            tmlChangingCategory.text = getString(R.string.tml_user_category_removing_category)
        } else {
            tmlChangingCategory.text = getString(R.string.tml_user_category_alter_category)
        }
        containerContent.visibility = View.GONE
        containerUpdateFailure.visibility = View.GONE
        containerLoading.visibility = View.VISIBLE
        updateAccessibilityFocus()
    }

    /**
     * Despite its name, this sends the update request; it reaches the listener only when both the
     * item and the category are non-null, and otherwise it returns without doing anything.
     */
    private fun categoryOnItemUpdateSuccess(isRecurrent: Boolean, timelineItem: ITTimelineItem?, category: ITCategory?) {
        timelineItem?.let { item ->
            category?.let { itemCategory ->
                historyItem?.updateCategory(isRecurrent , item.statement , itemCategory)
                return@let
            } ?: run { return }
        } ?: run { return }
    }

    private fun removeCategory(isRecurrent: Boolean, timelineItem: ITTimelineItem?) {
        // The delete event carries the recurrence flag and the item, which may be null.
        historyItem?.onCategoryEvent(ITCategoryEvent(ITCategoryEvent.Type.DELETE, isRecurrent, timelineItem))
    }

    /**
     * Set up for `CONFIRM_RECURRENCE` on an already recurrent statement, offering "only this one"
     * or "change all".
     */
    private fun initializePrimaryViews() {
        historyItem?.trackRecurrenceView()

        tvTitle.setText(R.string.tml_title_launch_recurrent)
        contextApp?.let { tvTitle.setTextColor(ContextCompat.getColor(it , R.color.tml_gray_605751)) }

        tvDescription.setText(R.string.tml_description_launch_recurrent)
        btnLeft.setText(R.string.tml_only_this)
        btnRight.setText(R.string.tml_modify_all)
        ITTrackerUtils.trackPage(PageName.CONFIRM_RECURRENCE)
    }

    /**
     * Set up for `CONFIRM_FIRST_RECURRENCE`, asking whether a non-recurrent statement should be
     * categorised the same way from now on.
     */
    private fun firstRecurrenceDialog() {
        tvTitle.setText(R.string.tml_title_launch_not_recurrent)
        if (category != null && timelineItem != null) {
            // The casts are safe because both values were just checked for null.
            tvDescription.text = labelOverflow(category as ITCategory, timelineItem as ITTimelineItem)
        }
        btnLeft.setText(R.string.tml_only_this)
        btnRight.setText(R.string.tml_yes_thanks)
        historyItem?.trackFirstRecurrenceView()

        ITTrackerUtils.trackPage(PageName.CONFIRM_FIRST_RECURRENCE)
    }

    //region View's
    private val containerContent: LinearLayout by bindView(R.id.container_content)

    private val containerLoading: RelativeLayout by bindView(R.id.container_loading)

    private val containerUpdateFailure: LinearLayout by bindView(R.id.container_update_failure)

    private val tvTitle: TextView by bindView(R.id.tv_title)

    private val tvDescription: TextView by bindView(R.id.tv_description)

    private val btnLeft: Button by bindView(R.id.btn_left)

    private val btnRight: Button by bindView(R.id.btn_right)

    private val btnClose: Button by bindView(R.id.btn_close)

    private val btnCancel: Button by bindView(R.id.btn_cancel)

    private val closeDialogButton: Button by bindView(R.id.closeDialogButton)

    private val erroDialogTitle: TextView by bindView(R.id.erro_dialog_title)

    private val btnTryAgain: Button by bindView(R.id.btn_try_again)

    private val lblTrySoon: TextViewRegularView by bindView(R.id.tv_try_again_soon)

    private val tvError: TextView by bindView(R.id.tv_error)

    private val tmlChangingCategory: TextView by bindView(R.id.tml_changing_category)

    //endregion

    private fun labelOverflow(category: ITCategory, timelineItem: ITTimelineItem): Spannable {
        // Builds the question text, in which the establishment and the category name are
        // highlighted.
        val statement20 = timelineItem.statement?.getStatement20()
        val releaseDescription = statement20?.getStatementCreditCard()?.getReleaseDescription()
        val originalLiteral = statement20?.getStatementAccout()?.getOriginalLiteral()
        val categoryName = category.name

        // The establishment comes from the credit card release description when `isNcc()` holds,
        // and otherwise from the account's original literal; either may be null if the statement
        // data is missing.
        val establishment = if (isNcc()) releaseDescription else originalLiteral

        val message: String = getString(R.string.tml_category_question, establishment, categoryName)

        // With the establishment "Market" and the category "Food", both substrings of the
        // formatted message are coloured; when the establishment is null, the message is returned
        // plain with no highlight.
        val spannable = if (establishment != null) {
            UiUtils.highlightsStringChangesColor(
                    resources.getColor(R.color.tml_black_1A1A1A),
                    true,
                    message,
                    arrayOf(establishment, categoryName)
            )
        } else {
            SpannableString(message)
        }

        return spannable as Spannable
    }
}
