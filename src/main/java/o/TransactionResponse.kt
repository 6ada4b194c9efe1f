/*
 * Gson maps the JSON "data" field into limit, which stays null when that field is absent.
 */
package o

import com.google.gson.annotations.SerializedName

public data class TransactionResponse public constructor(@SerializedName("data")
val limit: LimitData?)
