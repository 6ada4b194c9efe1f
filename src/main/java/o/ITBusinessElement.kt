/*
 * Enumerates five error kinds, from internal and network failures to unknown.
 */
package o

enum class ITBusinessElement {
    INTERNAL_ERROR,
    INVALID_REQUEST,
    NETWORK_ERROR,
    CAMPAIGN_NOT_FOUND,
    UNKNOWN;
}
