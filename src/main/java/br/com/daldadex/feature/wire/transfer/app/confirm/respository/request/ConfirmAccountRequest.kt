/*
 * Holds the destination-account and Pix-key details of a wire transfer being confirmed, as a
 * request body whose seventeen fields Gson writes under Portuguese snake_case keys. Every field is
 * read and written through the custom NonEmptyStringSerializer adapter rather than Gson's default
 * string handling. Because the class is Parcelable, the same instance can also be passed between
 * Android components before it is sent.
 */
package br.com.daldadex.feature.wire.transfer.app.confirm.respository.request

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import pix.NonEmptyStringSerializer

@Parcelize
data class ConfirmAccountRequest(
    @SerializedName("codigo_ispb")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val ispb: String? = "",

    @SerializedName("codigo_instituicao_financeira")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val bankId: String? = "",

    @SerializedName("codigo_agencia")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val agency: String = "",

    @SerializedName("codigo_conta")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val account: String = "",

    @SerializedName("digito_verificador_conta")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val dac: String? = "",

    @SerializedName("codigo_tipo_meio_pagamento")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val typeOrigin: String? = "",

    @SerializedName("complemento_conta")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val complement: String? = "",

    @SerializedName("tipo_pessoa")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val typePerson: String? = "",

    @SerializedName("numero_documento")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val document: String? = "",

    @SerializedName("nome_titular")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val name: String = "",

    @SerializedName("codigo_titular")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val codeTitularity: String? = "",

    @SerializedName("segmento_conta")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val segment: String? = "",

    @SerializedName("tipo_chave_pix")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val typeKey: String? = "",

    @SerializedName("chave_pix")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val key: String? = "",

    @SerializedName("nome_banco")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val nameBank: String? = "",

    @SerializedName("id_contato_transferencia")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val idContactTransfer: String? = "",

    @SerializedName("id_destino_bancario")
    @JsonAdapter(NonEmptyStringSerializer::class)
    private val idDestinyBank: String? = ""

): Parcelable
