package o

/** The ContextScroll over the source it is made from. */
class ContextScrollImpl(val source: DefaultContextScrollSource) : ContextScroll
