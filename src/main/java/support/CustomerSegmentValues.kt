package support

import com.google.gson.annotations.SerializedName

// One value per customer segment, as read from JSON by Gson.
data class CustomerSegmentValues(
    @SerializedName("varejo")
    val retail: String?,

    @SerializedName("uniclass")
    val uniclass: String?,

    @SerializedName("person")
    val person: String?,


    @SerializedName("private")
    val privateClient: String?
)
