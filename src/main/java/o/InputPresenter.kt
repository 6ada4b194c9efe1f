/*
 * Declares the calls a presenter takes from its view: loading, submitting, updating, opening and
 * searching by one to three string values, plus refresh, reset and detach.
 */
package o

interface InputPresenter<in V : BaseView> {
    fun load(value: String)

    fun loadAll(first: String, second: String, third: String)

    fun submit(value: String)

    fun submitPair(first: String, second: String)

    fun submitAll(first: String, second: String, third: String)

    fun update(value: String)

    fun updatePair(first: String, second: String)

    fun open(value: String)

    fun openAll(first: String, second: String, third: String)

    fun search(value: String)

    fun refresh()

    fun reset()

    fun detach()
}
