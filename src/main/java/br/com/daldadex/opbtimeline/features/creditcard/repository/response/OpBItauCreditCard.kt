/*
 * Holds one card record that Gson fills from JSON. Each of its sixteen nullable string fields is
 * bound to a snake_case key through @SerializedName, and the class is Parcelable so Android can
 * pass it between components. The secondary constructor and writeToParcel work as a pair: fields
 * are written and read back only by position, so both sequences must keep the same order.
 */
package br.com.daldadex.opbtimeline.features.creditcard.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBItauCreditCard(
	@SerializedName("correntista")
	val creditCardItauAccountHolder: String? = null,
	@SerializedName("funcao_ativa")
	val creditCardItauActiveFunction: String? = null,
	@SerializedName("conta_cartao")
	val creditCardItauAccountCard: String? = null,
	@SerializedName("id_cartao")
	val creditCardItauCardId: String? = null,
	@SerializedName("cartao_mascarado")
	val creditCardItauCardMasked: String? = null,
	@SerializedName("chpras")
	val creditCardItauChpras: String? = null,
	@SerializedName("configuracao")
	val creditCardItauSettings: String? = null,
	@SerializedName("nome_bandeira")
	val creditCardItauFlagName: String? = null,
	@SerializedName("nome_portador")
	val creditCardItauBearerName: String? = null,
	@SerializedName("organizacao")
	val creditCardItauOrganization: String? = null,
	@SerializedName("titularidade")
	val creditCardItauOwnership: String? = null,
	@SerializedName("tipo_plastico")
	val creditCardItauPlasticType: String? = null,
	@SerializedName("dn_produto")
	val creditCardItauProductDn: String? = null,
	@SerializedName("logo_produto")
	val creditCardItauProductLogo: String? = null,
	@SerializedName("nome_produto")
	val creditCardItauProductName: String? = null,
	@SerializedName("nome_variante")
	val creditCardItauVariantName: String? = null
) : Parcelable {
	/**
	 * Reads the sixteen strings back in declaration order, matching the write order in
	 * writeToParcel. Adding, removing or reordering a field in only one of the two places shifts
	 * every later value into the wrong property. readString returns null where writeString wrote
	 * null, so absent fields survive the round trip.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	/**
	 * The flags are not used, since every field is a plain string.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(creditCardItauAccountHolder)
		parcel.writeString(creditCardItauActiveFunction)
		parcel.writeString(creditCardItauAccountCard)
		parcel.writeString(creditCardItauCardId)
		parcel.writeString(creditCardItauCardMasked)
		parcel.writeString(creditCardItauChpras)
		parcel.writeString(creditCardItauSettings)
		parcel.writeString(creditCardItauFlagName)
		parcel.writeString(creditCardItauBearerName)
		parcel.writeString(creditCardItauOrganization)
		parcel.writeString(creditCardItauOwnership)
		parcel.writeString(creditCardItauPlasticType)
		parcel.writeString(creditCardItauProductDn)
		parcel.writeString(creditCardItauProductLogo)
		parcel.writeString(creditCardItauProductName)
		parcel.writeString(creditCardItauVariantName)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android looks for a static field named CREATOR to rebuild Parcelables, so the companion must
	 * keep this name; createFromParcel just delegates to the Parcel constructor.
	 */
	companion object CREATOR : Parcelable.Creator<OpBItauCreditCard> {
		override fun createFromParcel(parcel: Parcel): OpBItauCreditCard {
			return OpBItauCreditCard(parcel)
		}

		override fun newArray(size: Int): Array<OpBItauCreditCard?> {
			return arrayOfNulls(size)
		}
	}

}
