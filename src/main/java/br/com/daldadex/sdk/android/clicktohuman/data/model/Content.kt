package br.com.daldadex.sdk.android.clicktohuman.data.model

/**
 * What the gateway answers for a click-to-human session: the audience rules that apply to the
 * customer and the name/value settings of the contact card.
 */
class Content(
    val regraPublico: List<RegraPublico>?,
    val configuration: List<Configuration>?
)
