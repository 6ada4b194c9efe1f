package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

/*
* Lançamento de cartão de crédito com as suas categorias
* e a indicação de recorrência.
*/
data class Statements20CategorizedCreditCardStatement (

    @SerializedName("lancamento_cartao")
    val innerStatement: Statements20SingleCreditCardStatement,
    @SerializedName("categorias")
    val categories: List<PreferenceUpdateInnerCategory>,
    @SerializedName("recorrente")
    val recurrence: Boolean
)
