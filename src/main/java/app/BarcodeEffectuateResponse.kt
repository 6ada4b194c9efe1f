/*
 * Gson-mapped response whose single "data" JSON field carries the payload.
 */
package app

import com.google.gson.annotations.SerializedName
import o.BarcodeEffectuateDataResponse

public data class BarcodeEffectuateResponse(@SerializedName("data") public val data: BarcodeEffectuateDataResponse)
