package br.com.daldadex.feature.feature.list.countries.ddi.app.model

/**
 * A country of the dialling code list: its code, its name and its international dialling code.
 */
data class CountryDDIModel(
    val countryCode: String,
    val countryName: String,
    val ddi: String
)
