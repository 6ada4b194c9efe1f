package br.com.daldadex.pf.feature.home.pcm.model

/**
 * A button of a PCM (relationship message): the action it opens.
 */
data class ButtonPcm(val action: String?)
