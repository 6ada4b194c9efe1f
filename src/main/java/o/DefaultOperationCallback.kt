/*
 * Extends OperationEvents.Listener with string-keyed load, save, update, delete and contains
 * operations, plus clear and a nested change Observer.
 */
package o

interface DefaultOperationCallback : OperationEvents.Listener {
    interface Observer {
        fun onChanged(sateProvider: String?)
    }

    fun load(sateProvider: String)
    fun save(sateProvider: String)
    fun update(sateProvider: String)
    fun delete(sateProvider: String)
    fun clear()
    fun contains(sateProvider: String)
}
