package o

class TimelineViewModelFactory : IntentSenderRequest.GradientDnsDTO
{
    override fun <T : ActivityResult> create(headers: Class<T>): T {
        val registerReceiverAsUser = RewardsProgramTimelineFragment::class.java
        val access = InterBankItemView_.CardSelected(registerReceiverAsUser)

        val listCardsElegibles = getListCardsElegibles(access)
        val accessHelpers = TimelineViewModel(listCardsElegibles) as ActivityResult
        return accessHelpers as T
    }
}
