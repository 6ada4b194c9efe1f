package o

/**
 * Singleton that can be passed as a function value; each call returns a new BalanceActivity.
 */
internal object BalanceActivityFactory : () -> BalanceActivity {

    fun create(): BalanceActivity = BalanceActivity()

    override fun invoke(): BalanceActivity = create()

}
