/*
 * Runs a single confirmation dialog for changing, removing or confirming the category of one
 * timeline statement, and for the CNPF prompt, with the text and the button meanings chosen by
 * dialogType. newInstance must fill the fields before the view exists. onViewCreated then fills
 * the texts for the current dialogType and wires the buttons. The left button goes to
 * confirmUpdate with recurrent false, and the right button mostly goes to confirmRecurrence with
 * recurrent true. Both switch the layout to its loading container and hand the work to
 * historyItem. The outcome comes back through executeUpdateCategorySuccess,
 * executeRemoveCategorySuccess or categoryOnItemUpdateFailure; the failure view's retry button
 * repeats the last request.
 */
package br.com.daldadex.ittimeline.ui.categories.redesign.dialog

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
import br.com.daldadex.ittimeline.model.category.ITCategoryEvent
import br.com.daldadex.ittimeline.model.category.ITCategoryUpdateResponse
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import br.com.daldadex.ittimeline.model.timeline.CategoryMessage
import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem
import br.com.daldadex.ittimeline.model.timeline.PreferenceUpdateInnerCategory
import br.com.daldadex.ittimeline.model.timeline.Statement20
import br.com.daldadex.ittimeline.ui.categories.dialog.CategoryEnum
import br.com.daldadex.ittimeline.ui.categories.dialog.CategoryEnum.CATEGORY_RECURRENCE_OFF
import br.com.daldadex.ittimeline.ui.categories.dialog.CategoryEnum.CATEGORY_RECURRENCE_ON
import br.com.daldadex.ittimeline.ui.categories.dialog.CategoryEnum.CATEGORY_SHOW_CNPF
import br.com.daldadex.ittimeline.ui.categories.dialog.CategoryEnum.CHANGE_CATEGORY
import br.com.daldadex.ittimeline.ui.categories.dialog.CategoryEnum.CONFIRM_FIRST_RECURRENCE
import br.com.daldadex.ittimeline.ui.categories.dialog.CategoryEnum.REMOVE_CATEGORIZATION
import br.com.daldadex.ittimeline.ui.customviews.TextViewRegularView
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.CNPFUtils
import br.com.daldadex.ittimeline.util.DateUtils
import br.com.daldadex.ittimeline.util.ITTrackerUtils
import br.com.daldadex.ittimeline.util.UiUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils
import support.BaseDialogFragment
import support.ViewListeners
import androidx.core.content.ContextCompat
import o.ITHistoryItem
import common.R
import androidx.core.view.ViewCompat

internal class UpdateStatementCategoryDialogNew : BaseDialogFragment() {

    /**
     * Plain mutable state filled by newInstance; while timelineItem or category is null,
     * updateStatement sends nothing.
     */
    var timelineItem: ITTimelineItem? = null
    var category: ITCategoryChild? = null
    var parentCategory: PreferenceUpdateInnerCategory = PreferenceUpdateInnerCategory()
    private var historyItem: ITHistoryItem? = null
    var onResult: IDialogResultNew? = null
    /**
     * Holds the scope of the last confirmation: confirmUpdate sets it false and confirmRecurrence
     * sets it true. handleRetry reads it, so a retry repeats the same scope the user picked.
     */
    var recurrent: Boolean = false
    /**
     * Counts retries only upward and is never reset, so the limit in handleRetry covers the
     * dialog's whole life.
     */
    private var retryCount = 0
    /**
     * Handed back to onResult when the dialog is closed; onCloseClick dereferences it with !!, so
     * it must be set when the close button is used.
     */
    var checkIcon: TextView? = null
    /**
     * Read in onViewCreated and in every click handler to pick texts and actions; it keeps its
     * default unless newInstance sets another type.
     */
    var dialogType: CategoryEnum = CONFIRM_FIRST_RECURRENCE
    /**
     * Used only by showLaunchRecurrent to resolve a title colour; when it is null, that colour
     * step is skipped.
     */
    var contextApp: Context? = null

    private val cnpfUtils: CNPFUtils = CNPFUtils.getInstance()

