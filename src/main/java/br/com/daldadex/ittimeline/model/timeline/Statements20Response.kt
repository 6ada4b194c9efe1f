/*
 * Gson fills this top-level timeline response; a missing account key leaves null, while the cards
 * part keeps its empty default.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

data class Statements20Response(
    @SerializedName("timeline_conta_corrente")
    var statementCC: Statements20Inner? = null,
    @SerializedName("timeline_cartoes")
    val statementCreditCard: Statements20CreditCardInner = Statements20CreditCardInner(),
)
