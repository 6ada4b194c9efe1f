/*
 * Declares string setters for data, subtitle, title and text on an implementer.
 */
package o

interface ITElementEnum {

    fun setData(data: String)

    fun setSubtitle(subTitle: String)

    fun setTitle(title: String)

    fun setText(text: String)
}
