package o

open class InterBankLoader: BasePresenter()  {

    fun load() {
        val adapterItem = object : DoubleFieldTemplateItem(){
            override fun callBackend() {
                val view = InterBankCalls.call()
                this@InterBankLoader.showView(view)
            }
        }
        InterBankItemView_.execute(adapterItem)
    }

    fun unload() {
        InterBankCalls.clear()
    }
}
