/*
 * Maps JSON through Gson annotations; the defaults, an empty list and empty strings, remain when
 * their keys are absent.
 */
package o

import com.google.gson.annotations.SerializedName
import br.com.daldadex.ittimeline.model.filter.TimeLineFilters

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
