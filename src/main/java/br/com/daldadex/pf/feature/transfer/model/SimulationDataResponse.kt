/*
 * Wraps a transfer simulation payload read from a JSON "data" key, parcelable between Android
 * components.
 */
package br.com.daldadex.pf.feature.transfer.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class SimulationDataResponse(
    @SerializedName("data")
    val data: TransferSimulationPaymentItauResponse? = null
) : Parcelable
