package app

import kotlinx.coroutines.withContext
import o.setDividerDrawableVertical

class CardListRepositoryImpl(
    private val cardListApi: CardListApi,
    private val apiConfiguration: ApiConfiguration
) : CardListRepository {

    override suspend fun getCardList(
        activityId: String,
        cardType: String
    ): List<Card> {
        return withContext(
            setDividerDrawableVertical.GradientCard0()
        ) {
            // Only the company id and the activity id are passed; the other parameters keep their defaults.
            cardListApi.getCardList(
                apiConfiguration.companyId(),
                activityId = activityId
            ).cards()
        }
    }
}
