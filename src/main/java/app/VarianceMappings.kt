/*
 * Maps AdWordsRemarketingReporter ordinals to case numbers: 1 for INVARIANT, 2 for IN_VARIANCE and
 * 3 for OUT_VARIANCE. Any other ordinal keeps 0 and matches none of them.
 */
package app

import o.AdWordsRemarketingReporter

object VarianceMappings {
    @JvmField
    val `$SwitchMap$app$AdWordsRemarketingReporter`: IntArray = IntArray(AdWordsRemarketingReporter.values().size)

    init {
        `$SwitchMap$app$AdWordsRemarketingReporter`[AdWordsRemarketingReporter.INVARIANT.ordinal] = 1
        `$SwitchMap$app$AdWordsRemarketingReporter`[AdWordsRemarketingReporter.IN_VARIANCE.ordinal] = 2
        `$SwitchMap$app$AdWordsRemarketingReporter`[AdWordsRemarketingReporter.OUT_VARIANCE.ordinal] = 3
    }
}
