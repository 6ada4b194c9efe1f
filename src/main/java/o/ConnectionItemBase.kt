/*
 * Closed set of two stateless variants that a when expression can match exhaustively.
 */
package o

sealed class ConnectionItemBase {

    class Empty : ConnectionItemBase()

    class Triggered : ConnectionItemBase()
}
