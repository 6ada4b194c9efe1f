/*
 * Loads cancellation details through the interactor inside a coroutine, showing a loading
 * indicator while it runs. It then emits a sequence of states on one LiveData: an error, or title,
 * status and items followed by the optional resume rows and a footer. Because setValue dispatches
 * to active observers at once, each emitted state reaches them in turn instead of only the last
 * one.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.transaction.cancellation.ui.app.details.model.CancellationDetailsResumeModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch

class InputKeyClientResponse(private val interactor: DoneModel) : PartnerItemResponseOpf() {

    private val _state = MutableLiveData<OriginModel>()
    val state: LiveData<OriginModel> = _state

    fun load() {
        launch {
            try {
                loadingState.value = BankModelOpf.ShowLoading
                val model = interactor.fetchDetails()
                // Loading is hidden before either branch, so the null-result error and the content
                // both appear after the indicator is gone.
                loadingState.value = BankModelOpf.HideLoading
                // A null result becomes an error state without a message, unlike the backend
                // failure below.
                if (model == null) {
                    _state.value = OriginModel.Error()
                } else {
                    _state.value = OriginModel.Title(model.title(), model.subtitle())
                    _state.value = OriginModel.Status(model.status())
                    _state.value = OriginModel.Items(model.items())

                    model.resume().publish()
                }
            } catch (e: BackendException) {
                // Only BackendException is caught here; it hides loading and forwards the
                // exception message into the error state.
                loadingState.value = BankModelOpf.HideLoading
                _state.value = OriginModel.Error(e.message)
            }
        }
    }

    /**
     * Each optional row is emitted only when its text is non-empty, and a label/value row needs
     * both parts non-empty. The footer is always emitted last, even when every other row is
     * skipped.
     */
    private fun CancellationDetailsResumeModel.publish() {
        if (headline().isNotEmpty()) {
            _state.value = OriginModel.Headline(headline())
        }

        if (primaryLabel().isNotEmpty() && primaryValue().isNotEmpty()) {
            _state.value = OriginModel.PrimaryInfo(primaryLabel(), primaryValue())
        }

        if (secondaryLabel().isNotEmpty() && secondaryValue().isNotEmpty()) {
            _state.value = OriginModel.SecondaryInfo(secondaryLabel(), secondaryValue())
        }

        if (tertiaryLabel().isNotEmpty() && tertiaryValue().isNotEmpty()) {
            _state.value = OriginModel.TertiaryInfo(tertiaryLabel(), tertiaryValue())
        }

        if (notice().isNotEmpty() && notice().isNotEmpty()) {
            _state.value = OriginModel.Notice(notice())
        }

        _state.value = OriginModel.Footer(footer())
    }
}
