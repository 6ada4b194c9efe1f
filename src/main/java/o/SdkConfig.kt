/*
 * Carries a configuration object filled by Gson from the SerializedName keys; each property is
 * nullable, so null means the key was absent, and private setters keep most values read-only
 * outside the class.
 */
package o

import app.SecretInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SdkConfig {

    @SerializedName("signatureAdjustAndroid")
    @Expose
    var signatureAdjustAndroid: SecretInfo? = null
        private set

    @SerializedName("tokenAndroid")
    @Expose
    var tokenAndroid: String? = null
        private set

    @SerializedName("eventBufferingEnabled")
    @Expose
    var eventBufferingEnabled: Boolean? = null
        private set

    @SerializedName("logLevel")
    @Expose
    var logLevel: String? = null
        private set

    @SerializedName("delayStart")
    @Expose
    var delayStart: Long? = null
        private set

    @SerializedName("defaultTracker")
    @Expose
    var defaultTracker: String? = null
        private set

    /**
     * Unlike the other properties, this one keeps a public setter, so callers can change it after
     * parsing.
     */
    @SerializedName("enableAdjust")
    @Expose
    var enableAdjust: Boolean? = null

    @SerializedName("offlineMode")
    @Expose
    var offlineMode: Boolean? = null
        private set

    @SerializedName("sendInBackground")
    @Expose
    var sendInBackground: Boolean? = null
        private set

}
