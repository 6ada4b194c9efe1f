/*
 * Declares two search requests that send a user's search term along with optional account
 * identifiers and return a SearchResponse. The null defaults on key, cpf, branch and account let
 * callers leave those out. The interface keeps no state.
 */
package o

import retrofit2.http.Header
import retrofit2.http.Headers
import br.com.daldadex.textvoice.core.model.SearchResponse
import retrofit2.http.Query

interface SearchApi {
    /**
     * Sends the v1 Accept type with many feature flags, device details, the client id and the
     * expand fields. Some flags are typed Boolean and others String, so callers must match each
     * type.
     */
    @Endpoint("atendimentosBuscas")
    @Headers("Accept: application/vnd.itau.v1+json")
    fun getSearchOld(
        @Header("itau-chave") itauKey: String? = null, @Query("termoBuscado")
        searchTerm: String,
        @Query("cpf") cpf: String?= null,
        @Query("agencia") idAccount: String? = null,
        @Query("conta") account: String? = null,
        @Query("digito_verificador_conta") idDigitAccount: String? = null,
        @Query("operador") operator: String? = null,
        @Query("versao_os") idOs: String? = null,
        @Query("plataforma") idPlatform: String? = null,
        @Query("modelo") mode: String,
        @Query("versao_app") idApp: String,
        @Query("flag_voz") flagVoice: Boolean,
        @Query("flag_menu") flagMenu: Boolean,
        @Query("flag_faq") flagFaq: Boolean,
        @Query("flag_card") flagCard: String,
        @Query("flag_transacao") flagTransaction: String,
        @Query("flag_transbordos") flagTransfer: Boolean,
        @Query("flag_comprovantes") flagProof: Boolean,
        @Header("x-itau-apikey") xItauApikey: String,
        @Query("id_cliente") idCliente: String,
        @Query("id_conta") idConta: String? = null,
        @Query("termo") initialTerm: String,
        @Query("versao_app") idAppSearch: String,
        @Query("flag_intentions") flagIntentions: String,
        @Query("expand") expandFields: String
    ): SearchResponse

    /**
     * Sends no Accept header and only a small set of queries. Here platform and app version are
     * required rather than defaulted.
     */
    @Endpoint("novaBusca")
    fun getAWSSearch(
        @Header("itau-chave") itauKey: String? = null, @Query("termoBuscado") searchTerm: String,
        @Query("cpf") cpf: String? = null,
        @Query("agencia") idAccount: String? = null,
        @Query("conta") account: String? = null,
        @Query("plataforma") idPlatform: String,
        @Query("flag_voz") flagVoice: Boolean,
        @Query("versao_app") idApp: String,
        @Query("digito_verificador_conta") idDigitAccount: String? = null
    ): SearchResponse


}
