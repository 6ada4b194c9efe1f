/*
 * Callback contract that receives a single String value through onValue.
 */
package o

interface OpBStatementElement {
    fun onValue(value: String)
}
