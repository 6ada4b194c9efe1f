/*
 * Holds the layout settings for one ad placement: a list index, four margins, the ad unit and
 * template ids, and the ids of its own view and the views it sits below or above. Gson fills it by
 * the @SerializedName keys, and any key missing from the JSON keeps its 0 or empty default.
 */
package o

import com.google.gson.annotations.SerializedName

class AdLayoutConfig {
    @get:JvmName("index")
    @SerializedName("index")
    var index: Int = 0
        private set
    @get:JvmName("marginBottom")
    @SerializedName("marginBottom")
    var marginBottom: Float = 0f
        private set
    @get:JvmName("marginLeft")
    @SerializedName("marginLeft")
    var marginLeft: Float = 0f
        private set
    @get:JvmName("marginRight")
    @SerializedName("marginRight")
    var marginRight: Float = 0f
        private set
    @get:JvmName("marginTop")
    @SerializedName("marginTop")
    var marginTop: Float = 0f
        private set
    /**
     * Unlike the other string ids, adUnitId and templateId have public setters.
     */
    @SerializedName("adUnitId")
    var adUnitId: String = ""
    @SerializedName("templateId")
    var templateId: String = ""
    @SerializedName("viewId")
    var viewId: String = ""
        private set
    @SerializedName("viewBelow")
    var viewBelow: String = ""
        private set
    @SerializedName("viewAbove")
    var viewAbove: String = ""
        private set
}
