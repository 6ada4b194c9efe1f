package o

class LatestAccessPointsModel {
    companion object {
        // Maps each CollectorNotFoundException constant to its case number.
        @JvmField
        val switchMapCollectorNotFoundException = IntArray(CollectorNotFoundException.values().size).apply {
            // Numbering starts at 1; any constant not assigned here keeps the array default of 0.
            this[CollectorNotFoundException.BOOLEAN.ordinal] = 1
            this[CollectorNotFoundException.CHAR.ordinal] = 2
            this[CollectorNotFoundException.BYTE.ordinal] = 3
            this[CollectorNotFoundException.SHORT.ordinal] = 4
            this[CollectorNotFoundException.INT.ordinal] = 5
            this[CollectorNotFoundException.FLOAT.ordinal] = 6
            this[CollectorNotFoundException.LONG.ordinal] = 7
            this[CollectorNotFoundException.DOUBLE.ordinal] = 8
        }
    }
}
