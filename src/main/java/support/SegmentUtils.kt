package support

/**
 * The customer's segment as the logon gives it (a code or a name) and the codes the screens switch on:
 * 1 Itau, 2 Private, 3 Uniclass, 4 Personnalite.
 */
object SegmentUtils {

    private val names = listOf("itau", "private", "uniclass", "personnalite")

    /** The segment's code: the number the segment holds, or the position of its name; 1 when neither. */
    @JvmStatic
    fun segmentCode(segment: String?): Int {
        val value = segment?.trim().orEmpty()
        value.toIntOrNull()?.let { if (it in 1..names.size) return it }
        val index = names.indexOf(value.lowercase().replace("é", "e").replace("ú", "u"))
        return if (index >= 0) index + 1 else 1
    }

    /** The segment's name for the given code; the first segment's name for an unknown code. */
    @JvmStatic
    fun segmentName(code: Int): String = names.getOrElse(code - 1) { names[0] }

    /** A yes/no flag as the analytics parameters carry it. */
    @JvmStatic
    fun flagLabel(flag: Boolean): String = flag.toString()
}
