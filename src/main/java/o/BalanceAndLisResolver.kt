package o

object BalanceAndLisResolver : ArityLambda(2), BinaryFunction {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = create(
        p1 as FenceHost,
        p2 as InjectionParameters
    )

    fun create(scope: FenceHost, parameters: InjectionParameters): BalanceAndLisSetup {
        val repository = scope.resolve(TypeLookup.forClass(AccountRepository::class.java), null, null) as AccountRepository
        return BalanceAndLisSetup(repository)
    }
}
