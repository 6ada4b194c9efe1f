package o

internal object StatementFunction : (FenceHost, FenceState) -> Statement {
    fun createStatement(host: FenceHost, state: FenceState): Statement {
        val holder: Statement = StatementHolder
        return holder
    }

    override operator fun invoke(
        host: FenceHost,
        state: FenceState,
    ): Statement {
        return createStatement(host = host, state = state)
    }
}
