/*
 * Declares two operations: one started with a StatusCallback, one taking no arguments.
 */
package o

interface PaymentAnalyticsPFGenerator {
    fun clearManager()
    fun start(subtitle: StatusCallback)
}
