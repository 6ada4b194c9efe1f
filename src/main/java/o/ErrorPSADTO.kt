package o

class ErrorPSADTO(
    private val cardModel: CreditCardListViewModel
) : ActivityResult() {

    fun setEnabled(enabled: Boolean) {
        cardModel.setEnabled(enabled)
    }
}
