package support

import timber.log.Timber

/** The log of the support screens and analytics helpers: information, errors caught, and tagged lines. */
object AppLogger {
    @JvmStatic
    fun info(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun error(error: Throwable) {
        Timber.e(error)
    }

    /** An error described in words, with no exception at hand. */
    @JvmStatic
    fun error(message: String) {
        Timber.e(message)
    }

    /** A line under the caller's tag (its class name). */
    @JvmStatic
    fun log(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }
}
