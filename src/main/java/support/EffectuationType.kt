package support

/**
 * Kind of a line of the effectuation (done) screen's ItauEffectuationV2Model; the tree names only
 * the default kind.
 */
enum class EffectuationType {
    DEFAULT
}
