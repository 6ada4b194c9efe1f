/*
 * Generic holder for one nullable value that Gson fills from the JSON key "data".
 */
package o

import com.google.gson.annotations.SerializedName

open class DataEnvelope<T> {

    @SerializedName("data")
    private var data: T? = null

    fun value(): T? {
        return this.data
    }
}
