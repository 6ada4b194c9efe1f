/*
 * Declares one remote call, mapped by annotations to a named endpoint with an active flag and an
 * optional service code.
 */
package o

interface FinancialInstitutionsService {
    @Endpoint(name = "consultaListaUnicaInstituicoesFinanceiras")
    fun financialInstitutions(
        @Param(name = "if_ativa")
        ativo: Boolean,
        @Param(name = "codigo_servico")
        service: Int?
    ): ApiCall
}
