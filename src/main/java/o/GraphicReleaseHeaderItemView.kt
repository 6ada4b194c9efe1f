/*
 * Wraps text decoration in an instance by delegating to TextDecorator.
 */
package o

class GraphicReleaseHeaderItemView {

    fun decorate(text: String): String {
        return TextDecorator.decorate(text)
    }
}
