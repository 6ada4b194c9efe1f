package br.com.daldadex.pf.feature.proofoflife.model.request

import com.google.gson.annotations.SerializedName

/**
 * Requisição de validação da voz: a frase que o cliente leu e o áudio gravado dela.
 *
 * @property idFrase Identificação da frase lida
 * @property audio Áudio gravado, em Base64
 */
data class BioVoiceRequest(
        @SerializedName("id_frase")
        val idFrase: Int,
        @SerializedName("audio")
        val audio: String
)
