package app

/** Fetches the flag that FetchFlagUseCase asks for. */
internal interface FlagRepository {
    suspend fun fetchFlag(): Boolean
}
