package o

class setStartMuted(private val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
