package o

import org.koin.core.logger.Level

/**
 * Writes messages whose level is at or above [level].
 */
abstract class FenceState(
    val level: Level = Level.INFO,
) {
    /**
     * Write a message at the given level
     *
     * @param msgLevel The level of the message.
     * @param msg The message to be written.
     */
    abstract fun write(msgLevel: Level, msg: String)

    /**
     * Check whether messages at the given level are written.
     *
     * @param flag The level to check.
     */
    fun isEnabled(flag: Level): Boolean {
        return (level.compareTo(flag) <= 0)
    }

    private fun isLoggable(loggable: Level): Boolean {
        return (level.compareTo(loggable) <= 0)
    }

    private fun log(appLevel: Level, msg: String) {
        if (isLoggable(appLevel)) write(appLevel, msg)
    }

    /**
     * Write message at debug level
     *
     * @param msg The message to be written.
     */
    fun debug(msg: String) = log(Level.DEBUG, msg)

    /**
     * Write message at info level
     *
     * @param msg The message to be written.
     */
    fun info(msg: String) = log(Level.INFO, msg)

    /**
     * Write message at error level
     *
     * @param msg The message to be written.
     */
    fun error(msg: String) = log(Level.ERROR, msg)
}
