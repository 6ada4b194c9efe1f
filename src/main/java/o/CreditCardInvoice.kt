package o

class CreditCardInvoice : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        return CreditCardFlag.Hipercard(
            InputKeyRepository(CreditCardFlag())
        ) as T
    }

}
