package br.com.daldadex.pf.feature.pfm.model

import com.google.gson.annotations.SerializedName

/**
 * A credit card of the PFM card list as the gateway answers it. app.CreditCardTimelineMapper turns
 * each one into the timeline's CreditCardItemList through its JSON, so both carry the same keys.
 */
data class CreditCardItemListResponse(
        @SerializedName("id_cartao")
        val cardId: String = "",
        @SerializedName("nome_produto")
        val productName: String = "",
        @SerializedName("conta_cartao")
        val cardAccount: String = "",
        @SerializedName("cartao_mascarado")
        val cardMask: String = "",
        @SerializedName("logo_produto")
        val productLogo: String = "",
        @SerializedName("dn_produto")
        val productDn: String = "",
        @SerializedName("organizacao")
        val organization: String = "",
        @SerializedName("chpras")
        val chpras: String = "",
        @SerializedName("configuracao")
        val configuration: String = "",
        @SerializedName("nome_portador")
        val holderName: String = "",
        @SerializedName("nome_bandeira")
        val flagName: String = "",
        @SerializedName("nome_variante")
        val variantName: String = "",
        @SerializedName("titularidade")
        val ownership: String = "",
        @SerializedName("tipo_plastico")
        val plasticType: String = "",
        @SerializedName("funcao_ativa")
        val activeFunction: String = "",
        @SerializedName("correntista")
        val accountHolder: String = "",
        @SerializedName("tipo_produto")
        val productType: String = ""
)
