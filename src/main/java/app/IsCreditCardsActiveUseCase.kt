package app

interface IsCreditCardsActiveUseCase {
    suspend fun execute(): Boolean
}
