package o

/**
 * One request to the gateway as Api.RequestSender sends it: the path appended to the base address, the
 * value of its identifying header and of an optional extra header, the body it posts, and its timeouts
 * in milliseconds.
 */
interface RequestData {
    fun path(): String
    fun extraHeader(): String?
    fun headerValue(): String
    fun body(): String
    fun readTimeout(): Int
    fun connectTimeout(): Int
}
