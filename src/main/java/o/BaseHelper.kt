package o

/**
 * An open class that extends RootHelper and adds no members of its own.
 */
open class BaseHelper : RootHelper()
