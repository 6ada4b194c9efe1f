/*
 * A closed set of six singleton variants; because the class is sealed, a when over it needs no
 * else branch.
 */
package o

sealed class OpBFinancialInstitution {
    object Alpha : OpBFinancialInstitution()

    object Beta : OpBFinancialInstitution()

    object Gamma : OpBFinancialInstitution()

    object Delta : OpBFinancialInstitution()

    object Epsilon : OpBFinancialInstitution()

    object Zeta : OpBFinancialInstitution()
}
