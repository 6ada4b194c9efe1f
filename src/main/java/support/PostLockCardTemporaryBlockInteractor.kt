package support

interface PostLockCardTemporaryBlockInteractor {

    suspend fun execute(cardId: String?, lockStatus: String?)
}
