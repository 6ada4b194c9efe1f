/*
 * Defines a memberless class whose only use is as a type.
 */
package o

class EmptyStub
