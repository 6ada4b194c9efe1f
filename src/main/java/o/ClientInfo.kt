package o

import android.os.Build

/** Identifies this client to the gateway in a request header: the platform, its version and the device. */
object ClientInfo {

    @JvmStatic
    val headerValue: String
        get() = "Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}"
}
