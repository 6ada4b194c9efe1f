package common

/** The outcome of a load; its [Status] says whether it is still loading, succeeded or failed. */
class LoadResult {

    enum class Status {
        LOADING,
        SUCCESS,
        ERROR
    }
}
