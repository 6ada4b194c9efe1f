/*
 * Declares the modal interactions a host screen has to provide: option picking, confirmation,
 * support and feedback modals, and token finalization. None of these methods returns a value. Each
 * result goes back through a typed ResultCallback, so the caller can continue only once the
 * implementer invokes that callback.
 */
package o

import br.com.daldadex.sdk.android.pelnodex.core.data.model.CardLinked

interface OpenValuePickerView_ {
    fun showOptionPicker(
        title: String,
        description: String,
        options: List<PickerOption>,
        checkedOptions: Set<PickerOption>,
        multiSelectionEnabled: Boolean,
        validationCallback: ResultCallback<List<PickerOption>>
    )

    fun showConfirmModal(
        positiveButtonId: String,
        positiveButtonText: String,
        negativeButtonText: String,
        confirmModalCallback: ResultCallback<ProgressBarStrokeView>
    )

    fun showSupportModal(
        textTitle: String,
        type: ModalType,
        color: ModalStyle,
        textDescription: String,
        supportModalCallback: ResultCallback<Any>
    )

    fun finalizeToken(
        supportButtonUrl: String,
        isBackupToken: Boolean,
        tokenFinalizationCallback: ResultCallback<List<CardLinked>>
    )

    fun showFeedback(
        flCheckoutIcon: ModalStyle,
        feedbackCallback: ResultCallback<ModalStyle>
    )
}
