package support

/**
 * What a configurable screen shows and does: its theme color, texts and image, its [button], the
 * other app it leads to (package, store page, deep link), the analytics names it reports under and
 * the [listener] told of its events. A configurator fills in a new one before the screen starts.
 */
class ScreenConfig {

    var themeColor: String? = null
    val button: Button = Button()
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var image: String? = null
    var imageDescription: String? = null
    var appPackage: String? = null
    var storeUrl: String? = null
    var deepLink: String? = null
    var screenName: String? = null
    var category: String? = null
    var action: String? = null
    var label: String? = null
    var listener: ScreenListener? = null

    /** The screen's button: its text and where it leads. */
    class Button {
        var text: String? = null
        var link: String? = null
        var action: String? = null
        var style: String? = null
        var contentDescription: String? = null
    }

    /** A screen that names its own configuration: its operation keys and the items it hides. */
    interface Provider {

        fun getOpKeyList(): List<String>

        fun getHiddenItems(): List<String>
    }
}
