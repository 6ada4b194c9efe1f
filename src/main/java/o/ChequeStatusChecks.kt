/*
 * Three boolean checks, each passing the shared ChequeArguments.navArgs to the matching
 * ChequeResultRules rule.
 */
package o

class ChequeStatusChecks {
    fun firstCheck(): Boolean {
        return ChequeResultRules.passesFirst(ChequeArguments.navArgs)
    }

    fun secondCheck(): Boolean {
        return ChequeResultRules.passesSecond(ChequeArguments.navArgs)
    }

    fun thirdCheck(): Boolean {
        return ChequeResultRules.passesThird(ChequeArguments.navArgs)
    }
}
