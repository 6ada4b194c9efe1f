/*
 * A closed hierarchy with one case that holds no data, so a when over it needs only one branch.
 */
package app

sealed class CreditLimitValue {

    class GradientValue : CreditLimitValue()
}
