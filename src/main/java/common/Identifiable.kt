/*
 * Abstract base that keeps the constructor's identifier as identifierValue.
 */
package common

abstract class Identifiable(identifier: String) {
    val identifierValue: String = identifier
}
