package o

/**
 * Info and error messages of the screens, written through the app's [Logger]. A message given with
 * arguments is a format pattern that the arguments fill in.
 */
object EventLog {

    @JvmStatic
    fun info(message: String, vararg args: Any?) {
        Logger.log(format(message, args))
    }

    @JvmStatic
    fun error(message: String, vararg args: Any?) {
        Logger.logError(format(message, args), null)
    }

    private fun format(message: String, args: Array<out Any?>): String {
        return if (args.isEmpty()) message else String.format(message, *args)
    }
}
