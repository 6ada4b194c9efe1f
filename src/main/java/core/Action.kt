/*
 * Declares a single no-argument operation, perform, with no result.
 */
package core

interface Action {

    fun perform()
}
