/*
 * Enumerates the two financial education sections: my finances and timeline.
 */
package o

enum class FinancialEducationSection {
    MY_FINANCES,
    TIMELINE
}
