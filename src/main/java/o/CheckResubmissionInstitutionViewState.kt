/*
 * A closed set of screen states for an institution list: the list itself, loading shown or hidden,
 * and an error carrying no data.
 */
package o

import br.com.daldadex.feature.hub.features.checkresubmission.model.CheckResubmissionInstitutionModel

sealed class CheckResubmissionInstitutionViewState {

    class ShowInstitutions(val institutions: List<CheckResubmissionInstitutionModel>) : CheckResubmissionInstitutionViewState()

    object ShowLoading : CheckResubmissionInstitutionViewState()

    object HideLoading : CheckResubmissionInstitutionViewState()

    object ErrorState : CheckResubmissionInstitutionViewState()
}
