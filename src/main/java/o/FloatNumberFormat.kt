package o

/** The decimal floating-point format that String.toDouble accepts (no hex forms). */
object FloatNumberFormat {
    val regex = Regex("[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)[fFdD]?)[\\x00-\\x20]*")
}
