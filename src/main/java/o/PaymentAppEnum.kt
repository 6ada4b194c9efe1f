/*
 * Declares a class with no members, constructor parameters or behavior of its own.
 */
package o

class PaymentAppEnum
