package br.com.daldadex.pf.feature.home.pcm.model

/**
 * A PCM (relationship message) shown on the home: its code, whether it is flagged for the customer,
 * and its buttons.
 */
data class Pcm(
    val code: String?,
    val isFlagged: Boolean,
    val buttons: List<ButtonPcm>?
)
