/*
 * Declares the remote grantee operations: token validation for registering or updating a grantee,
 * listing, registering, updating and deleting grantees and their bank destinations, Pix key
 * validation, and lookups of banks and client data. Each method names its operation through an
 * annotation, and parameters are bound as body, path or query fields.
 */
package o

import retrofit2.http.Body
import br.com.daldadex.feature.grantee.app.selectAccount.repository.response.SelectAccountKeyResponse

import com.google.gson.JsonElement

interface GranteeApi {
    /**
     * The token payload goes in the body, while the contact id fills the id_contato_transferencia
     * path field.
     */
    @PutOperation(operation = "validarTokenAlteracaoFavorecido")
    fun validateUpdateToken(@Body parameter: UpdateTokenRequest, @PathField(name = "id_contato_transferencia") accountId: String): JsonElement

    @PostOperation(operation = "validarTokenCadastroFavorecido")
    fun validateRegistrationToken(@Body vPayload: RegistrationTokenRequest): JsonElement

    @PutOperation(operation = "alterarFavorecidos")
    fun updateGrantees(): UpdateGranteeResponse

    @PostOperation(operation = "cadastroFavorecidos")
    fun registerGrantee(): RegisterGranteeResponse

    /**
     * All four values are sent as query fields; the last is the page_size field.
     */
    @GetOperation(operation = "consultarFavorecidos")
    fun getGrantees(@QueryField(name = "id_pessoa") document: String,
                    @QueryField(name = "id_conta_universal") accountNumber: String,
                    @QueryField(name = "expand") typeFavorite: String,
                    @QueryField(name = "page_size") pageSize: Int?): GranteeListResponse

    @DeleteOperation(operation = "excluirContatoTransferencia")
    fun deleteContact(@PathField(name = "id_contato_transferencia") accountId: String): JsonElement

    /**
     * Takes both the contact id and the bank destination id as path fields.
     */
    @DeleteOperation(operation = "excluirDestinosBancarios")
    fun deleteBankDestiny(@PathField(name = "id_contato_transferencia") accountId: String,
                          @PathField(name = "id_destino_bancario") destinyId: String): JsonElement

    /**
     * The request is built by GranteeMapper.createKeyValidationRequest and the response is read by
     * GranteeMapper.toPixModel.
     */
    @PostOperation(operation = "getValidaContatoChavePIX")
    fun validatePixKey(@Body vRequestParameters: PixKeyValidationRequest): SelectAccountKeyResponse

    /**
     * GranteeMapper.toBanks turns this list into BankItem values; getClientData's result goes
     * through toClientData.
     */
    @GetOperation(operation = "consultaMotorDecisaoTransferenciasISPB")
    fun getBanks(@PathField(name = "id_orquestrador_jornada_unica") id: String): List<GranteeData.BankResponse>

    @GetOperation(operation = "consultaDadosClienteItau")
    fun getClientData(@QueryField(name = "conta_destino") account: String): GranteeData.ClientDataResponse
}
