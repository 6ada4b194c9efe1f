/*
 * Collapses formalization items into groups whose grouping keys match after
 * KeyNormalizer.normalize, ordered by each key's first appearance; an empty list gives an empty
 * result.
 */
package o

import br.com.daldadex.feature.business.pf.formalization.route.data.model.FormalizationItemResponse

object FormalizationGrouper {
    fun group(
        listFormalizations: ArrayList<FormalizationItemResponse>
    ): ArrayList<FormalizationGroup> {

        val groupedFormalization = ArrayList<FormalizationGroup>()

        for (formalizationReference in listFormalizations) {
            val formalization = FormalizationGroup(
                formalizationReference.groupingKey,
                listFormalizations.filter {
                    KeyNormalizer.normalize(formalizationReference.groupingKey) == KeyNormalizer.normalize(it.groupingKey)
                }
            )

            // Later items with an already seen normalized key rebuild the same group and are
            // skipped, so a group keeps its first item's raw key; keys x, y, x' with x matching x'
            // give x:[x, x'] and y:[y].
            if (groupedFormalization.none { KeyNormalizer.normalize(it.key) == KeyNormalizer.normalize(formalization.key) }) {
                groupedFormalization.add(formalization)
            }
        }
        return groupedFormalization
    }
}
