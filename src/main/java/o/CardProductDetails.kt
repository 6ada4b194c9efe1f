/*
 * Receives a card product's attributes from JSON through Gson, with every value kept as a nullable
 * string, including amounts, counts and flags. Only codProdutoDN is public and mutable. All other
 * fields are private and have no accessors, so Gson fills them by reflection but other Kotlin code
 * can't read them. A field stays null when its key is missing.
 */
package o

import com.google.gson.annotations.SerializedName

class CardProductDetails {
    /**
     * Mapping follows the annotation value, not the property name, so a property can be renamed as
     * long as its annotation stays.
     */
    @SerializedName("codProduto_DN")
    var codProdutoDN: String? = null

    @SerializedName("bandeira")
    private var bandeira: String? = null

    @SerializedName("indAdministradoraCartao")
    private var indAdministradoraCartao: String? = null

    @SerializedName("cdCategoriaCartao")
    private var cdCategoriaCartao: String? = null

    @SerializedName("nomeCartao")
    private var nomeCartao: String? = null

    @SerializedName("imagem")
    private var imagem: String? = null

    @SerializedName("modalidadeProduto")
    private var modalidadeProduto: String? = null

    @SerializedName("descricaoProduto")
    private var descricaoProduto: String? = null

    @SerializedName("marcaDestaqueProduto")
    private var marcaDestaqueProduto: String? = null

    @SerializedName("variante")
    private var variante: String? = null

    @SerializedName("anuidade")
    private var anuidade: String? = null

    /**
     * The JSON key ends in _1, while the property name has no suffix.
     */
    @SerializedName("valorAnuidade_1")
    private var valorAnuidade: String? = null

    @SerializedName("qntdParcelasAnuidade")
    private var qntdParcelasAnuidade: String? = null

    /**
     * This key and the one for valorParcelaPeronallite3 differ only in the final _2 and _3.
     */
    @SerializedName("valorParcelaPeronallite_2")
    private var valorParcelaPeronallite2: String? = null

    @SerializedName("qntdParcelasAnuidadePersonal")
    private var qntdParcelasAnuidadePersonal: String? = null

    @SerializedName("qntdParcelasAnuidadePersonallite")
    private var qntdParcelasAnuidadePersonallite: String? = null

    @SerializedName("valorParcelaPeronallite_3")
    private var valorParcelaPeronallite3: String? = null

    @SerializedName("origemLimite")
    private var origemLimite: String? = null

    @SerializedName("limiteCreditoSolicitado")
    private var limiteCreditoSolicitado: String? = null

    @SerializedName("tipoCartao")
    private var tipoCartao: String? = null

    @SerializedName("avaliacaoEmergencial")
    private var avaliacaoEmergencial: String? = null

    @SerializedName("cdSequenciaApreProduto")
    private var cdSequenciaApreProduto: String? = null

    /**
     * Both bounds are text, so comparing them as numbers requires parsing, which fails on null or
     * non-numeric values.
     */
    @SerializedName("valMin")
    private var valMin: String? = null

    @SerializedName("valMax")
    private var valMax: String? = null

    @SerializedName("indProgramaRecompensa")
    private var indProgramaRecompensa: String? = null

    @SerializedName("habilitarBotaoPersonalizar")
    private var habilitarBotaoPersonalizar: String? = null
}
