/*
 * Declares a concrete ad URL adapter with no behavior of its own.
 */
package o

class DefaultAdUrlAdapter : AdUrlAdapter()
