/*
 * Supplies two InvoiceRule instances that pair a predicate on the user with the ids 9 and 10. Both
 * lambdas ignore stateSource and beneficiary, and rules builds new instances on every access.
 */
package app

class SecondInvoiceRules {
    fun brokerOne(): InvoiceRule = InvoiceRule({ stateSource, user, beneficiary ->
                                                   user.matchesRule9()
                                               }, 9)

    fun brokerTwo(): InvoiceRule = InvoiceRule({ stateSource, user, beneficiary ->
                                                   user.matchesRule10()
                                               }, 10)

    val rules: List<InvoiceRule>
        get() = listOf(brokerOne(), brokerTwo())
}
