/*
 * Holds one Pix return record parsed from JSON, mapping Portuguese-named keys to properties: the
 * returned and original amounts and dates, the reason, and both parties as PixPerson objects.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a JSON object missing a key yields an empty string, 0.0 or an
 * empty PixPerson rather than null.
 */
data class PixReturnItem(

	@SerializedName("id_devolucao_pix")
	val idReturn: String = "",

	@SerializedName("id_transferencia")
	val transferId: String = "",

	@SerializedName("id_transferencia_pagamento")
	val transferPaymentId: String = "",

	@SerializedName("codigo_controle_camara")
	val hallControlCode: String = "",

	@SerializedName("id_pagamento_pix")
	val paymentIdPix: String = "",

	@SerializedName("id_pix")
	val pixId: String = "",

	@SerializedName("data")
	val date: String = "",

	@SerializedName("valor")
	val value: Double = 0.0,

	@SerializedName("valor_transacao_original")
	val originalValue: Double = 0.0,

	@SerializedName("data_transacao_original")
	val originalDate: String = "",

	@SerializedName("motivo_devolucao")
	val returnReason: String = "",

	@SerializedName("favorecido")
	val favored: PixPerson = PixPerson(),

	@SerializedName("solicitante")
	val requester: PixPerson = PixPerson()
)
