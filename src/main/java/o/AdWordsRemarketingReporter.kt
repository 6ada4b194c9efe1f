package o

/**
 * The variance of a type position: invariant, in (consumer) or out (producer).
 */
enum class AdWordsRemarketingReporter {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
