/*
 * A closed two-case result type whose singletons Invalid and Valid can be matched exhaustively in
 * a when.
 */
package o

sealed class PaymentManualValidatesKey {

    object Invalid : PaymentManualValidatesKey()

    object Valid : PaymentManualValidatesKey()
}
