/*
 * Holds two immutable Double amounts and an Int account type.
 */
package o

class Account(
    val amount: Double,
    val lisAmount: Double,
    val accountType: Int
)
