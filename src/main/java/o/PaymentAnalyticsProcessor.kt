/*
 * Declares a memberless interface whose only content is an empty nested Helper interface.
 */
package o

interface PaymentAnalyticsProcessor {

    interface Helper
}
