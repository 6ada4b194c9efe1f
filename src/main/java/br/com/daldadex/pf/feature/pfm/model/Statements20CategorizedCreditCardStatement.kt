/*
 * Holds one credit card statement entry together with its categories and a recurrence flag, read
 * from JSON by Gson.
 */
package br.com.daldadex.pf.feature.pfm.model

import br.com.daldadex.ittimeline.model.timeline.PreferenceUpdateInnerCategory
import br.com.daldadex.ittimeline.model.timeline.Statements20SingleCreditCardStatement
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the key in its annotation, not from the property name.
 */
data class Statements20CategorizedCreditCardStatement(
    @SerializedName("lancamento_cartao")
    var innerStatement: Statements20SingleCreditCardStatement,
    @SerializedName("categorias")
    var categories: List<PreferenceUpdateInnerCategory>,
    @SerializedName("recorrente")
    var recurrence: Boolean
)
