/*
 * Holds one received message event as parsed from JSON by Gson, with each field bound to its JSON
 * key through SerializedName.
 */
package itau.com.avimessenger.feature.message.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; fields absent
 * from the JSON keep their defaults, such as an empty string, false, 0L for date, or null for
 * status.
 */
data class ResponseReceived(
		@SerializedName("event")
		val event: String = "",
		@SerializedName("client_ctrl")
		val clientCtrl: String = "",
		@SerializedName("from")
		val from: String = "",
		@SerializedName("msg_id")
		val msgId: String = "",
		@SerializedName("nickname")
		val nickname: String = "",
		@SerializedName("tenant_id")
		val tenantId: String = "",
		@SerializedName("text")
		val text: String = "",
		@SerializedName("to")
		val to: String = "",
		@SerializedName("type")
		val type: String = "",
		@SerializedName("hash_id")
		val hashId: String = "",
		@SerializedName("contact_id")
		val contactId: String = "",
		@SerializedName("AviConversa")
		val aviConverse: Boolean = false,
		@SerializedName("origem")
		val origem: String = "",
		@SerializedName("status")
		val status: ResponseStatus ?= null,
		@SerializedName("date")
		val date: Long = 0L,
		@SerializedName("client_name")
		val clientName: String = ""
)
