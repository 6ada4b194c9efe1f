/*
 * Holds two integers, zeroed by reset and printed by describe with a space between them, so 3 and
 * 7 give "3 7".
 */
package o

class QrCodeStaticWithdrawalDetailsView : setCashback() {
	var first: Int = 0
	private var second: Int = 0

	init {
		reset()
	}

	fun setSecond(value: Int) {
		second = value
	}

	override fun reset() {
		first = 0
		second = 0
	}

	override fun describe(): String = "$first $second" }
