/*
 * Builds a ViewModel: wraps the PixCentralKeysResponse API in a configured ApiServiceBuilder,
 * hands that to ApiRepository, and passes the repository with the stored cpf, agency and account
 * to ErrorsRedirectActivity.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PaymentRequestResponse(
    private val cpf: String,
    private val agency: String,
    private val account: String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val api = BackendClient.api(PixCentralKeysResponse::class.java)
        val serviceBuilder = ApiServiceBuilder(api)
        serviceBuilder.setItemsModel(PixCentralItemsModel())
        serviceBuilder.setHelpItemsView(HelpItemsCardView())
        serviceBuilder.setCentralActivity(PixCentralActivity())
        serviceBuilder.addComponent(ScreenStatusConverter())
        serviceBuilder.addComponent(PixCentralKeysModel())
        val repository = ApiRepository(serviceBuilder)
        // modelClass is ignored; every call builds a new ErrorsRedirectActivity and casts it to T
        // unchecked.
        return ErrorsRedirectActivity(
            repository,
            cpf,
            agency,
            account
        ) as T
    }
}
