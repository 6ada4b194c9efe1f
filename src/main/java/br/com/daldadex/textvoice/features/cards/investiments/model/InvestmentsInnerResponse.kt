/*
 * Maps the investments summary JSON, with its Portuguese snake_case keys, onto Kotlin properties
 * through Gson's @SerializedName. Each product category pairs an availability flag with a balance,
 * next to an overall invested total and a nested list of individual items. Parcelable lets the
 * parsed object travel between Android components.
 */
package br.com.daldadex.textvoice.features.cards.investiments.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class InvestmentsInnerResponse(
		@SerializedName("saldo_total_investido")
		val totalBalanceInvested: Double = 0.0,
		@SerializedName("indicador_poupanca_disponivel")
		val savingAvailable: Boolean = false,
		@SerializedName("saldo_poupanca")
		val savingBalance: Double = 0.0,
		@SerializedName("indicador_super_poupanca_disponivel")
		val superSavingAvailableIndicator: Boolean = false,
		@SerializedName("saldo_super_poupanca")
		val superSavingBalance: Double = 0.0,
		@SerializedName("indicador_renda_fixa_disponivel")
		val fixedIncomeAvailableIndicator: Boolean = false,
		@SerializedName("saldo_renda_fixa")
		val fixedIncomeBalance: Double = 0.0,
		@SerializedName("indicador_previdencia_disponivel")
		val socialSecurityAvailableIndicator: Boolean = false,
		@SerializedName("saldo_previdencia")
		val socialSecurityBalance: Double = 0.0,
		@SerializedName("indicador_fundo_disponivel")
		val fundAvailableIndicator: Boolean = false,
		@SerializedName("saldo_fundo")
		val fundBalance: Double = 0.0,
		@SerializedName("indicador_acao_disponivel")
		val actionAvailableIndicator: Boolean = false,
		@SerializedName("saldo_acao")
		val actionBalance: Double = 0.0,
		@SerializedName("indicador_fundo_imobiliario_disponivel")
		private val realStateAvailableIndicator: Boolean = false,
		@SerializedName("saldo_fundo_imobiliario")
		val realStateBalance: Double = 0.0,
		@SerializedName("investimentos")
		val investmentsList: List<InvestmentsListItemBase>? = null
) : Parcelable
