/*
 * Shows a non-cancelable rating dialog in which the user taps one of five face options, may pick
 * one of three radio answers, and then sends. The choices build up in a LikertModel that is handed
 * to BankModel.sendLikert. The send button shows loading until the view model's likertState emits
 * Error, which shows a custom toast, or Success, which swaps the options layout for the success
 * layout. Close, send, the success button and the error path each send an analytics Bundle through
 * FormActivity.trackEvent. onCloseLikert must be set through create before any close or success
 * tap reads it.
 */
package o

import common.bindView
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import support.BaseDialogFragment

/**
 * Dialog that asks the user for a likert rating and an optional extra answer.
 */
class FaqAnswerView : BaseDialogFragment() {

    /**
     * This is assigned only in create. An instance built with FaqAnswerView() directly throws
     * UninitializedPropertyAccessException when the close icon or the success button is tapped.
     */
    private lateinit var onCloseLikert: () -> Unit

    private val icnClose: TextIconView by bindView(R.id.hub_likert_close)
    private val txtTitle: TextView by bindView(R.id.hub_likert_title)
    private val btnBad: TextView by bindView(R.id.hub_likert_dialog_bad)
    private val btnDontLike: TextView by bindView(R.id.hub_likert_dialog_dont_like)
    private val btnNeutral: TextView by bindView(R.id.hub_likert_dialog_neutral)
    private val btnLike: TextView by bindView(R.id.hub_likert_dialog_like)
    private val btnLoved: TextView by bindView(R.id.hub_likert_dialog_loved)
    private val txtOptionalInfoTitle: TextView by bindView(R.id.hub_likert_question_2_subtitle)
    private val rdgOptionalInfo: RadioGroup by bindView(R.id.hub_likert_optional_responses)
    private val rdbOptionYes: RadioButton by bindView(R.id.hub_likert_optional_radio_1)
    private val rdbOptionNo: RadioButton by bindView(R.id.hub_likert_optional_radio_2)
    private val rdbOptionPartially: RadioButton by bindView(R.id.hub_likert_optional_radio_3)
    private val btnSend: ItauButton by bindView(R.id.hub_likert_send_button)
    private val txtSuccess: TextView by bindView(R.id.hub_likert_dialog_success_message)
    private val btnSuccess: ItauButton by bindView(R.id.hub_likert_dialog_success_button)
    private val viewOptionsLayout: ConstraintLayout by bindView(R.id.hub_likert_options_layout)
    private val viewSendLayout: ConstraintLayout by bindView(R.id.hub_likert_send_layout)
    private val viewSuccessLayout: ConstraintLayout by bindView(R.id.hub_likert_success_layout)

    /**
     * The order matters: a view's position here is its index into FinancialServiceModel.values(),
     * so btnBad maps to the first constant. The list stays empty until setupOptionViews fills it.
     */
    private var notLoggedOptions: List<TextView> = emptyList()
    private var optionRadioButtons: List<RadioButton> = emptyList()

    /**
     * This one instance collects answer and optionalAnswer across taps and is the object passed to
     * sendLikert.
     */
    private val likertModel = LikertModel()
    /**
     * The view model is scoped to this fragment through viewModels().
     */
    private val modelProvider: BankModel by viewModels()

