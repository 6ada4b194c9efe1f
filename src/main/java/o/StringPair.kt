package o

class StringPair(val first: String?, val second: String?) {

    override fun equals(other: Any?): Boolean {
        if (other !is StringPair) {
            return false
        }
        return other.first!! == first && other.second!! == second
    }

    // Only the second value is part of the hash
    override fun hashCode(): Int = 31 + (second?.hashCode() ?: 0)
}
