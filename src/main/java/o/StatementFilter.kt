/*
 * Holds statement query criteria as mutable nullable strings; without annotations, Gson uses the
 * property names as JSON keys.
 */
package o

class StatementFilter {
    var agencia: String? = null
    var conta: String? = null
    var digitoConta: String? = null
    var cpf: String? = null
    var tipoPeriodo: String? = null
    var inicioPeriodo: String? = null
    var fimPeriodo: String? = null
    var tipoOperacao: String? = null

}
