package o

/**
 * A service call's outcome: its [status] and, when it has one, the [data] the call returned.
 */
class ApiResult<T> {

    enum class Status {
        SUCCESS,
        ERROR
    }

    var status: Status? = null

    var data: T? = null
}
