/*
 * Shows a dialog that asks whether to move a statement into a chosen category, then runs that
 * change through a view model and reports the result to the host activity. onViewCreated reads the
 * arguments into fields and wires each button. The two choice buttons each store an update call in
 * pagesListener and run it, and the try-again button runs the stored call again. The view model's
 * categoryUpdateState drives handleAnimation, which switches between the select, loading and error
 * containers; on success the result goes to dialogListener and the dialog closes. The retry count
 * and close callback live in the companion object, so every instance shares them.
 */
package app

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.categories.repository.request.OpBCategoryOliviaUpdate
import br.com.daldadex.opbtimeline.features.details.model.OpBDetailStatementModel
import br.com.daldadex.opbtimeline.features.details.view.activity.OpBDetailRecategorizeActivity
import br.com.daldadex.opbtimeline.infraestructure.customviews.OpBButtonIconView
import o.getErrorMessage

class OpBDetailUpdateCategoryDialog : getErrorMessage() {

    private var dialogListener: CategoryUpdateListener? = null
    private lateinit var statementDetail: OpBDetailStatementModel
    private var transactionType: String? = null
    private lateinit var categoryElement: OpBCategoryOliviaElement
    private lateinit var viewModel: OpBDetailUpdateCategoryViewModel

    // Last requested update, run again by the try-again button
    private var pagesListener: () -> Unit = {}

    private val titleDialog: TextView by bindView(R.id.id_opb_title_dialog)

    private val buttonCloseDialog: OpBButtonIconView by bindView(R.id.id_opb_button_close_dialog)

    private val buttonCloseErrorDialog: OpBButtonIconView by bindView(R.id.id_opb_button_close_error)

    private val buttonTryAgain: Button by bindView(R.id.id_opb_button_try_again)

    private val descriptionDialog: TextView by bindView(R.id.id_opb_description_dialog)

    private val buttonOnlyThisDialog: Button by bindView(R.id.id_opb_button_only_this_dialog)

    private val buttonYesThanksDialog: Button by bindView(R.id.id_opb_button_yes_thanks_dialog)

    private val selectContainer: LinearLayout by bindView(R.id.id_opb_select_container)

    private val loadingContainer: ConstraintLayout by bindView(R.id.id_opb_loading_alter_category_container)

    private val errorContainer: LinearLayout by bindView(R.id.id_opb_error_alter_category_container)

    private val textTrySoon: TextView by bindView(R.id.id_opb_text_try_again_soon)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException when the host is any other activity, and that
        // activity must implement CategoryUpdateListener for the assignment to compile.
        dialogListener = (context as OpBDetailRecategorizeActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tml_opb_detail_update_category_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new dialog starts at zero retries, while a restored dialog, for example after
        // rotation, keeps the count held in the companion object.
        if (savedInstanceState == null) retryCount = 0

        // The order matters because the fields are lateinit: viewModel must exist before it is
        // observed, and readArguments must run before showTitles reads statementDetail and
        // categoryElement.
        init()
        observeViewModel()
        readArguments()
        showTitles()
        bindActions()
    }

    private fun init() {
        val factory = UpdateCategoryViewModelFactory(requireActivity().application)
        // The provider is scoped to this fragment, so the same view model is returned when the
        // dialog is recreated after a configuration change.
        viewModel = ViewModelProvider(this, factory).get(OpBDetailUpdateCategoryViewModel::class.java)
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        viewModel.categoryUpdateState.observe(viewLifecycleOwner, { handleAnimation(this, it) })
    }

    private fun readArguments() {
        requireArguments().apply {
            // A missing argument makes getParcelable return null, and casting that null to a
            // non-null type throws.
            statementDetail = getParcelable<Parcelable>("statementDesc") as OpBDetailStatementModel
            categoryElement = getParcelable<Parcelable>("categoryElement") as OpBCategoryOliviaElement
            transactionType = getString("isDebit")
        }
    }

