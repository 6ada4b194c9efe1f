/*
 * Holds a Gson-parsed contact list read from the JSON key "lista" and converts its first entry
 * into a HolderContact, while the nested factory builds PaymentCentralPixViewModel from three
 * injected collaborators.
 */
package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.jornada.partida.app.model.HolderContact
import com.google.gson.annotations.SerializedName

data class HolderContactListResponse(
        @SerializedName("lista")
        private val contacts: List<getPhoto>
) {
        /**
         * Only the first contact is used, so an empty list makes first() throw
         * NoSuchElementException.
         */
        fun toHolderContact() = contacts.first().run {
                HolderContact(
                    GradientDnsDTO() ?: "",
                        GradientCard0() ?: "",
                        Data() ?: "",
                        GradientCard1() ?: "",
                        CardSelected() ?: ""
                )
        }

        class Factory(
                private val paymentCentralPixInteractor: PaymentCentralPixInteractor,
                private val paymentCentralPixMapper: PaymentCentralPixMapper,
                private val paymentCentralPixValidator: PaymentCentralPixValidator
        ) : ViewModelProvider.Factory {

                /**
                 * Whatever modelClass is passed, a new PaymentCentralPixViewModel is built and
                 * cast to T.
                 */
                override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                        return PaymentCentralPixViewModel(
                                paymentCentralPixInteractor,
                                paymentCentralPixMapper,
                                paymentCentralPixValidator
                        ) as T
                }
        }
}
