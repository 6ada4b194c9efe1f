package o

class BuildConfig : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        val fragment: RewardsProgramTimelineFragment = InterBankItemView_.CardSelected(RewardsProgramTimelineFragment::class.java)

        return effectuationSync(getListCardsElegibles(fragment), Business()) as T
    }
}
