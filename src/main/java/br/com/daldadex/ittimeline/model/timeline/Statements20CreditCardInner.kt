/*
 * Groups categorized card entries with card events; both lists start empty when the JSON lacks
 * their key.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

data class Statements20CreditCardInner(
    @SerializedName("lancamentos_cartoes_categorizados")
    val creditCardReleases: ArrayList<Statements20CategorizedCreditCardStatement> = arrayListOf(),
    @SerializedName("evento_cartao")
    val creditCardEvents: ArrayList<Statements20CreditCardEvent> = arrayListOf()
)
