package core

/** The base that WrappedTextBuilder extends. */
abstract class TextBuilderBase
