package o

/** Reads an int system property, falling back to a default; a value outside min..max is an error. */
object PropertyReader {

    fun readInt(name: String, default: Int, min: Int, max: Int): Int {
        val text = try {
            System.getProperty(name)
        } catch (e: SecurityException) {
            null
        } ?: return default
        val value = text.toIntOrNull()
            ?: throw IllegalStateException("System property '$name' has unrecognized value '$text'")
        if (value !in min..max) {
            throw IllegalStateException("System property '$name' should be in range $min..$max, but is '$value'")
        }
        return value
    }
}
