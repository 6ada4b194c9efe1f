/*
 * Declares WalletMarker, an interface with no members.
 */
package o

interface WalletMarker
