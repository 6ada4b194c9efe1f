/*
 * Holds a date and a time as strings, read by Gson from the "data" and "hora" fields.
 */
package common

import com.google.gson.annotations.SerializedName

data class DateAndTimeModel(
    @SerializedName("data")
    val date: String,
    @SerializedName("hora")
    val time: String,

    )
