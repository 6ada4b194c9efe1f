/*
 * Lists the fixed Pix type strings as singleton objects of a closed hierarchy, keeping accented
 * and unaccented spellings as separate cases.
 */
package o

internal sealed class PixType private constructor(val value: String) {

    object Empty : PixType("")

    object Devolucao : PixType("devolucao")

    object Dinamico : PixType("dinamico")

    object DinamicoAcentuado : PixType("dinâmico")

    object SolicitacaoPagamento : PixType("solicitação de pagamento")

    object Estatico : PixType("estatico")

    object EstaticoAcentuado : PixType("estático")
}
