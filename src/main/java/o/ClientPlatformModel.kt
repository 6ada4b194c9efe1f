package o

object ClientPlatformModel {
    // Scales the 53-bit value built from the two parts into a double
    fun unitDouble(i: Int, j: Int) = ((i.toLong() shl 27) + j) * (1.0 / (1L shl 53))

}
