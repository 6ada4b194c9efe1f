package support

/** A source of a piece of content: the value it shows and the content it comes from (QuotationTextSource is one). */
abstract class ContentSource {
    abstract fun value(): Any?
    abstract fun content(): Any
}
