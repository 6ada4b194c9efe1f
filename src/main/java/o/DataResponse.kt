/*
 * Wraps a ResponseData under the JSON key "data", built either from a ResponseItem or as an error
 * marker.
 */
package o

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("data")
    val convert: ResponseData,
) {

    /**
     * Null fields fall back to defaults: a null id gives an empty title, a null description an
     * empty one, and a null value 0.0.
     */
    constructor(
        agency: ResponseItem,
    ) : this(
        ResponseData(
            title = agency.id?.toString().orEmpty(),
            description = agency.description.orEmpty(),
            value = agency.value ?: 0.0,
        ),
    )

    // The flag is always set, whatever is passed
    constructor(
        hasError: Boolean,
    ) : this(
        ResponseData(isError = true),
    )
}
