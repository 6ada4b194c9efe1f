/*
 * Marker interface that declares no members.
 */
package o

interface TimezoneOffset
