/*
 * Closed set of Pix key kinds: a CPF key or any other kind.
 */
package app

sealed class PixKeyKind {
    object Other : PixKeyKind()

    object Cpf : PixKeyKind()
}
