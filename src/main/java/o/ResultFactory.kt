package o

public class ResultFactory : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        val fragment: RewardsProgramTimelineFragment = InterBankItemView_.create(RewardsProgramTimelineFragment::class.java)
        val elegibles = getListCardsElegibles(fragment)
        return getUserCardListAsync(elegibles) as T
    }
}
