package common

/**
 * The handler of uncaught exceptions that the wire transfer's screens install once for the process
 * (BaseWireTransferActivity); null until the first screen installs it.
 */
object UncaughtExceptionHandlerHolder {

    @JvmStatic
    @Volatile
    var handler: Thread.UncaughtExceptionHandler? = null
}
