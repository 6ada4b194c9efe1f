package o

import com.google.gson.annotations.SerializedName

data class FaqResponse(
    @SerializedName(value = "faqs") val faqs: List<CardItem>
)
