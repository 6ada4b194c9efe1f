package app

import com.google.gson.annotations.SerializedName

public data class BarcodeEffectuateResponse(@SerializedName("data") public val data: BarcodeEffectuateData)
