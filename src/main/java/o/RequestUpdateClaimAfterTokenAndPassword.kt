package o

class RequestUpdateClaimAfterTokenAndPassword : IntentSenderRequest.Creator {

    override fun <T : ActivityResult> create(c: Class<T>): T {
        return ResponseClaimPortabilityData() as T
    }
}
