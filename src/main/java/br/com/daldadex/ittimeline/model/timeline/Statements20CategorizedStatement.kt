/*
 * Holds one categorized checking-account entry as Gson maps it from JSON: the entry itself, its
 * categories and a recurrence flag.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

data class Statements20CategorizedStatement(
    @SerializedName("lancamento_conta_corrente")
    val innerStatement: Statements20SingleStatement,
    @SerializedName("categorias")
    val categories: List<PreferenceUpdateInnerCategory>,
    @SerializedName("recorrente")
    val recurrence: Boolean
)
