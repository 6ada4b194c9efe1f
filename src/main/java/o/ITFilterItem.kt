package o

import com.google.gson.annotations.SerializedName

class ITFilterItem {
    @SerializedName("androidPlaces")
    val androidPlaces: List<TimeLineFilters> = ArrayList()

    class Creator {
        @SerializedName("dataURLAndroid")
        val dataURLAndroid: String = ""

        @SerializedName("dataTarget")
        val dataTarget: String = ""
    }
}
