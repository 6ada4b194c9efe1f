/*
 * Sealed hierarchy whose private constructor limits subclasses to the Default object.
 */
package o

sealed class buildStatic private constructor() {
    object Default : buildStatic()
}
