/*
 * Declares an empty class whose only member is a private, empty companion object.
 */
package app

class ConstantsHolder {
    private companion object
}
