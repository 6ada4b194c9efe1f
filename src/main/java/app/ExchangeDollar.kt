/*
 * Holds two sealed hierarchies of singleton objects, so a when over either one can be exhaustive
 * without an else branch.
 */
package app

object ExchangeDollar{
    sealed class Kind{
        object Alpha : ExchangeDollar.Kind(){
        }

        object Beta : ExchangeDollar.Kind(){
        }
    }

    sealed class Other{
        object Gamma : ExchangeDollar.Other(){
        }

        object Delta : ExchangeDollar.Other(){
        }
    }
}
