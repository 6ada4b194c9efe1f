package o

internal object OrderedStatementFunction : (FenceHost, FenceState) -> CardSortKeyProvider {
    fun createSortKey(host: FenceHost, state: FenceState): CardSortKeyProvider {
        return UsedStatementWrapper(
            statement =
            host.carriedState(type = UsedStatement::class, qualifier = null, parameters = null),
        )
    }

    override fun invoke(host: FenceHost, state: FenceState): CardSortKeyProvider {
        return createSortKey(host = host, state = state)
    }
}
