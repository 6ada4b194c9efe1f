package o

interface ReasonListener {
    fun onSuccess(text: String?)

    fun onError(text: String?, transaction: String?)

    fun onUpdate(validation: String?)
}
