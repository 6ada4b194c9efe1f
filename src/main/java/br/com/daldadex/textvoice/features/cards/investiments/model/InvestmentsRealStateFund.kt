/*
 * Holds real-estate fund holdings: a total balance handed to InvestmentsBase, plus a list read
 * from the fundos_imobiliarios key.
 */
package br.com.daldadex.textvoice.features.cards.investiments.model

import android.os.Parcelable

import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsActionBase
import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsBase

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * As a data class, equals, hashCode and toString use both constructor properties.
 */
@Parcelize
data class InvestmentsRealStateFund(
		override val totalBalance: Double?,
		@SerializedName("fundos_imobiliarios")
		private var realStateFundsList: List<InvestmentsActionBase>?
) : InvestmentsBase(totalBalance), Parcelable
