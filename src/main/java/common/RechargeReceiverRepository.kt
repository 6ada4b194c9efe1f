/*
 * Declares suspending lookups of receivers, either for a logged-user recharge model or for a text,
 * and the text lookup may return null.
 */
package common

import o.ReceiverResponse
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import java.util.ArrayList

interface RechargeReceiverRepository {

    suspend fun fetchReceivers(loggedUserPhoneRechargeModel: LoggedUserPhoneRechargeModel): ArrayList<ReceiverResponse>
    suspend fun fetchReceiversFor(text: String): ArrayList<ReceiverResponse>?
}
