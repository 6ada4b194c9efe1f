package o

internal object FenceUsedFunction : (FenceHost, FenceState) -> UsedStatement {
    fun createUsed(host: FenceHost, state: FenceState): UsedStatement {
        val holder: UsedStatement = UsedStatementHolder
        return holder
    }

    override operator fun invoke(
        host: FenceHost,
        state: FenceState,
    ): UsedStatement {
        val used = createUsed(host = host, state = state)
        return used
    }
}
