/*
 * Reads the processor count once, when the file's class loads, and reads system properties, giving
 * null when a SecurityManager denies access.
 */
@file:JvmName("AppEventListener")

package o

private val processorCount: Int = Runtime.getRuntime().availableProcessors()

internal fun processorCount(): Int = processorCount

internal fun getSystemProperty(property: String): String? =
        try {
            System.getProperty(property)
        } catch (e: SecurityException) {
            null
        }
