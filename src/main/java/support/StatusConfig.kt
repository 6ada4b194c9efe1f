package support

// What StatusView shows: the icon glyph, the message and the background and text colours.
interface StatusConfig {
    val icon: String?
    val message: String?
    val backgroundColor: Int
    val textColor: Int
}
