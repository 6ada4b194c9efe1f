package o

class filterKeywords : LiveEvent<formatDateTime> {
    override fun CardSelected(liveElement: String): ElementEventData<Boolean, formatDateTime> {
        val isValid = `BankCheckListFollowFragment_$FragmentBuilder_`.PasswordRecovery(liveElement)
        return ElementEventData(isValid, formatDateTime.GENERIC_ERROR)
    }
}
