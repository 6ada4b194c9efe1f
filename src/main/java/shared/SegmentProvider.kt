package shared

/**
 * Holds the segment code of the logged-in client. Its first character picks the brand theme of
 * the screens ('4' Personnalité, '7' Private, 'L' Uniclass, anything else the default); it stays
 * empty until the session sets it.
 */
class SegmentProvider private constructor() {

    @Volatile
    var segment: String = ""

    companion object {
        val instance: SegmentProvider by lazy { SegmentProvider() }
    }
}
