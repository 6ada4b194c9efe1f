package support

import com.google.gson.annotations.SerializedName

/**
 * Holds the id of the currently chosen card
 */
data class CurrentChosenCard(
    /**
     * The id of the chosen card
     */
    @SerializedName("id_cartao")
    val idCard: String?
)
