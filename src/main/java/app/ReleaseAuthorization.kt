package app

/** Whether releases are authorized; closed until an authorization is set as current. */
class ReleaseAuthorization(private val granted: Boolean) {

    fun isGranted(): Boolean = granted

    companion object {
        @Volatile
        var current = ReleaseAuthorization(false)
    }
}
