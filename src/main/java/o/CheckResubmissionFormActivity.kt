package o

sealed class CheckResubmissionFormActivity {
    object EmailOnly : CheckResubmissionFormActivity()
    object PhoneOnly : CheckResubmissionFormActivity()
    object NoContact : CheckResubmissionFormActivity()
    object Complete : CheckResubmissionFormActivity()
}
