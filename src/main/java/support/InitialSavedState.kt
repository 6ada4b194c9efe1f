/*
 * Declares an empty marker interface, so implementers take on no members or behaviour.
 */
package support

interface InitialSavedState
