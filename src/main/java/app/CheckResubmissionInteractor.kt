package app

import br.com.daldadex.feature.hub.features.checkresubmission.model.GetInstitutionResponse

interface CheckResubmissionInteractor {

    suspend fun getInstitutions(): GetInstitutionResponse
}
