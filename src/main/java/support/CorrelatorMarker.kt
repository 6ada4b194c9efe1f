/*
 * Declares an empty interface with no members, so implementing it adds no behavior.
 */
package support

interface CorrelatorMarker
