/*
 * Carries two boolean flags and a flow string, which Gson maps from the JSON keys named in each
 * SerializedName annotation.
 */
package br.com.daldadex.pf.feature.pfm.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class Zalsavia(
    @SerializedName("compra_processada")
    val purchaseProcessed: Boolean = false,
    @SerializedName("lancamento_reportavel")
    val releaseReportable: Boolean = false,
    @SerializedName("fluxo")
    val flow: String = ""
)
