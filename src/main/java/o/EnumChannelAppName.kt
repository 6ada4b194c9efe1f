/*
 * Declares the HTTP endpoints of a manual instant-payment flow (PIX keys, bank lists, ISPB
 * transfer decisions, client data, favored contacts and person or company lookups) as an annotated
 * interface, and holds a private decoder that produces some default query and header values. Calls
 * that omit those arguments run decode at call time, which copies its seed and state arrays,
 * adjusts them, and then XORs each input character with a rotating key character and a fixed long.
 */
package o

import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.payment.manual.features.bank.info.model.PaymentManualItauClientResponse
import br.com.daldadex.sdk.android.instant.payment.manual.features.bank.list.model.PaymentManualBankDataResponse
import br.com.daldadex.sdk.android.instant.payment.manual.features.bank.list.model.PaymentManualBankTransferIspbResponse
import br.com.daldadex.sdk.android.instant.payment.manual.features.bank.receiver.model.PaymentManualCompanyRequest
import br.com.daldadex.sdk.android.instant.payment.manual.features.bank.receiver.model.PaymentManualCompanyResponse
import br.com.daldadex.sdk.android.instant.payment.manual.features.bank.receiver.model.PaymentManualReceiverResponse
import br.com.daldadex.sdk.android.instant.payment.manual.features.contacts.model.PaymentManualEditContactResponse
import br.com.daldadex.sdk.android.instant.payment.manual.features.keys.model.PaymentManualKeyResponse
import br.com.daldadex.sdk.android.instant.payment.manual.features.who.model.PaymentManualBankTransferIspb
import o.PaymentManualValidatesKey
import com.google.gson.JsonElement
import retrofit2.http.Query
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Headers

/**
 * Request paths, query names and header names are given by the annotations, and every value is
 * supplied by the caller except where a Kotlin default is declared.
 */
interface EnumChannelAppName {
    /**
     * The Accept header is fixed for this call, while the document number and payer ISPB go as
     * per-call headers; the payer default is rebuilt by decode and interned on every call that
     * omits it.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @Get("consultaChavesPIX")
    fun getPixKeys(
        @Path("id_chave") idKey: String,
        @Header("numero-documento") documentNumber: String,
        @Header("ispb-pagador-pi") ispbPayer: String = decode(
            charArrayOf(),
            charArrayOf(),
            (1 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout())).toChar(),
            Process.myPid() shr 22,
            charArrayOf()
        ).intern()): PaymentManualKeyResponse

    /**
     * Shares its endpoint with getBankList but sends only if_ativa, which defaults to true.
     */
    @Get("consultaListaUnicaInstituicoesFinanceiras")
    fun getBankListByStatus(@Query("if_ativa") ifAtiva: Boolean = true): PaymentManualBankDataResponse

