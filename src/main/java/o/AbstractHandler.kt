/*
 * Joins HandlerBase and HandlerContract into one abstract type that adds nothing.
 */
package o

abstract class AbstractHandler : HandlerBase(), HandlerContract
