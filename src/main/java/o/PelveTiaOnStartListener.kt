/*
 * Callback contract that is handed a Refreshable through its one onStart method.
 */
package o

interface PelveTiaOnStartListener  {
    fun onStart(pelveTiaObservable: Refreshable)
}
