package common

object TextTruncator {
    // Longer text is cut to len; shorter text goes through TextPadding with spaces,
    // or with zeros when left is set
    fun truncate(s: String, len: Int, left: Boolean): String {
        return if (s.length > len) {
            s.substring(0, len)
        } else if (!left) {
            s.padEnd(len, ' ')
        } else {
            s.padStart(len, '0')
        }
    }
}
