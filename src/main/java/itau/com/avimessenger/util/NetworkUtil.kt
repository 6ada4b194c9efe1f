package itau.com.avimessenger.util

/**
 * Whether a network is up, as NetworkUtilRegisterCallback last saw it; false until a network is reported.
 */
object NetworkUtil {
    @Volatile
    var networkAvailable: Boolean = false
}
