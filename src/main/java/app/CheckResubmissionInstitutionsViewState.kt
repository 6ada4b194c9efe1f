package app

import br.com.daldadex.feature.hub.features.checkresubmission.model.CheckResubmissionInstitutionModel

// States of the institutions list that CheckResubmissionInstitutionsViewModel posts.
sealed class CheckResubmissionInstitutionsViewState {
    object ShowLoading : CheckResubmissionInstitutionsViewState()
    object HideLoading : CheckResubmissionInstitutionsViewState()
    data class Success(val institutions: List<CheckResubmissionInstitutionModel>) : CheckResubmissionInstitutionsViewState()
    object Error : CheckResubmissionInstitutionsViewState()
}
