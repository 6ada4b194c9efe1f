package o

import itau.com.br.optinmanagerlibrary.model.OptinResponse
import java.util.ArrayList
import kotlinx.coroutines.withContext

class GetClientOptionInteractor(private val api: OptinApi) {
    suspend fun executeGoogleV1(policyNumber: String?): ArrayList<OptinResponse> =
        withContext(setDividerDrawableVertical.GradientCard0()) {
            api.getClientOptions(PolicyNumberFormatter.Defaults.value(), PolicyNumberFormatter.Defaults.value(), policyNumber, "")
        }


    suspend fun executeWhatsV1(
        enterpriseIndicator: String?,
        macroTypeCode: String?,
        policyNumber: String?,
        additionalInfo: String?
    ): ArrayList<OptinResponse> = withContext(setDividerDrawableVertical.GradientCard0()) {
        api.getClientOptions(enterpriseIndicator, macroTypeCode, policyNumber, additionalInfo)
    }
}
