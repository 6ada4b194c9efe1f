/*
 * Holds one process-wide set of session values: store overwrites all seven together, the getters
 * read them back, and clear resets them to null. Fields start as empty strings, so reads before
 * store give "" while reads after clear give null. The ready flag is separate, and neither store
 * nor clear touches it.
 */
package o

object SessionState {

    /** Set once the first screen of the base ItauBaseActivity has been made in this process. */
    @Volatile
    @JvmStatic
    var ready: Boolean = false

    private var sessionId: String? = ""
    private var customerId: String? = ""
    private var token: String? = ""
    private var channel: String? = ""
    private var segment: String? = ""
    private var origin: String? = ""
    /**
     * Nullable so that clear can drop it; isFlagSet maps null to false.
     */
    private var flag: Boolean? = null

    fun store(
        aSessionId: String?,
        aCustomerId: String?,
        aToken: String?,
        aChannel: String?,
        aSegment: String?,
        aOrigin: String?,
        aFlag: Boolean?
    ) {
        this.sessionId = aSessionId
        this.customerId = aCustomerId
        this.token = aToken
        this.channel = aChannel
        this.segment = aSegment
        this.origin = aOrigin
        this.flag = aFlag
    }

    fun getSessionId(): String? {
        return sessionId
    }

    fun getOrigin(): String? {
        return origin
    }

    fun getToken(): String? {
        return token
    }

    fun getChannel(): String? {
        return channel
    }

    fun getSegment(): String? {
        return segment
    }

    fun isFlagSet(): Boolean {
        return flag ?: false
    }


    fun clear() {
        sessionId = null
        customerId = null
        token = null
        channel = null
        segment = null
        origin = null
        flag = null
    }

}
