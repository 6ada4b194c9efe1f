/*
 * Enum of barcode types, each holding the integer it was built with; code() returns that integer,
 * so BARCODE_TYPE_9 gives 9.
 */
package app

enum class BarcodeType(private val type: Int) {
    BARCODE_TYPE_2(2),
    BARCODE_TYPE_6(6),
    BARCODE_TYPE_8(8),
    BARCODE_TYPE_9(9),
    BARCODE_TYPE_10(10),
    BARCODE_TYPE_14(14);

    fun code(): Int {
        return this.type
    }
}
