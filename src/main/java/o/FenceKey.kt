package o

// A key that names itself by a string value
interface FenceKey {
    fun value(): String
}
