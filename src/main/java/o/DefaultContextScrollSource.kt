package o

/** The default source that a ContextScrollImpl is made from. */
class DefaultContextScrollSource
