package o

/** Set once the first screen of the base ItauBaseActivity has been made in this process. */
object SessionState {
    @Volatile
    @JvmStatic
    var ready: Boolean = false
}
