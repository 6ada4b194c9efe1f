/*
 * A closed set of two singleton product variants that a when expression can match exhaustively.
 */
package o

sealed class OpBProduct {
object GradientCard1 : OpBProduct()

object GradientCard0 : OpBProduct()
}
