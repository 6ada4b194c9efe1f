/*
 * Sealed hierarchy with exactly two singleton cases, so an exhaustive when needs no else branch.
 */
package o

sealed class CreateCancelAutomaticPaymentContractResponse {

    object GradientCard1 : CreateCancelAutomaticPaymentContractResponse()

    object CardSelected : CreateCancelAutomaticPaymentContractResponse()
}
