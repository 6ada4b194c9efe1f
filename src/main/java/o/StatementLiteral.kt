/*
 * A sealed hierarchy whose only case is the singleton Data.
 */
package o

sealed class StatementLiteral {
    object Data : StatementLiteral()
}
