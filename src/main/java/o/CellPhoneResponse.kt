/*
 * Holds one response record whose constructor fields are all nullable, exposing only txid, value,
 * message and monetaryInfo publicly, and prints every field through its own toString.
 */
package o

data class CellPhoneResponse (


	private var documentId: String?,

	private val key: String?,

	val txid: String?,

	private val status: String?,

	private val returned: Boolean?,

	val value: KeyListResponse?,

	private val calendarCreation: String?,

	val message: String?,

	val monetaryInfo: MonetaryInfo?
	) {
	/**
	 * Replaces the generated data-class text; monetaryInfo is written straight after message with
	 * no name or comma, and the prefix text does not match the class name.
	 */
	override fun toString(): String {
		return "MapDataQrCodeStatic(" +
				"documentId=$documentId, " +
				"key=$key, " +
				"txid=$txid, " +
				"status=$status, " +
				"returned=$returned, " +
				"value=$value, " +
				"calendarCreation=$calendarCreation, " +
				"message=$message" +
				"$monetaryInfo)"
	}
}
