package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.ModalType
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.SelectRecurrentType
import br.com.daldadex.sdk.android.virtualcard.presentation.loadingvirtualcard.VirtualCardLoading
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardexcluded.VirtualCardSdkExcludedActivity
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * The generated virtual card: the card, a note shown while it is locked, and the buttons that lock or
 * unlock it, save its picture on the device and delete it. The observers of this package react to the
 * view model (VirtualCardSdkGeneratedStateObserver, VirtualCardSdkGeneratedEventObserver).
 */
class VirtualCardSdkGeneratedFragment : Fragment() {

    private val viewModelDelegate: Lazy<*> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(this, null, { ViewModelOwner.from(this) }, null)
    )

    internal val virtualCardSdkGeneratedViewModel: VirtualCardSdkGeneratedViewModel
        get() = viewModelDelegate.value as VirtualCardSdkGeneratedViewModel

    private lateinit var cardView: TextView
    private lateinit var lockButton: Button
    private lateinit var saveButton: Button
    private lateinit var deleteButton: Button
    private var tooltip: TextView? = null
    private var dialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        cardView = TextView(context).apply { setText(R.string.tml_virtual_card) }
        val lockLayout = ConstraintLayout(context).apply {
            id = R.id.linearLayoutLockCard
            visibility = View.GONE
            addView(TextView(context).apply { setText(R.string.block_card_sdk) })
        }
        lockButton = Button(context).apply {
            setText(R.string.block_card_sdk)
            setOnClickListener {
                showLoading()
                virtualCardSdkGeneratedViewModel.lockOrUnlockCard()
            }
        }
        saveButton = Button(context).apply {
            setText(android.R.string.copy)
            setOnClickListener { saveCardPicture() }
        }
        deleteButton = Button(context).apply {
            id = R.id.btnDeleteCard
            setText(R.string.delete)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(cardView)
            addView(lockLayout)
            addView(lockButton)
            addView(saveButton)
            addView(deleteButton)
            accessibilityDelegate = VirtualCardSdkGeneratedAccessibilityDelegate(this@VirtualCardSdkGeneratedFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments ?: Bundle()
        virtualCardSdkGeneratedViewModel.setGeneratedCard(
            arguments.getString(ARG_CARD_ID, ""),
            arguments.getBoolean(ARG_RECURRENT, false),
            SelectRecurrentType.valueOf(arguments.getString(ARG_SELECT_RECURRENT_TYPE, SelectRecurrentType.NONE.name))
        )
        deleteButton.setOnClickListener(DeleteCardClickListener(this))
        virtualCardSdkGeneratedViewModel.viewState.observe(viewLifecycleOwner, VirtualCardSdkGeneratedStateObserver(this))
        virtualCardSdkGeneratedViewModel.viewEvent.observe(viewLifecycleOwner, VirtualCardSdkGeneratedEventObserver(this))
    }

    /** Asks to delete the card, or tells that it was locked or unlocked. */
    internal fun showCustomDialog(modalType: ModalType) {
        val context = context ?: return
        dialog?.dismiss()
        dialog = when (modalType) {
            ModalType.DELETE_CARD -> {
                val title = getString(R.string.tml_virtual_card)
                val description = getString(R.string.delete)
                val question = getString(R.string.yes)
                val notNow = NotNowDialogAction(this, title, description, question)
                AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(description)
                    .setCancelable(false)
                    .setPositiveButton(question) { _, _ ->
                        showLoading()
                        virtualCardSdkGeneratedViewModel.deleteCard()
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> notNow() }
                    .show()
            }
            ModalType.LOCK_CARD -> AlertDialog.Builder(context)
                .setMessage(R.string.block_card_sdk)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            ModalType.UNLOCK_CARD -> AlertDialog.Builder(context)
                .setMessage(R.string.unlock_card_sdk)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    /** Closes the open dialog and gives back the button that opened it. */
    internal fun dismissDialog(button: Button) {
        dialog?.dismiss()
        dialog = null
        button.isEnabled = true
    }

    internal fun configTextButton(label: String) {
        lockButton.text = label
    }

    internal fun enableButtons() {
        lockButton.isEnabled = true
        saveButton.isEnabled = true
        deleteButton.isEnabled = true
    }

    /** The card was deleted: the screen that says so opens in place of this one. */
    internal fun openVirtualCardSdkExcludedActivity() {
        startActivity(Intent(requireContext(), VirtualCardSdkExcludedActivity::class.java))
        activity?.finish()
    }

    private fun showLoading() {
        VirtualCardLoading().showAllowingStateLoss(childFragmentManager, LOADING_TAG)
    }

    internal fun hideLoading() {
        (childFragmentManager.findFragmentByTag(LOADING_TAG) as? VirtualCardLoading)?.dismissAllowingStateLoss()
    }

    /** Draws the card and saves the picture; the media scanner makes it show in the gallery. */
    private fun saveCardPicture() {
        saveButton.isEnabled = false
        val picture = Bitmap.createBitmap(cardView.width.coerceAtLeast(1), cardView.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        cardView.draw(Canvas(picture))
        val uri = virtualCardSdkGeneratedViewModel.saveCardPicture(picture) ?: return
        MediaScannerConnection.scanFile(requireContext(), arrayOf(uri.path), null, CardPictureScanCompletedListener(this))
    }

    /** The picture is in the gallery: a tip over the card says so until the focus moves on. */
    internal fun showCardPictureSaved() {
        activity?.runOnUiThread {
            saveButton.isEnabled = true
            hideTooltips()
            val tip = TextView(requireContext()).apply { setText(android.R.string.ok) }
            (cardView.parent as? ViewGroup)?.addView(tip, 1)
            tooltip = tip
        }
    }

    internal fun hideTooltips() {
        tooltip?.let { (it.parent as? ViewGroup)?.removeView(it) }
        tooltip = null
    }

    internal fun builderErrorSaveImage(context: Context) {
        builderDialogError(context, getString(R.string.error_virtual_card_generic)) { saveButton.isEnabled = true }
    }

    /** The storage can't be written, so the picture was not saved. */
    internal fun showDialogFeedbackMessageStorage() {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(R.string.instant_payment_dialog_permission_storage_text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
        saveButton.isEnabled = true
    }

    /** Shows the error message; the callback runs when the client closes it. */
    internal fun builderDialogError(context: Context, message: String, callback: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback() }
            .show()
    }

    /** The client's session has ended: the virtual card screens close. */
    internal fun finalizeSession(context: Context) {
        hideLoading()
        (context as? Activity ?: activity)?.finish()
    }

    private companion object {
        const val LOADING_TAG = "virtual_card_generated_loading"
        const val ARG_CARD_ID = "card_id"
        const val ARG_RECURRENT = "recurrent"
        const val ARG_SELECT_RECURRENT_TYPE = "select_recurrent_type"
    }
}
