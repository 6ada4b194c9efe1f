/*
 * Runs backend calls in coroutines and publishes their outcomes on two LiveData streams, exposed
 * read-only by listenerData and clickedData. Both fetch methods post successes to listener as
 * different SchedulingValidateTokenResponse variants, so observers tell them apart by type. A
 * BackendException from either method goes to clicked, wrapped as LabelValueResponse.CardSelected.
 * No other exception type is caught here.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.api.model.Menu
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class getFutureStatementContabilization(
    private val activity: DigitalCorrespondenceActivity,
    private val model: FormAviModel
) : addAnimation() {

    /**
     * Both fetch methods share this stream. LiveData.setValue is valid only on the main thread, so
     * the scope behind launch must run there.
     */
    private val listener = MutableLiveData<SchedulingValidateTokenResponse>()
    private val clicked = onConfirmClicked<LabelValueResponse>()

    fun listenerData(): LiveData<SchedulingValidateTokenResponse> = listener
    fun clickedData(): LiveData<LabelValueResponse> = clicked

    // Resultado publicado em listener; erros do backend vão para clicked
    fun fetchRecovery(value: String) {
        launch {
            try {
                listener.setValue(SchedulingValidateTokenResponse.PasswordRecovery(activity.GradientCard0(
                    getDateByEnumOrdinal().apply {
                        Data(PaymentCalendarErrorStateActivity_.CardListActivity())
                        Phones(value)
                        GradientCard1(PaymentCalendarErrorStateActivity_.GradientCard0())
                        // Null results become an empty string, so these setters always get a
                        // non-null argument.
                        GradientDnsDTO(PaymentCalendarErrorStateActivity_.TextIconView() ?: "")
                        CardListActivity(PaymentCalendarErrorStateActivity_.PasswordRecovery() ?: "")
                        GradientCard0(PaymentCalendarErrorStateActivity_.BaseActivity())
                        CardSelected(PaymentCalendarErrorStateActivity_.Phones())
                        PasswordRecovery(PaymentCalendarErrorStateActivity_.NotLoggedActivity())
                        TextIconView(PaymentCalendarErrorStateActivity_.valueOf())
                    }
                )))
            } catch (e: BackendException) {
                clicked.setValue(LabelValueResponse.CardSelected(e))
            }
        }
    }

    // Resultado publicado em listener; erros do backend vão para clicked
    fun fetchMenu(key: String) {
        launch {
            try {
                // A result that is not a Menu throws ClassCastException, which the
                // BackendException catch does not handle.
                val menu = model.Data(key) as Menu
                listener.setValue(SchedulingValidateTokenResponse.CardListActivity(menu))
            } catch (e: BackendException) {
                clicked.setValue(LabelValueResponse.CardSelected(e))
            }
        }
    }
}
