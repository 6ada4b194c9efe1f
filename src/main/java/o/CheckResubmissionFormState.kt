package o

sealed class CheckResubmissionFormState {
    object EmailOnly : CheckResubmissionFormState()
    object PhoneOnly : CheckResubmissionFormState()
    object NoContact : CheckResubmissionFormState()
    object Complete : CheckResubmissionFormState()
}
