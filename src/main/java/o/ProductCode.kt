package o

/**
 * Names the product whose data a service interface's method asks the gateway for (BalanceApi's
 * "saldo" calls give an empty code for the account itself, or the product's code).
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductCode(
    val code: String
)
