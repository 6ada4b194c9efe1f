package br.com.daldadex.pf.feature.card.iupp.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The customer's account in a points program: its balance, its status, and whether the customer
 * enabled the program.
 */
@Parcelize
data class ProgramUserData(
    @SerializedName("saldo")
    val balance: Double = 0.0,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("habilitado")
    private val enabled: Boolean = false
) : Parcelable {

    fun isEnabled(): Boolean = enabled
}
