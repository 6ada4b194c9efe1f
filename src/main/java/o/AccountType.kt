/*
 * Marker interface with no members, serving as a common account type.
 */
package o

interface AccountType
