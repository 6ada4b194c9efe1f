/*
 * Exposes a QuotationContent as a ContentSource: value() gives its body text, read once at
 * construction, or null when body() is null.
 */
package support

class QuotationTextSource internal constructor(view: QuotationContent) : ContentSource() {
    private val source = view

    // Texto do corpo, quando houver
    private val textValue: String? = view.body()?.text()

    override fun value(): Any? = (text())

    override fun content(): QuotationContent {
        return this.source
    }

    protected fun text(): String? = textValue
}
