package o

class setCaptureMethodCode : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        val api = InterBankItemView_.CardSelected(getPixDate::class.java)
        val district = getDistrict(api)
        val maybeReturn = getPixMaybeReturn(api)
        val dollar = getValueDollar(district, maybeReturn)
        return getReferenceNumber(dollar) as T
    }
}
