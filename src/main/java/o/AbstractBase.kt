/*
 * Abstract base type with no members of its own.
 */
package o

abstract class AbstractBase
