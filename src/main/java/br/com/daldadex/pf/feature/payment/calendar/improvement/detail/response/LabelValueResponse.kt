package br.com.daldadex.pf.feature.payment.calendar.improvement.detail.response

/**
 * One line of a scheduled payment's details: a title and description, and, when the line carries an
 * amount, its value and instalment value (o.PFMMyFinancesContracting reads a blank value as a line without one).
 */
data class LabelValueResponse(
    val title: String = "",
    val description: String = "",
    val value: String? = null,
    val valueParcel: String? = null
)
