/*
 * Defines eight InvoiceRule factories with ids 11 to 18. Each predicate ignores stateSource and
 * user and tests only the beneficiary through its own matchesRule method. rules builds fresh
 * instances on each access.
 */
package app

class ThirdInvoiceRules {
    fun recovery(): InvoiceRule = InvoiceRule({ stateSource, user, beneficiary ->
                                                  beneficiary.matchesRule11()
                                              }, 11)

    /**
     * Declared second, yet it pairs matchesRule13 with id 13; the id follows the predicate, not
     * the position.
     */
    fun card(): InvoiceRule = InvoiceRule({ stateSource, user, beneficiary ->
                                              beneficiary.matchesRule13()
                                          }, 13)

    fun text(): InvoiceRule = InvoiceRule({ stateSource, user, beneficiary ->
                                              beneficiary.matchesRule12()
                                          }, 12)

    fun password(): InvoiceRule = InvoiceRule({ stateSource, user, beneficiary ->
                                                  beneficiary.matchesRule14()
                                              }, 14)

    fun accent(): InvoiceRule = InvoiceRule({ stateSource, user, beneficiary ->
                                                beneficiary.matchesRule15()
                                            }, 15)

    fun base(): InvoiceRule = InvoiceRule({ stateSource, user, beneficiary ->
                                              beneficiary.matchesRule16()
                                          }, 16)

    fun cancel(): InvoiceRule = InvoiceRule({ stateSource, user, beneficiary ->
                                                beneficiary.matchesRule17()
                                            }, 17)

    fun value(): InvoiceRule = InvoiceRule({ stateSource, user, beneficiary ->
                                               beneficiary.matchesRule18()
                                           }, 18)

    /**
     * By id, the list order is 11, 13, 12, 14, 16, 17, 15, 18 rather than ascending. If callers
     * evaluate rules in list order, card is checked before text, and accent is checked after both
     * base and cancel.
     */
    val rules: List<InvoiceRule>
        get() = listOf(recovery(), card(), text(), password(), base(), cancel(),
                       accent(), value())
}
