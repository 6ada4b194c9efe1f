/*
 * Token screen events; the single event requests a token status check.
 */
package app

sealed class TokenInfoEvents {

    object OnCheckTokenStatus : TokenInfoEvents()
}