    private fun showTitles() {
        titleDialog.setTextColor(FilterTypeResolver.colorFor(requireContext()))
        buttonCloseDialog.setTextColor(FilterTypeResolver.colorFor(requireContext()))
        descriptionDialog.text = getString(
            R.string.tml_category_question,
            statementDetail.description?.lowercase(LocaleHelper.defaultLocale()),
            categoryElement.name
                .lowercase(LocaleHelper.defaultLocale())
        )
        // retryCount is shared by every dialog of this type and reset for a new dialog, so only a
        // restored dialog's own count can hide the retry button at creation.
        if (retryCount > 2) {
            buttonTryAgain.visibility = View.GONE
            textTrySoon.visibility = View.VISIBLE
        }
    }

    private fun bindActions() {
        buttonCloseDialog.onClick {
            onCloseDialog()
            dismiss()
        }

        buttonCloseErrorDialog.onClick {
            dismiss()
        }

        buttonOnlyThisDialog.onClick {
            trackCategoryChange()
            // The update call is stored before it runs, so the try-again button repeats this
            // choice, with false, rather than the other button's.
            pagesListener = { viewModel.updateCategory(false, statementDetail, categoryElement) }
            pagesListener()
        }

        buttonTryAgain.onClick {
            // Traced from a new dialog at 0: the first press makes it 1 and retries, the second
            // makes it 2 and retries, and the third hides the button, so each new dialog allows
            // two retries.
            if (retryCount < 2) {
                retryCount += 1
                pagesListener()
            } else {
                buttonTryAgain.visibility = View.GONE
                textTrySoon.visibility = View.VISIBLE
            }
        }

        buttonYesThanksDialog.onClick {
            trackCategoryChange()
            pagesListener = { viewModel.updateCategory(true, statementDetail, categoryElement) }
            pagesListener()
        }
    }

    /**
     * Loading and Error are compared by equality, while Success is matched by type because it
     * carries the update and element. Any other state leaves the views unchanged.
     */
    private fun handleAnimation(c: OpBDetailUpdateCategoryDialog, any: CategoryUpdateState) {
        if (any == CategoryUpdateState.Loading) {
            c.selectContainer.visibility     = View.GONE
            c.errorContainer.visibility      = View.GONE
            c.loadingContainer.visibility    = View.VISIBLE
            // Screen readers announce the loading step, since the container appears without moving
            // focus.
            AccessibilityHelper.announce(c.loadingContainer, c.getString(R.string.tml_changing_category))
        } else if (any is CategoryUpdateState.Success) {
            // Success leaves the containers as they are because the dialog is dismissed right
            // after.
            c.onCategoryUpdated(any.update, any.element)
        } else if (any == CategoryUpdateState.Error) {
            c.selectContainer.visibility     = View.GONE
            c.errorContainer.visibility      = View.VISIBLE
            c.loadingContainer.visibility    = View.GONE
        }
    }

    private fun onCategoryUpdated(update: OpBCategoryOliviaUpdate, element: OpBCategoryOliviaElement) {
        dialogListener?.onCategoryUpdated(update, element)
        dismiss()
    }

    /**
     * Tracking runs on each choice press before the update starts, so a failed update is still
     * counted, while retries are not tracked again. A null transactionType, or a value that
     * matches none of the four names, records nothing.
     */
    private fun trackCategoryChange() {
        val type = transactionType
        if (type == TransactionType.ENTRADA.name || type == TransactionType.POSITIVO.name) {
            RecategorizeTracker.onIncomeRecategorized(requireActivity(), categoryElement.id, categoryElement.name)
        } else if (type == TransactionType.SAIDA.name || type == TransactionType.NEGATIVO.name) {
            RecategorizeTracker.onExpenseRecategorized(requireActivity(), categoryElement.id, categoryElement.name)
        }
    }

    companion object {
        // Shared by all dialogs of this type
        var retryCount = 0
        /**
         * Only the close button calls this callback before dismissing, and the error close button
         * does not. Because it is shared, the last value assigned applies to every dialog, and the
         * default does nothing.
         */
        var onCloseDialog: () -> Unit = {}
    }
}
