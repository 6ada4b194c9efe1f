package br.com.daldadex.feature.hub.features.checkresubmission.model

data class GetInstitutionResponse(
    val institutions: List<CheckResubmissionInstitutionModel> = emptyList()
)
