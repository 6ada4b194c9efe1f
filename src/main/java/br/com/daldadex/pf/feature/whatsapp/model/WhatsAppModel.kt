package br.com.daldadex.pf.feature.whatsapp.model

/**
 * A WhatsApp contact setting: whether it is active, and its number.
 */
data class WhatsAppModel(
    val active: Boolean,
    val number: String
)
