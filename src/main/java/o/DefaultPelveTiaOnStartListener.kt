/*
 * On start, refreshes the given observable at once, with no checks.
 */
package o

class DefaultPelveTiaOnStartListener : PelveTiaOnStartListener {

    override fun onStart(pelveTiaObservable: Refreshable) {
        pelveTiaObservable.refresh()
    }

}
