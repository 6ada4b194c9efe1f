package app

object CardDecoder {
    fun cards(): CardsApi {
        return ServiceLocator.get(
            CardsApi::class.java,
        )
    }
}
