package support

/** A quotation's content; its body, when it has one, holds the text. */
interface QuotationContent {
    fun body(): Body?

    /** The body of a quotation. */
    interface Body {
        fun text(): String?
    }
}
