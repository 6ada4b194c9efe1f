package support

/**
 * The logged customer as the Pix central knows it: the client id (the customer's CPF) that the host app
 * hands over on the Pix central's entry (o.checkTrackLabel.setManagerCpf); empty until then.
 */
object SessionInfo {

    @Volatile
    private var clientId: String = ""

    @JvmStatic
    fun setClientId(clientId: String) {
        this.clientId = clientId
    }

    @JvmStatic
    fun clientId(): String = clientId
}