    companion object {
        /**
         * Creates [FaqAnswerView]'s instance.
         *
         * @param onCloseLikert called when the dialog is closed.
         *
         * @return The new instance of [FaqAnswerView].
         */
        fun create(onCloseLikert: () -> Unit): FaqAnswerView =
            FaqAnswerView().apply {
                this.onCloseLikert = onCloseLikert
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside touches do not dismiss the dialog, so leaving goes through the
        // close icon or success button handlers.
        isCancelable = false
        return inflater.inflate(R.layout.hub_likert_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before setupAccessibility, which iterates notLoggedOptions and would find
        // it empty otherwise.
        setupOptionViews()
        setupAccessibility()
        observeModel()
    }

    private fun setupOptionViews() {
        notLoggedOptions = listOf(
            btnBad,
            btnDontLike,
            btnNeutral,
            btnLike,
            btnLoved
        )

        optionRadioButtons = listOf(
            rdbOptionYes,
            rdbOptionNo,
            rdbOptionPartially
        )

        // Unlike the success button, this handler calls no dismiss() itself. It only tracks the
        // close and runs the callback.
        addListener(icnClose) {
            trackClose()
            onCloseLikert()
        }

        // Each listener captures its own index. The first tap on any option reveals the send
        // layout, which later taps leave visible.
        notLoggedOptions.forEachIndexed { index, textView ->
            addListener(textView) {
                onOptionSelected(index)
                viewSendLayout.visible()
            }
        }

        optionRadioButtons.forEach {
            // The cast holds because this listener is attached only to the three radio buttons.
            it.setClickListener(View.OnClickListener { view -> onRadioSelected(view as RadioButton) })
        }

        // Tracking runs before sending, so the tracked answer matches the one sent. The loading
        // state is cleared only by showError or showSuccess.
        addListener(btnSend) {
            trackSend()
            btnSend.showLoading()
            modelProvider.sendLikert(likertModel)
        }

        addListener(btnSuccess) {
            trackSuccessButton()
            dismiss()
            onCloseLikert()
        }
    }

    private fun setupAccessibility() {
        AccessibilityHelper.setHeading(txtTitle)
        AccessibilityHelper.setHeading(txtOptionalInfoTitle)
        AccessibilityHelper.setHeading(txtSuccess)
        AccessibilityHelper.setClassName(
            icnClose,
            Button::class.java.name
        )
        notLoggedOptions.forEach {
            AccessibilityHelper.setClassName(
                it,
                Button::class.java.name
            )
        }
    }

    private fun observeModel() {
        modelProvider.likertState.observe(
            this,
            object : Observer<BankListActivity?> {
                // A null state or any state other than Error and Success is ignored.
                override fun onChanged(state: BankListActivity?) {
                    handleState(state)
                }

                fun handleState(state: BankListActivity?) {
                    when (state) {
                        BankListActivity.Error -> showError()
                        BankListActivity.Success -> showSuccess()
                        else -> Unit
                    }
                }
            }
        )
    }

    /**
     * All five options are restyled on every tap. For example, tapping btnNeutral (index 2) gives
     * it values()[2].selectedIcon in bold and sets answer to values()[2].answer, while the other
     * four get their unselected icons in regular weight. FinancialServiceModel needs at least five
     * constants, or values()[index] goes out of bounds.
     */
    private fun onOptionSelected(selectedIndex: Int) {
        notLoggedOptions.forEachIndexed { index, option ->
            val model = FinancialServiceModel.values()[index]
            if (index == selectedIndex) {
                setOptionStyle(option, model.selectedIcon, isSelected = true)
                likertModel.answer = model.answer
            } else {
                setOptionStyle(option, model.unselectedIcon, isSelected = false)
            }
        }
    }

    private fun setOptionStyle(view: TextView, icon: Int, isSelected: Boolean) {
        // The icon is placed above the text, and all other drawable positions are cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
        view.isSelected = isSelected
        view.setTypeface(if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
    }

    /** Selecting the already chosen option again clears the optional answer. */
    private fun onRadioSelected(option: RadioButton) {
        // The match is made on the button's displayed text. Tapping "Yes" once stores its text;
        // tapping it again matches, unchecks the group and stores the empty string that trackSend
        // treats as no optional answer.
        if (likertModel.optionalAnswer == option.text.toString()) {
            rdgOptionalInfo.clearCheck()
            likertModel.optionalAnswer = ""
        } else {
            likertModel.optionalAnswer = option.text.toString()
        }
    }

    private fun showSuccess() {
        btnSend.hideLoading()
        viewOptionsLayout.gone()
        viewSuccessLayout.visible()
        // Accessibility focus moves to the success message so screen readers announce the result.
        AccessibilityHelper.focusForAccessibility(txtSuccess)
    }

    private fun showError() {
        btnSend.hideLoading()
        showErrorToast()
    }

    private fun showErrorToast() {
        // With a non-null root, inflate attaches the layout to the dialog's error container and
        // returns that container. If the container is not found, it returns the inflated layout
        // itself. Either result becomes the toast's view.
        layoutInflater.inflate(
            R.layout.hub_likert_error_toast,
            dialog?.findViewById<ViewGroup>(R.id.hub_likert_error_container)
        ).also { toastView ->
            Toast(context).apply {
                view = toastView
                duration = Toast.LENGTH_LONG
                // The toast sits at the top of the screen, stretched to full width, with no
                // offset.
                setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
            }.show()
        }
        // Each error shown is tracked after its toast is displayed.
        trackError()
    }

    /**
     * Presents this dialog.
     *
     * @param fragment a [FragmentManager] to manage dialog fragments.
     */
    fun show(fragment: FragmentManager) {
        // The tag lets the FragmentManager identify this dialog.
        show(fragment, "hub_likert_view_dialog")
    }

    private fun trackClose() {
        // The close action string serves both as the bundle's action and as the event name.
        createTrackBundle(
            getString(R.string.hub_track_category_value),
            getString(R.string.hub_likert_checkres_success_track_action_close),
            getString(R.string.hub_track_action_close),
            getString(R.string.hub_checkres_success_track_state_load)
        ).let {
            trackEvent(
                it,
                getString(R.string.hub_likert_checkres_success_track_action_close)
            )
        }
    }

    private fun trackError() {
        // Unlike the other events, the systemic error string is both the action and the event
        // name.
        createTrackBundle(
            getString(R.string.hub_track_error),
            getString(R.string.hub_track_systemic_error),
            getString(R.string.hub_likert_error_message),
            getString(R.string.hub_checkres_success_track_state_load)
        ).let {
            trackEvent(
                it,
                getString(R.string.hub_track_systemic_error)
            )
        }
    }

    private fun trackSend() {
        // An empty optionalAnswer means no radio was chosen, or the choice was cleared. In that
        // case the label falls back to hub_track_without_tag.
        if (likertModel.optionalAnswer.isEmpty()) {
            trackAnswer(likertModel.answer)
        } else {
            trackAnswerWithOption(likertModel.answer, likertModel.optionalAnswer)
        }
    }

    /**
     * The rating answer is the action and the event name. The page name is the same load state
     * used by every event here.
     */
    private fun trackAnswer(answer: String) {
        createTrackBundle(
            getString(R.string.hub_track_likert),
            answer,
            getString(R.string.hub_track_without_tag),
            getString(R.string.hub_checkres_success_track_state_load)
        ).let {
            trackEvent(it, answer)
        }
    }

    /**
     * This matches trackAnswer except that the chosen radio text replaces the without-tag label.
     */
    private fun trackAnswerWithOption(answer: String, option: String) {
        createTrackBundle(
            getString(R.string.hub_track_likert),
            answer,
            option,
            getString(R.string.hub_checkres_success_track_state_load)
        ).let {
            trackEvent(it, answer)
        }
    }

    private fun trackSuccessButton() {
        // The action and event name are shared with trackClose. Only the label tells the success
        // button apart from the close icon.
        createTrackBundle(
            getString(R.string.hub_track_category_value),
            getString(R.string.hub_likert_checkres_success_track_action_close),
            getString(R.string.hub_likert_success_button),
            getString(R.string.hub_checkres_success_track_state_load)
        ).let {
            trackEvent(
                it,
                getString(R.string.hub_likert_checkres_success_track_action_close)
            )
        }
    }

    private fun createTrackBundle(
        category: String,
        action: String,
        label: String,
        pageName: String
    ): Bundle {
        // The four keys come from string resources, so the analytics field names are set in
        // resources rather than in code.
        val bundle = Bundle()
        bundle.putString(getString(R.string.hub_track_category), category)
        bundle.putString(getString(R.string.hub_track_action), action)
        bundle.putString(getString(R.string.hub_track_label), label)
        bundle.putString(getString(R.string.hub_track_it_pagename), pageName)
        return bundle
    }

    private fun trackEvent(bundle: Bundle, eventName: String) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // an event is tracked.
        FormActivity.trackEvent(requireActivity(), bundle, eventName)
    }
}
