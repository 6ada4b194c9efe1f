/*
 * Passes card and registration requests through to ClientRepository, first turning an optional
 * JSON category string into a CategoryIcon and sending only its code.
 */
package o

import javax.inject.Inject
import br.com.daldadex.itauparasempre.data.response.cardlist.ItauCardInfo
import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse
import com.google.gson.Gson
import support.ResultWrapper

class CurrentClientInfoNeededBusiness @Inject constructor(private val repository: ClientRepository) {

    suspend fun cards(): ResultWrapper<Exception, List<ItauCardInfo>> {
        return repository.cards()
    }

    suspend fun completeRegistration(clientItauCategory: String?): ResultWrapper<Exception, CompleteRegistrationDataClientResponse> {
        // A null string skips parsing, and the repository then receives a null code.
        val category = clientItauCategory?.let{
            Gson().fromJson(clientItauCategory, CategoryIcon::class.java)
        }
        return repository.completeRegistration(category?.code())
    }
}
