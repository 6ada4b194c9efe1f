package o

/**
 * Root of the helper chain (BaseHelper, AbstractHelper, TextAppender); open, with no members.
 */
open class RootHelper