    /**
     * Not a factory: it returns nothing and configures this same instance, so call it on the
     * dialog object before it is shown, since onViewCreated reads dialogType.
     */
    fun newInstance(
        timelineItem: ITTimelineItem,
        itemCategory: ITCategoryChild,
        categoryParent: PreferenceUpdateInnerCategory,
        onResult: IDialogResultNew,
        checkIcon: TextView,
        dialogType: CategoryEnum,
        context: Context,
        iHistory: ITHistoryItem?
    ) {
        this.timelineItem = timelineItem
        this.category = itemCategory
        this.parentCategory = categoryParent
        this.onResult = onResult
        this.dialogType = dialogType
        this.contextApp = context
        this.historyItem = iHistory
        this.checkIcon = checkIcon
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tml_fragment_category_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // CATEGORY_RECURRENCE_OFF and any other type fall to the empty branch and keep the texts
        // from the layout.
        when (dialogType) {
            REMOVE_CATEGORIZATION -> showRemoveCategory()
            CONFIRM_FIRST_RECURRENCE -> showConfirmFirstRecurrence()
            CATEGORY_RECURRENCE_ON -> showLaunchRecurrent()
            CATEGORY_SHOW_CNPF -> showCnpfDialog()
            CHANGE_CATEGORY -> showChangeCategory()
            else -> {}
        }

        // Runs after the show* call, so the primary colour here is what tvTitle ends with, even
        // where a show* method set another title colour.
        closeDialogButton.setTextColor(ITThemeUtils.getPrimaryColor());
        erroDialogTitle.setTextColor(ITThemeUtils.getPrimaryColor());
        tvTitle.setTextColor(ITThemeUtils.getPrimaryColor());
        btnClose.setTextColor(ITThemeUtils.getPrimaryColor());

        ViewListeners.setOnClickListener(btnLeft) { onLeftClick() }

        ViewListeners.setOnClickListener(btnClose) { onCloseClick() }

        // Only CATEGORY_RECURRENCE_OFF makes the right button a plain close that notifies
        // onResult; every other type sends it to confirmRecurrence.
        if (dialogType == CATEGORY_RECURRENCE_OFF) {
            ViewListeners.setOnClickListener(btnRight) { onRightOffClick() }
        } else {
            ViewListeners.setOnClickListener(btnRight) { onRightClick() }
        }

        ViewListeners.setOnClickListener(btnCancel) { onCancelClick() }
        ViewListeners.setOnClickListener(closeDialogButton) { onDismissClick() }
        ViewListeners.setOnClickListener(btnTryAgain) { onRetryClick() }

        // Placed after the show* call, because the hidden header copies tvTitle's text and would
        // otherwise copy the layout's default title.
        AccessibilityUtils.focusView(tvTitle)
        tittleWa.contentDescription = tvTitle.text
        AccessibilityUtils.setHeaderAccessibility(tittleWa)
    }

    private fun onLeftClick() {
        confirmUpdate()
    }

    private fun onCloseClick() {
        onResult?.onStatementResultDialogClose(checkIcon!!)
        dismiss()
    }

    /**
     * With a listener, this behaves like onCloseClick and needs checkIcon. Without one, it only
     * dismisses.
     */
    private fun onRightOffClick() {
        onResult?.let {
            it.onStatementResultDialogClose(checkIcon!!)
            dismiss()
        } ?: dismiss()
    }

