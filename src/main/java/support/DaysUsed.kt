/*
 * Declares DaysUsed as an empty interface with no members to implement.
 */
package support

interface DaysUsed
