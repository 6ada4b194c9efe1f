/*
 * Gson-mapped address of the acquiring establishment, with the postal code and the street,
 * district, city and pais fields.
 */
package br.com.daldadex.ittimeline.model.creditcard

import com.google.gson.annotations.SerializedName

/**
 * The postal code accepts the "cep" or "codigo_postal" key; if both appear, Gson keeps whichever
 * it reads last.
 */
data class LocationEstablishmentAcquiringMasterData(
    @SerializedName(value = "cep", alternate = ["codigo_postal"])
    val codigoPostal: String = "",

    @SerializedName("rua")
    val street: String = "",

    @SerializedName("bairro")
    val district: String = "",

    @SerializedName("cidade")
    val city: String = "",

    @SerializedName("pais")
    val pais: String = ""
)
