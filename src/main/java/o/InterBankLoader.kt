/*
 * load enqueues a backend task that fetches through InterBankCalls.call and hands the result to
 * showView; unload clears InterBankCalls.
 */
package o

open class InterBankLoader: BasePresenter()  {

    fun load() {
        val adapterItem = object : BackendTask{
            override fun callBackend() {
                val view = InterBankCalls.call()
                this@InterBankLoader.showView(view)
            }
        }
        BackendClient.enqueue(adapterItem)
    }

    fun unload() {
        InterBankCalls.clear()
    }
}
