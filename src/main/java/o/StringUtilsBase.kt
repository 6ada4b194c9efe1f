package o

/** The base that StringDecimalParsing extends. */
open class StringUtilsBase
