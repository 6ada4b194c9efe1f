/*
 * Pairs a receiver's cpf and name with their required MapAccountData.
 */
package o

data class MapReceiver(
    val cpf: String,

    val name: String,

    val accountData: MapAccountData,
)
