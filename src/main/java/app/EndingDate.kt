package app

/** The texts of an ending-date notice, filled in by EndingDateFactory. */
class EndingDate {
    var tag: String? = null
    var description: String? = null
    var label: String? = null
    var title: String? = null
    var note: String? = null
    var message: String? = null
}