    private fun onRightClick() {
        confirmRecurrence()
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onDismissClick() {
        dismiss()
    }

    private fun onRetryClick() {
        // Notifies historyItem first, then resends the last request through handleRetry.
        historyItem?.onTryAgainClick()
        handleRetry()
    }

    private fun showRemoveCategory() {

        // A statement marked non-recurrent needs no scope question, so the removal starts at once
        // and the dialog goes straight to loading. A null statement or null flag does not match
        // false and keeps the question.
        timelineItem?.let {
            if (it.statement?.isRecurrent == false) {
                confirmUpdate()
            }
        }

        // These texts are still set after an automatic confirm, but they sit in the content
        // container, which showDialogState has hidden.
        tvTitle.text = getString(R.string.tml_title_remove_category)
        tvDescription.text = getString(R.string.tml_description_remove_category)
        btnLeft.text = getString(R.string.tml_only_this)
        btnRight.text = getString(R.string.tml_modify_all)
        ITTrackerUtils.trackPage(PageName.REMOVE_CATEGORY)
    }

    private fun showCnpfDialog() {
        tvTitle.text = getString(R.string.tml_cnpf_title_dialog)
        tvDescription.text = Html.fromHtml(getString(R.string.tml_cnpf_dialog_text))
        btnLeft.text = getString(R.string.tml_cnpf_button_yes)
        btnRight.text = getString(R.string.tml_cnpf_button_notnow)
        ITTrackerUtils.trackPage(PageName.REMOVE_CATEGORY)
    }

    private fun showConfirmFirstRecurrence() {
        tvTitle.text = getString(R.string.tml_title_launch_not_recurrent)
        // The question is built only when both the category and the item exist; otherwise the
        // layout's default description stays.
        category?.let { child ->
            timelineItem?.let { item ->
                tvDescription.text = buildQuestion(child, item)
            }
        }
        btnLeft.text = getString(R.string.tml_only_this)
        btnRight.text = getString(R.string.tml_yes_thanks)
        historyItem?.onConfirmDialogShown()
        ITTrackerUtils.trackPage(PageName.CONFIRM_FIRST_RECURRENCE)
    }

    private fun showChangeCategory() {
        tvTitle.text = getString(R.string.tml_change_category)
        category?.let { child ->
            timelineItem?.let { _ ->
                tvDescription.text = getString(R.string.tml_description_change_category)
            }
        }
        btnLeft.text = getString(R.string.tml_continue)
        btnRight.text = getString(R.string.tml_cancel)
        historyItem?.onConfirmDialogShown()
        ITTrackerUtils.trackPage(PageName.CONFIRM_FIRST_RECURRENCE)
    }

    private fun showLaunchRecurrent() {
        historyItem?.onRecurrentDialogShown()
        tvTitle.text = getString(R.string.tml_title_launch_recurrent)
        // The title colour here is set before onViewCreated applies the theme colour to the same
        // view.
        contextApp?.let { tvTitle.setTextColor(ContextCompat.getColor(it, R.color.tml_gray_605751)) }
        tvDescription.text = getString(R.string.tml_description_launch_recurrent)
        btnLeft.text = getString(R.string.tml_only_this)
        btnRight.text = getString(R.string.tml_modify_all)
        ITTrackerUtils.trackPage(PageName.CONFIRM_RECURRENCE)
    }

    /**
     * Handles the right button. The tracking and history calls happen before the update is sent,
     * and the lowercased category name uses the Brazilian locale.
     */
    private fun confirmRecurrence() {
        ITTrackerUtils.trackPage(PageName.LANCAMENTORECORRENTE)
        showDialogState()
        // Set before the when, so handleRetry later reuses true for this choice.
        recurrent = true
        when (dialogType) {
            REMOVE_CATEGORIZATION -> timelineItem?.let { deleteCategoryEvent(recurrent, it) }
            CATEGORY_RECURRENCE_ON -> {
                category?.name?.let { name ->
                    historyItem?.let { iHistory ->
                        iHistory.onRecurrentRightClick(
                            btnRight.text.toString(), name.toLowerCase(DateUtils.BR_LOCALE)
                        )
                    }
                }
                updateStatement(recurrent, timelineItem, category, parentCategory)
            }
            CONFIRM_FIRST_RECURRENCE -> {
                category?.name?.let { name ->
                    historyItem?.let { iHistory ->
                        iHistory.onFirstRecurrenceRightClick(
                            btnRight.text.toString(), name.toLowerCase(DateUtils.BR_LOCALE)
                        )
                    }
                }
                updateStatement(recurrent, timelineItem, category, parentCategory)
            }
            // For the CNPF prompt, the right button means "not now": it dismisses without sending
            // anything, though showDialogState has already switched to loading.
            CATEGORY_SHOW_CNPF -> dismiss()
            else -> updateStatement(recurrent, timelineItem, category, parentCategory)
        }
        // Runs after the when for every dialogType, CATEGORY_SHOW_CNPF included.
        ITTrackerUtils.trackAction(ActionName.ADD_RECURRENT_CATEGORIZATION)
    }

    /**
     * Handles the left button and the automatic removal path, always with recurrent false, so the
     * change or removal covers only this statement.
     */
    private fun confirmUpdate() {
        showDialogState()
        recurrent = false

        when (dialogType) {
            REMOVE_CATEGORIZATION -> deleteCategoryEvent(recurrent, timelineItem)
            CATEGORY_RECURRENCE_ON -> {
                category?.name?.let { name ->
                    historyItem?.let { iHistory ->
                        iHistory.onRecurrentLeftClick(
                            btnLeft.text.toString(), name.toLowerCase(DateUtils.BR_LOCALE)
                        )
                    }
                }
                updateStatement(recurrent, timelineItem, category, parentCategory)
            }
            CONFIRM_FIRST_RECURRENCE -> {
                category?.name?.let { name ->
                    historyItem?.let { iHistory ->
                        iHistory.onFirstRecurrenceLeftClick(
                            btnLeft.text.toString(), name.toLowerCase(DateUtils.BR_LOCALE)
                        )
                    }
                }
                updateStatement(recurrent, timelineItem, category, parentCategory)
            }
            // Accepting CNPF marks it active and tracks the accept before sending a
            // single-statement update for the pending category.
            CATEGORY_SHOW_CNPF -> {
                cnpfUtils.setActive()
                cnpfUtils.trackDialogAccept()
                updateStatement(recurrent, timelineItem, category, parentCategory)
            }
            else -> updateStatement(recurrent, timelineItem, category, parentCategory)
        }

        ITTrackerUtils.trackAction(ActionName.ADD_SIMPLE_CATEGORIZATION)
    }

    /**
     * Each call resends the request. Trace: call 1 raises retryCount from 0 to 1, and call 2
     * raises it from 1 to 2. Call 3 still resends, then hides the retry button and shows the
     * try-soon label, so the request goes out three times in all.
     */
    private fun handleRetry() {
        showDialogState()
        if (dialogType == REMOVE_CATEGORIZATION) deleteCategoryEvent(recurrent, timelineItem)
        else updateStatement(recurrent, timelineItem, category, parentCategory)

        // After two retries the retry button gives way to the "try again soon" message
        if (retryCount < 2) retryCount += 1
        else {
            btnTryAgain.visibility = View.GONE
            lblTrySoon.visibility = View.VISIBLE
            return
        }
    }

    /**
     * Moves the dialog to loading: it hides both the content and the failure containers, so only
     * the loading container is left. The label reads "removing" only for REMOVE_CATEGORIZATION and
     * "altering" for every other type.
     */
    private fun showDialogState() {

        if (dialogType != REMOVE_CATEGORIZATION) tmlChangingCategory.text =
            getString(R.string.tml_user_category_alter_category) else tmlChangingCategory.text =
            getString(R.string.tml_user_category_removing_category)
        containerContent.visibility = View.GONE
        containerUpdateFailure.visibility = View.GONE
        containerLoading.visibility = View.VISIBLE
        focusFirstVisible()
    }

    /**
     * The failure container takes precedence over loading. If neither is visible, nothing changes.
     */
    private fun focusFirstVisible() {
        when {
            containerUpdateFailure.visibility == View.VISIBLE -> {
                tvError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                tvError.isFocusable = true
            }
            containerLoading.visibility == View.VISIBLE -> {
                ViewCompat.setImportantForAccessibility(tmlChangingCategory, 2)
            }
        }
    }

    /**
     * The parameters mirror the fields, but historyItem is always read from the field.
     */
    private fun updateStatement(
        recurrent: Boolean,
        timelineItem: ITTimelineItem?,
        category: ITCategoryChild?,
        parentCategory: PreferenceUpdateInnerCategory?
    ) {
        if (timelineItem != null && category != null) {
            // With no historyItem, nothing is sent, and no path in this class leaves the loading
            // state.
            val historyItem = historyItem ?: return
            historyItem.updateCategory(recurrent, timelineItem.statement, category, parentCategory)
        }
    }

    private fun deleteCategoryEvent(recurrent: Boolean, timelineItem: ITTimelineItem?) {
        // A DELETE event carries the scope flag and the item, which may be null here; the event is
        // dropped if historyItem is null.
        val categoryEvent = ITCategoryEvent(ITCategoryEvent.Type.DELETE, recurrent, timelineItem)
        historyItem?.let { it.deleteCategory(categoryEvent) }
    }

    /**
     * Fills the question string with the account's original literal and the category name. The
     * result is highlighted only when that literal exists.
     */
    private fun buildQuestion(child: ITCategoryChild, timelineItem: ITTimelineItem): Spannable {
        val statement: Statement20? = timelineItem.statement?.statement20
        val categoryName = child.name
        val establishment: String? = statement?.statementAccout?.originalLiteral
        val string: String = getString(
            R.string.tml_category_question, establishment, categoryName
        )
        // If the literal is null, or the highlight result is not a Spannable, the plain formatted
        // string is wrapped as a SpannableString instead.
        return establishment?.let {
            UiUtils.highlightsStringChangesColor(
                resources.getColor(R.color.tml_black_1A1A1A), true, string, it, categoryName
            )
        } as? Spannable ?: SpannableString(string)
    }

    /**
     * Success path for updates. Callers pass the response and the item the update was for.
     */
    internal fun executeUpdateCategorySuccess(
        data: ITCategoryUpdateResponse, timelineItem: ITTimelineItem?
    ) {
        // With no item, the dialog closes without telling onResult.
        if (timelineItem == null) {
            dismiss()
            return
        }
        onResult?.let {
            // Update success passes 1 as the third CategoryMessage argument; the remove path
            // passes 2 and no response data.
            it.onStatementResultDialogOK(
                CategoryMessage(
                    timelineItem,
                    data,
                    1,
                    timelineItem.isFuture
                )
            )
        }
        dismiss()
    }

    internal fun executeRemoveCategorySuccess(timelineItem: ITTimelineItem) {
        onResult?.let {
            it.onStatementResultDialogOK(
                CategoryMessage(
                    timelineItem,
                    null,
                    2,
                    timelineItem.isFuture
                )
            )
        }
        dismiss()
    }

    /**
     * Shows the failure container with a message that depends on dialogType, then moves
     * accessibility focus to the error text.
     */
    fun categoryOnItemUpdateFailure() {
        if (dialogType == REMOVE_CATEGORIZATION) tvError.text =
            getString(R.string.tml_category_remove_failure)
        else tvError.text = getString(R.string.tml_category_update_failure)

        containerContent.visibility = View.GONE
        containerLoading.visibility = View.GONE
        containerUpdateFailure.visibility = View.VISIBLE
        focusFirstVisible()

        // Reports the class name with the method name read from index 2 of the current thread's
        // stack trace.
        ITTrackerUtils.trackError(
            PageName.STATEMENT_HOME,
            this.javaClass.simpleName + " " + Thread.currentThread().stackTrace[2].methodName
        )

        // Sends historyItem the same message the user now sees in tvError.
        historyItem?.let { iHistory -> iHistory.onUpdateFailure(tvError.text.toString()) }
    }

    /**
     * Each view property runs findViewById on every read, with no caching, and requireView()
     * throws when the fragment has no view. So these may only be used between onCreateView and
     * view destruction.
     */
    private val tittleWa: TextView
        get() = requireView().findViewById(R.id.invisible_text_index_change_accessibilty_work_around)

    private val containerContent: LinearLayout
        get() = requireView().findViewById(R.id.container_content)

    private val containerLoading: RelativeLayout
        get() = requireView().findViewById(R.id.container_loading)

    private val containerUpdateFailure: LinearLayout
        get() = requireView().findViewById(R.id.container_update_failure)

    private val tvTitle: TextView
        get() = requireView().findViewById(R.id.tv_title)

    private val tvDescription: TextView
        get() = requireView().findViewById(R.id.tv_description)

    private val btnLeft: Button
        get() = requireView().findViewById(R.id.btn_left)

    private val btnRight: Button
        get() = requireView().findViewById(R.id.btn_right)

    private val btnClose: Button
        get() = requireView().findViewById(R.id.btn_close)

    private val btnCancel: Button
        get() = requireView().findViewById(R.id.btn_cancel)

    private val closeDialogButton: Button
        get() = requireView().findViewById(R.id.closeDialogButton)

    private val erroDialogTitle: TextView
        get() = requireView().findViewById(R.id.erro_dialog_title)

    private val btnTryAgain: Button
        get() = requireView().findViewById(R.id.btn_try_again)

    /**
     * Declared as the project's TextViewRegularView, so that layout id must keep that view type.
     */
    private val lblTrySoon: TextViewRegularView
        get() = requireView().findViewById(R.id.tv_try_again_soon)

    private val tvError: TextView
        get() = requireView().findViewById(R.id.tv_error)

    /**
     * The loading label that showDialogState rewrites and focusFirstVisible marks for
     * accessibility.
     */
    private val tmlChangingCategory: TextView
        get() = requireView().findViewById(R.id.tml_changing_category)
}
