package o

/**
 * Canal do aplicativo.
 *
 *  @param chanelName String: nome do canal
 *  @param idChannel String: identificador do canal
 *
 */
data class CreditSegment(
    private val chanelName: String = "",
    private val idChannel: String = ""
) {
    override fun toString(): String = "MapChannelApp(chanelName=$chanelName, idChannel=$idChannel)"
}
