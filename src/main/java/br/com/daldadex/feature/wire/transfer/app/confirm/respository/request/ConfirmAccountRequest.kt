package br.com.daldadex.feature.wire.transfer.app.confirm.respository.request

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import o.getPixPersonFavored

@Parcelize
data class ConfirmAccountRequest(
    @SerializedName("codigo_ispb")
    @JsonAdapter(getPixPersonFavored::class)
    private val ispb: String? = "",

    @SerializedName("codigo_instituicao_financeira")
    @JsonAdapter(getPixPersonFavored::class)
    private val bankId: String? = "",

    @SerializedName("codigo_agencia")
    @JsonAdapter(getPixPersonFavored::class)
    private val agency: String = "",

    @SerializedName("codigo_conta")
    @JsonAdapter(getPixPersonFavored::class)
    private val account: String = "",

    @SerializedName("digito_verificador_conta")
    @JsonAdapter(getPixPersonFavored::class)
    private val dac: String? = "",

    @SerializedName("codigo_tipo_meio_pagamento")
    @JsonAdapter(getPixPersonFavored::class)
    private val typeOrigin: String? = "",

    @SerializedName("complemento_conta")
    @JsonAdapter(getPixPersonFavored::class)
    private val complement: String? = "",

    @SerializedName("tipo_pessoa")
    @JsonAdapter(getPixPersonFavored::class)
    private val typePerson: String? = "",

    @SerializedName("numero_documento")
    @JsonAdapter(getPixPersonFavored::class)
    private val document: String? = "",

    @SerializedName("nome_titular")
    @JsonAdapter(getPixPersonFavored::class)
    private val name: String = "",

    @SerializedName("codigo_titular")
    @JsonAdapter(getPixPersonFavored::class)
    private val codeTitularity: String? = "",

    @SerializedName("segmento_conta")
    @JsonAdapter(getPixPersonFavored::class)
    private val segment: String? = "",

    @SerializedName("tipo_chave_pix")
    @JsonAdapter(getPixPersonFavored::class)
    private val typeKey: String? = "",

    @SerializedName("chave_pix")
    @JsonAdapter(getPixPersonFavored::class)
    private val key: String? = "",

    @SerializedName("nome_banco")
    @JsonAdapter(getPixPersonFavored::class)
    private val nameBank: String? = "",

    @SerializedName("id_contato_transferencia")
    @JsonAdapter(getPixPersonFavored::class)
    private val idContactTransfer: String? = "",

    @SerializedName("id_destino_bancario")
    @JsonAdapter(getPixPersonFavored::class)
    private val idDestinyBank: String? = ""

): Parcelable