    /**
     * Adds codigo_servico to the same query; its default comes from decode and is interned into
     * the string pool on each call that omits it.
     */
    @Get("consultaListaUnicaInstituicoesFinanceiras")
    fun getBankList(@Query("if_ativa") ifAtiva: Boolean = true,
                    @Query("codigo_servico") codigoServico: String = decode(
                        charArrayOf(),
                        charArrayOf(),
                        (21743 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 1453904023,
                        charArrayOf()
                    ).intern()): PaymentManualBankDataResponse

    /**
     * Shares its endpoint with getIspbTransfersWho but fills the origin channel from decode when
     * omitted and maps the reply to PaymentManualBankTransferIspbResponse items.
     */
    @Get("consultaMotorDecisaoTransferenciasISPB")
    fun getIspbTransfers(@Path("id_orquestrador_jornada_unica") idJornada: String,
                         @Query("nome_abreviado_meio_pagamento_origem") channel: String = decode(
                             charArrayOf(),
                             charArrayOf(),
                             (48418 - TextUtils.indexOf("", "")).toChar(),
                             ViewConfiguration.getFadingEdgeLength() shr 16,
                             charArrayOf()
                         ).intern()): List<PaymentManualBankTransferIspbResponse>

    /**
     * Requires the channel explicitly and maps the same endpoint's reply to
     * PaymentManualBankTransferIspb items.
     */
    @Get("consultaMotorDecisaoTransferenciasISPB")
    fun getIspbTransfersWho(@Path("id_orquestrador_jornada_unica") idJornada: String,
                            @Query("nome_abreviado_meio_pagamento_origem") channel: String): List<PaymentManualBankTransferIspb>

    @Get("consultaDadosClienteItau")
    fun getItauClientData(@Query("conta_destino") accountNumber: String): PaymentManualItauClientResponse

    @Post("getValidaContatoChavePIX")
    fun validateContactKey(@Body validatesKeyRequest: RewardsProgramTimelineFilterFragment_ViewBinding): PaymentManualValidatesKey

    /**
     * pageSize is nullable, so a caller can pass null for it.
     */
    @Get("consultarFavorecidos")
    fun getFavoredContacts(
        @Query("id_pessoa") idPerson: String,
        @Query("id_conta_universal") idAccount: String,
        @Query("expand") expand: String,
        @Query("page_size") pageSize: Int?
    ): AutoFitTextureView


    /**
     * Takes no arguments, so nothing from the caller is sent in this request.
     */
    @Post("cadastroFavorecidos")
    fun registerContacts(): RewardsProgramTimelineAdapter.ItemViewHolder

    @Put("alterarFavorecidos")
    fun editContacts(): PaymentManualEditContactResponse

    @Delete("excluirDestinosBancarios")
    fun deleteBankDestinations(@Path("id_contato_transferencia") id: String, @Path("id_destino_bancario") destinationId: String): PaymentManualEditContactResponse

    @Delete("excluirContatoTransferencia")
    fun deleteTransferContact(@Path("id_contato_transferencia") id: String): PaymentManualEditContactResponse

    @Post("validarTokenCadastroFavorecido")
    fun validateRegistrationToken(@Body header: RewardsProgramTimelineAdapter.ItemViewHolder): JsonElement

    @Put("validarTokenAlteracaoFavorecido")
    fun validateEditToken(@Body header: EditContactTokenRequest, @Path("id_contato_transferencia") id: String): JsonElement

    @Post("consultaDadosPessoaPorCPF")
    fun getReceiverByCpf(
        @Path("id_pessoa_fisica") cpfReceiver: String,
        @Body paymentTimerErrorResponse: PaymentTimerBaseErrorResponse
    ): PaymentManualReceiverResponse

    @Post("consultaDadosPessoaPorCNPJ")
    fun getCompanyByCnpj(
        @Body paymentManualCompanyRequest: PaymentManualCompanyRequest,
        @Path("id_pessoa_juridica") cnpjCompany: String
    ): PaymentManualCompanyResponse
}

/**
 * Mixed into every decoded character; after the final toInt().toChar() narrowing only its low 16
 * bits can affect the output.
 */
private const val LONG_KEY = 275569013338841064L
private val intKey = 0
private val charKey = '\u0000'

/**
 * Decodes an obfuscated string constant with a key stream built from [seed] and [initialState].
 */
private fun decode(encrypted: CharArray, seed: CharArray, seedMask: Char, offset: Int, initialState: CharArray): String {
    // Working copies keep the caller's arrays unchanged by the edits below and by
    // KeyStream.advance, which receives these copies.
    val key = seed.clone()
    val state = initialState.clone()
    // Only the first key character is mixed with seedMask; the other key characters start as
    // given.
    key[0] = (seedMask.code xor key[0].code).toChar()
    // Char arithmetic goes through code and wraps on toChar, so a code of 65535 plus an offset of
    // 1 becomes 0.
    state[2] = (state[2].code + offset).toChar()
    val decoded = CharArray(encrypted.size)
    for (index in encrypted.indices) {
        // Runs before each character is decoded and receives the working key, state and current
        // index.
        KeyStream.advance(key, state, index)
        // Key characters rotate with period four: index 0 uses key[3], index 1 key[0], index 2
        // key[1], index 3 key[2], index 4 key[3] again, so key needs at least four entries.
        decoded[index] = (encrypted[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor LONG_KEY xor
                intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
    }
    return String(decoded)
}
