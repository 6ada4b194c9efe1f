/*
 * Provides a lookup table from PrimitiveType ordinals to case numbers one to eight, read by
 * indexing with a constant's ordinal.
 */
package o

class LatestAccessPointsModel {
    companion object {
        // Maps each PrimitiveType constant to its case number.
        @JvmField
        val switchMapPrimitiveType = IntArray(PrimitiveType.values().size).apply {
            this[PrimitiveType.BOOLEAN.ordinal] = 1
            this[PrimitiveType.CHAR.ordinal] = 2
            this[PrimitiveType.BYTE.ordinal] = 3
            this[PrimitiveType.SHORT.ordinal] = 4
            this[PrimitiveType.INT.ordinal] = 5
            this[PrimitiveType.FLOAT.ordinal] = 6
            this[PrimitiveType.LONG.ordinal] = 7
            this[PrimitiveType.DOUBLE.ordinal] = 8
        }
    }
}
