package o

/** The height and the width (inches) of a named paper size, as o.SdkSettings.paperDimensions reads them. */
class PaperSize(private val height: Double?, private val width: Double?) {

    fun height(): Double? = height

    fun width(): Double? = width
}
