/*
 * Declares two balance calls on the same "saldo" endpoint that differ only in their product code
 * annotation.
 */
package o

interface BalanceApi {
    @Endpoint(path = "saldo")
    @ProductCode(code = "")
    fun getBalance(): AccountBalance

    @Endpoint(path = "saldo")
    @ProductCode(code = "lifesupc")
    fun getProductBalance(): AccountBalance

    companion object
}
