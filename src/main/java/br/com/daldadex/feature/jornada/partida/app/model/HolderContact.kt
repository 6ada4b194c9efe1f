package br.com.daldadex.feature.jornada.partida.app.model

/**
 * The account holder's contact: e-mail and mobile phone (country code, area code and number).
 */
data class HolderContact(
    val email: String,
    val ddi: String,
    val ddd: String,
    val mobilePhone: String
) {
    val mobilePhoneWithDDD: String
        get() = ddd + mobilePhone
}
