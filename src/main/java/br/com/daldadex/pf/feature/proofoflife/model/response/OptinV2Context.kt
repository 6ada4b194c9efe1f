/*
 * Wraps the opt-in profile list parsed by Gson; equality and hash use only that list, so contexts
 * holding equal profiles in the same order compare equal.
 */
package br.com.daldadex.pf.feature.proofoflife.model.response

import com.google.gson.annotations.SerializedName

/**
 * Contexto da resposta de Opt-In.
 *
 * @property perfil Perfis do contexto
 */
data class OptinV2Context(
    @SerializedName("perfil")
    val perfil: List<OptinV2Profile>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptinV2Context) return false
        return perfil == other.perfil
    }

    override fun hashCode(): Int {
        return perfil.hashCode()
    }

}
