package support

interface PostSimulateCardBlockInteractor {

    suspend fun execute(cardId: String?, lockStatus: String?)
}
