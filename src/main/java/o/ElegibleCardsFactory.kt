package o

class ElegibleCardsFactory : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        val fragment: RewardsProgramTimelineFragment =
            InterBankItemView_.CardSelected(RewardsProgramTimelineFragment::class.java)
        val useCase = ElegibleCardsUseCase(fragment)
        return ElegibleCardsViewModel(useCase) as T
    }
}
