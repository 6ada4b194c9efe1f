/*
 * Shows a confirmation dialog for moving one statement to a new category, then runs the update
 * through a view model and reports the result back to the host activity. The caller builds it
 * through newInstance, which puts the statement, the category and the isDebit flag in the
 * arguments and keeps the close callback in the companion. Clicking confirm fires an income or
 * expense event and asks the view model to update. Each state the view model emits switches the
 * dialog between its select, loading and error panels, or ends it on success. A retry count in the
 * companion limits how often the try-again button may repeat the request.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.categories.repository.request.OpBCategoryOliviaUpdate
import br.com.daldadex.opbtimeline.features.details.model.OpBDetailStatementModel
import br.com.daldadex.opbtimeline.features.details.view.activity.OpBDetailRecategorizeActivity
import br.com.daldadex.opbtimeline.infraestructure.customviews.OpBButtonIconView

class CategoryChangeDialogFragment : DialogFragment() {

    private lateinit var statementDetail: OpBDetailStatementModel
    private lateinit var categoryElement: OpBCategoryOliviaElement
    private var listener: CategoryUpdateListener? = null
    private lateinit var viewModel: OpBDetailUpdateCategoryViewModel
    /**
     * Only "ENTRADA", "POSITIVO", "SAIDA" or "NEGATIVO" fire an event in dispatchCategoryChange;
     * null or any other value fires none.
     */
    private var isDebit: String? = null

    // Action repeated by the try-again button
    private var retryAction: () -> Unit = {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an OpBDetailRecategorizeActivity, or this cast throws
        // ClassCastException on attach.
        listener = context as OpBDetailRecategorizeActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.tml_opb_detail_change_category_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared count is reset only on a fresh creation, so a recreated view keeps the count
        // it had.
        if (savedInstanceState == null) retryCount = 0
        setupViewModel()
        observeViewModel()
        // The lateinit fields are set here, so this must run before showStatement and before any
        // click reads them.
        readArguments()
        showStatement()
        setupButtons()
    }

    private fun setupViewModel() {
        val app = requireActivity().application
        viewModel = ViewModelProvider(
            this,
            UpdateCategoryViewModelFactory(app)
        ).get(OpBDetailUpdateCategoryViewModel::class.java)
    }

    private fun observeViewModel() {
        viewModel.updateState.observe(viewLifecycleOwner) {
            this@CategoryChangeDialogFragment.handleAnimation(it)
        }
    }

    private fun readArguments() {
        val args = requireArguments()
        // The keys must match those written in newInstance; a missing key gives null, and the cast
        // then throws.
        statementDetail = args.getParcelable<Parcelable>("statementDesc") as OpBDetailStatementModel
        categoryElement = args.getParcelable<Parcelable>("categoryElement") as OpBCategoryOliviaElement
        isDebit = args.getString("isDebit")
    }

    private fun showStatement() {
        buttonOnlyThisDialog.setTextColor(FilterTypeResolver.buttonTextColor(requireContext()))
        buttonOnlyThisDialog.background = drawableFor(requireContext())

        // A null description leaves the dialog text null, since the let block is skipped.
        val statementDescription = statementDetail
            .description
            ?.lowercase(LocaleProvider.locale())

        val category = categoryElement
            .name
            .lowercase(LocaleProvider.locale())

        descriptionDialog.text = statementDescription?.let {
            SpanHelper.highlight(
                getString(
                    R.string.tml_opb_confirm_change_category,
                    it,
                    category
                ),
                it
            )
        }

        // Applies the same limit as the try-again click when the view is built, so the button is
        // not offered again.
        if (retryCount > 2) {
            buttonTryAgain.visibility = View.GONE
            textTrySoon.visibility = View.VISIBLE
        }
    }

    private fun drawableFor(context: Context): Drawable? {
        // Segment 4 gets the person-styled background; every other segment gets the default one.
        return if (FilterTypeResolver.segment() == 4)
            DrawableHelper.getDrawable(context, R.drawable.tml_opb_person_bg_button_radius_4)
        else
            DrawableHelper.getDrawable(context, R.drawable.tml_opb_bg_button_radius_4)
    }

    private fun setupButtons() {
        // Cancel runs the close callback stored by the latest newInstance before dismissing; the
        // error close button only dismisses.
        ViewExtensions.setOnClick(buttonCloseDialog) {
            onCloseDialog.invoke()
            dismiss()
        }

        ViewExtensions.setOnClick(buttonCloseErrorDialog) {
            dismiss()
        }

        ViewExtensions.setOnClick(buttonTryAgain) {
            // Trace: the count goes 0 to 1, then 1 to 2, with one request each time; the third
            // click, with the count at 2, swaps the button for the text instead.
            if (retryCount < 2) {
                retryCount++
                retryAction.invoke()
            } else {
                buttonTryAgain.visibility = View.GONE
                textTrySoon.visibility = View.VISIBLE
            }
        }

        ViewExtensions.setOnClick(buttonOnlyThisDialog) {
            // The event fires once for each confirm click, before the request; try-again reuses
            // retryAction, so retries send no event.
            dispatchCategoryChange()
            retryAction = {
                viewModel.updateCategory(false, statementDetail, categoryElement)
            }
            retryAction.invoke()
        }
    }

    private fun dispatchCategoryChange() {
        // The event chosen depends on the direction of the statement, and both calls get the new
        // category's id and name.
        when (isDebit) {
            "ENTRADA",
            "POSITIVO" -> {
                val element = categoryElement
                CategoryChangeEvents.onIncomeCategoryChanged(
                    requireActivity(),
                    element.id,
                    element.name
                )
            }

            "SAIDA",
            "NEGATIVO" -> {
                val element = categoryElement
                CategoryChangeEvents.onExpenseCategoryChanged(
                    requireActivity(),
                    element.id,
                    element.name
                )
            }
        }
    }

    /**
     * Success hands the result on and closes, Loading and Error each show only their panel, and
     * any other state changes nothing.
     */
    private fun handleAnimation(animationDNS: UpdateCategoryState) {
        when (animationDNS) {
            is UpdateCategoryState.Success ->
                setupRetry(animationDNS.update, animationDNS.element)
            // Hides the select and error panels, so only the loading message is visible while the
            // request runs.
            UpdateCategoryState.Loading -> {
                selectContainer.visibility = View.GONE
                errorContainer.visibility = View.GONE
                loadingContainer.visibility = View.VISIBLE
                val root = loadingContainer
                val loadingMessage = getString(R.string.tml_changing_category)
                LoadingViewHelper.showMessage(root, loadingMessage)
            }
            UpdateCategoryState.Error -> {
                selectContainer.visibility = View.GONE
                errorContainer.visibility = View.VISIBLE
                loadingContainer.visibility = View.GONE
            }
            else -> {}
        }
    }

    private fun setupRetry(
        update: OpBCategoryOliviaUpdate,
        element: OpBCategoryOliviaElement
    ) {
        // The listener is the activity set in onAttach; the dialog is closed even when it is null.
        listener?.onCategoryUpdated(update, element)
        dismiss()
    }

    // Views bound from the dialog layout
    private val buttonCloseDialog: Button by ViewExtensions.bindView(this, R.id.id_opb_cancel_category)

    private val buttonCloseErrorDialog: OpBButtonIconView by ViewExtensions.bindView(this, R.id.id_opb_button_close_error)

    private val buttonTryAgain: Button by ViewExtensions.bindView(this, R.id.id_opb_button_try_again)

    private val descriptionDialog: TextView by ViewExtensions.bindView(this, R.id.id_opb_description_dialog)

    private val buttonOnlyThisDialog: Button by ViewExtensions.bindView(this, R.id.id_opb_confirm_category)

    private val selectContainer: ConstraintLayout by ViewExtensions.bindView(this, R.id.id_opb_select_container)

    private val loadingContainer: ConstraintLayout by ViewExtensions.bindView(this, R.id.id_opb_loading_alter_category_container)

    private val errorContainer: LinearLayout by ViewExtensions.bindView(this, R.id.id_opb_error_alter_category_container)

    private val textTrySoon: TextView by ViewExtensions.bindView(this, R.id.id_opb_text_try_again_soon)

    companion object {
        // Number of retries, shared by all instances
        private var retryCount = 0
        // Kept in the companion rather than the arguments, so each newInstance call replaces the
        // callback that every instance uses.
        private var onCloseDialog: () -> Unit = {}

        fun newInstance(
            statement: OpBDetailStatementModel,
            category: OpBCategoryOliviaElement,
            isDebit: String?,
            onCloseDialog: () -> Unit
        ): CategoryChangeDialogFragment =
            CategoryChangeDialogFragment()
                .apply { CategoryChangeDialogFragment.onCloseDialog = onCloseDialog }
                .apply {
                    // These keys are the ones readArguments looks up, and the values are read back
                    // when the view is created.
                    arguments = Bundle().apply {
                        putParcelable("statementDesc", statement)
                        putParcelable("categoryElement", category)
                        putString("isDebit", isDebit)
                    }
                }
    }
}
