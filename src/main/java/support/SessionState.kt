package support

/** Whether the logged session is still open: it stays active until it is marked expired (a logout or a timeout). */
class SessionState private constructor() {

    @Volatile
    private var expired: Boolean = false

    fun isExpired(): Boolean = expired

    fun setExpired(expired: Boolean) {
        this.expired = expired
    }

    companion object {
        private val instance = SessionState()

        @JvmStatic
        fun getInstance(): SessionState = instance

        @JvmStatic
        fun isActive(): Boolean = !instance.expired
    }
}
