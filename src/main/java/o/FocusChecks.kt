package o

// Matches a request code together with an activity result code.
object FocusChecks {
    fun isExactPair(code: Int, sub: Int) = code == 0x13A4 && sub == 0x13A5
    fun isNoSecond(code: Int,sub: Int) = code == 0x13A4 && sub == -1
}
