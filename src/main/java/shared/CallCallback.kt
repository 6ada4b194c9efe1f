package shared

/**
 * Set by the host app (SearchApplication.callCallback): told the feedback that the customer gave
 * to a search card (its like or dislike).
 */
interface CallCallback {
    fun runCallCallBack(feedback: String)
}
