/*
 * Describes one entry of the investments list: its type, name, product name, code and two
 * balances, each mapped from a JSON key.
 */
package br.com.daldadex.textvoice.features.cards.investiments.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

// Only the primary constructor is parceled; the body properties are filled by Gson.
@Parcelize
class InvestmentsListItemBase : Parcelable {

	@SerializedName("tipo")
	var type: String? = null
		/**
		 * The private setters keep these values read-only to callers, while Gson still fills them
		 * by assigning the fields through reflection.
		 */
		private set

	@SerializedName("saldo")
	var balance: Double = 0.0
		private set

	@SerializedName("nome_produto")
	var productName: String? = null
		private set

	@SerializedName("nome")
	var name: String? = null
		private set

	@SerializedName("saldo_acoes")
	var stocksBalance: Double = 0.0
		private set

	@SerializedName("codigo")
	var code: String? = null
		private set
}
