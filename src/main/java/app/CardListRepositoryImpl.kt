package app

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import o.ApiConfiguration

class CardListRepositoryImpl(
    private val cardListApi: CardListApi,
    private val apiConfiguration: ApiConfiguration
) : CardListRepository {

    override suspend fun getCardList(
        activityId: String,
        cardType: String
    ): List<Card> {
        return withContext(
            Dispatchers.IO
        ) {
            // Only the company id and the activity id are passed; the other parameters keep their defaults.
            cardListApi.getCardList(
                apiConfiguration.getApiKey(),
                activityId = activityId
            ).cards()
        }
    }
}
