package common

/**
 * The default handler of uncaught exceptions that the wire transfer's screens found when they installed
 * theirs, once for the process (BaseWireTransferActivity), and hand each throwable on to; null until the
 * first screen installs it.
 */
object UncaughtExceptionHandlerHolder {

    @JvmStatic
    @Volatile
    var handler: Thread.UncaughtExceptionHandler? = null
}
