/*
 * A bottom sheet dialog that lets the user change a contact's nickname. newInstance stores the
 * contact, user, host activity and callback on the fragment, and onViewCreated then logs a screen
 * view, builds the view model, observes its state and wires the input, toolbar and button before
 * asking for the contact. Each edit goes to the view model, whose valid or invalid answers toggle
 * the button and the error text. Confirming sends the nickname to be saved, and the ContactEdited
 * or Finished states report to the callback and close the sheet.
 */
package app

import o.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.commons.model.GranteeUser
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauCustomTextInput
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomBottomSheetToolbar
import o.ViewListeners

class EditContactDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var editText: ItauCustomTextInput
    private lateinit var toolbar: ItauCustomBottomSheetToolbar
    private lateinit var button: ItauButton
    private lateinit var callback: Callback
    private lateinit var activity: AppCompatActivity
    private lateinit var contactModel: ContactModel
    private lateinit var granteeUser: GranteeUser
    private lateinit var viewModel: EditContactViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_module_grantee_fragment_edit_contact, container, false)
    }

    /**
     * setupViewModel runs before observeState and setupViews because both use viewModel;
     * loadContact runs last so any state it emits finds the input and button already assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen()
        setupViewModel()
        observeState()
        setupViews(view)
        loadContact()
    }

    /**
     * Without a tracker, no screen view is recorded and nothing else changes.
     */
    private fun trackScreen() {
        val tracker = GranteeAnalyticsHolder.getTracker()
        if (tracker == null) {
            return
        }
        tracker.trackScreenView(activity, granteeUser)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, EditContactViewModelFactory()).get(EditContactViewModel::class.java)
    }

    private fun setupViews(view: View) {
        editText = view.findViewById(R.id.activity_edit_contact_nickname_input)
        // Caps the nickname at 50 characters.
        val num = 50

        EditTextHelper.setMaxLength(editText.editText, num)
        // Every edit is forwarded, and the view model's check of it comes back as NicknameValid or
        // NicknameInvalid.
        editText.setOnChangeListener(object : TextSink {
            override fun onTextChanged(value: String) {
                viewModel.onNicknameChanged(value)
            }
        })
        toolbar = view.findViewById(R.id.activity_edit_contact_toolbar)
        val title = getString(R.string.module_grantee_remove_hint)
        toolbar.setTitle(title)
        // Closing logs a close click when a tracker exists and dismisses without calling the
        // callback.
        toolbar.setListeners(object : ItauCustomBottomSheetToolbar.GradientCard0 {
            override fun GradientCard0() {
                GranteeAnalyticsHolder.getTracker()?.trackCloseClick(activity)
                dismiss()
            }
        })
        button = view.findViewById(R.id.activity_confirm_nickname_contact_button)
        // The button starts with no spinner; the Loading and LoadingFinished states toggle it
        // later.
        button.hideLoading()

        ViewListeners.setOnClickListener(button) {
            GranteeAnalyticsHolder.getTracker()?.trackConfirmClick(activity)
            // Sends the contact passed in with the current text; the outcome arrives only through
            // the observed state.
            viewModel.saveNickname(contactModel, editText.text)
        }
    }

    private fun observeState() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state: EditContactState ->
            when (state) {
                is EditContactState.GlobalError -> handleGlobalError()
                is EditContactState.Loading -> showLoading()
                is EditContactState.LoadingFinished -> hideLoading()
                is EditContactState.NicknameLoaded -> setNickname(state.nickname)
                is EditContactState.Finished -> finish()
                is EditContactState.ContactEdited -> onContactEdited(state.contact)
                is EditContactState.NicknameValid -> onNicknameValid()
                is EditContactState.NicknameInvalid -> onNicknameInvalid()
            }
        }
    }

    private fun onNicknameValid() {
        button.setEnabled(true)
        editText.setError(false)
    }

    /**
     * The button stays disabled until a later NicknameValid state.
     */
    private fun onNicknameInvalid() {
        button.setEnabled(false)
        editText.setError(true, getString(R.string.module_grantee_edit_nickname_error))
    }

    private fun hideLoading() {
        button.hideLoading()
    }

    private fun showLoading() {
        button.showLoading()
    }

    private fun handleGlobalError() {
        GlobalErrorHandler.handle()
    }

    /**
     * The callback gets the edited contact before the sheet closes.
     */
    private fun onContactEdited(contact: ContactModel) {
        callback.onContactEdited(contact)
        dismiss()
    }

    private fun finish() {
        callback.onFinished()
        dismiss()
    }

    private fun loadContact() {
        viewModel.loadContact(contactModel)
    }

    private fun setNickname(nickname: String?) {
        // An empty nickname keeps whatever the input already shows
        if (nickname == "") {
            return
        }
        editText.editText.setText(nickname)
    }

    companion object {

        /**
         * All four fields set here are lateinit, so a fragment built any other way throws
         * UninitializedPropertyAccessException on first use of them.
         */
        fun newInstance(
            model: ContactModel,
            callback: Callback,
            activity: AppCompatActivity,
            user: GranteeUser
        ): EditContactDialogFragment {
            val instance = EditContactDialogFragment()
            instance.granteeUser = user
            instance.activity = activity
            instance.callback = callback
            instance.contactModel = model
            return instance
        }
    }

    /**
     * onContactEdited carries the contact from a ContactEdited state; onFinished answers a
     * Finished state.
     */
    interface Callback {

        fun onFinished()
        fun onContactEdited(contact: ContactModel?)
    }
}
