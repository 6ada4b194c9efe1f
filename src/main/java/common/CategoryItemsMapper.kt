/*
 * Turns a categories response into a flat list of headers and items for a category list.
 * buildCoachMarks runs buildElements and then groupElements. Parents are first kept by transaction
 * direction, then by enabled and visible metadata and by a search query on daughter names. Each
 * parent that remains adds one header element and then one element per daughter. A daughter reuses
 * the caller's element with the same categoryId when one exists; otherwise a new element is built,
 * carrying filter state when filters are given.
 */
package common

import o.LocaleProvider
import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDaughter
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaParent
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersElements
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersObject

class CategoryItemsMapper {
    fun buildCoachMarks(
        response: OpBCategoryOliviaDataResponse?,
        type: String?,
        query: String?,
        filters: OpBFiltersObject?,
        list: List<OpBCategoryOliviaElement>?
    ): List<CategoryListItem> {
        return groupElements(
            buildElements(
                response, type, query, filters,
                list
            )
        )
    }

    private fun buildElements(
        response: OpBCategoryOliviaDataResponse?,
        type: String?,
        query: String?,
        filters: OpBFiltersObject?,
        list: List<OpBCategoryOliviaElement>?
    ): List<OpBCategoryOliviaElement> {
        val acc = mutableListOf<OpBCategoryOliviaElement>()
        // A null response or null categories list produces an empty result.
        val parents = (response?.categories as? List<OpBCategoryOliviaParent>).orEmpty()
        // Direction filtering runs before query filtering, so a parent dropped here is never
        // searched for matching daughters.
        val filtered = filterParentsByType(parents, type)
        val parentsFiltered = filterParents(filtered, query)

        // Each parent adds its header element first and then its daughters in order. groupElements
        // relies on the header being the element without a categoryId.
        parentsFiltered.forEach { parent ->
            acc.add(parentToElement(parent))
            parent.daughters?.forEach { daughter ->
                val element = findElementForDaughter(list, daughter)
                if (element != null && !list.isNullOrEmpty()) {
                    acc.add(element)
                } else {
                    // In Kotlin, toString on a null title, subtitle or mainCategory gives the text
                    // "null", and the title becomes the group key.
                    acc.add(
                        daughterToElement(
                            daughter,
                            parent.title.toString(),
                            parent.subtitle.toString(),
                            parent.metadata?.mainCategory.toString(),
                            filters
                        )
                    )
                }
            }
        }
        return acc
    }

    /**
     * Matches only the exact enum constant names. A null type, an unknown type or a lowercase
     * "entrada" falls through and returns every parent unfiltered.
     */
    private fun filterParentsByType(list: List<OpBCategoryOliviaParent>, type: String?): List<OpBCategoryOliviaParent> {
        return when (type) {
            TransactionType.ENTRADA.name, TransactionType.POSITIVO.name -> {
                list.filter { it.metadata?.inflow == true }
            }
            TransactionType.SAIDA.name, TransactionType.NEGATIVO.name -> {
                list.filter { it.metadata?.outflow == true }
            }
            else -> list
        }
    }

    /**
     * Leaves categoryId unset, which is what makes groupElements treat this element as the group
     * header. spentLimitGroup reuses the subtitle.
     */
    private fun parentToElement(parent: OpBCategoryOliviaParent) = OpBCategoryOliviaElement(
        title = parent.title.toString(),
        subtitle = parent.subtitle.toString(),
        headerMainCategory = parent.metadata?.mainCategory.toString(),
        spentLimitGroup = parent.subtitle.toString()
    )

    private fun findElementForDaughter(
        list: List<OpBCategoryOliviaElement>?,
        daughter: OpBCategoryOliviaDaughter
    ): OpBCategoryOliviaElement? {
        return list?.let {
            it.find { element ->
                element.categoryId == daughter.id
            }
        }
    }

    /**
     * filterElement has three cases. With no filters object, it stays unset. When the filters have
     * no elements, a new unselected entry is built for the daughter. Otherwise, the entry whose
     * Categoria equals the daughter id is used with its current selection, and an unselected entry
     * is the fallback.
     */
    private fun daughterToElement(
        daughter: OpBCategoryOliviaDaughter,
        parentTitle: String,
        parentSubtitle: String,
        mainCategory: String?,
        filters: OpBFiltersObject?
    ): OpBCategoryOliviaElement = if (filters == null) {
        OpBCategoryOliviaElement(
            title = parentTitle,
            subtitle = parentSubtitle,
            spentLimitGroup = daughter.name.toString(),
            categoryId = daughter.id,
            mainCategory = mainCategory
        )
    } else {
        OpBCategoryOliviaElement(
            title = parentTitle,
            subtitle = parentSubtitle,
            spentLimitGroup = daughter.name.toString(),
            categoryId = daughter.id,
            mainCategory = mainCategory,
            filterElement = if (filters.elements.isNullOrEmpty()) {
                OpBFiltersElements(
                    Categoria = daughter.id,
                    CategoriaCodigo = daughter.name.toString(),
                    isSelected = false
                )
            } else {
                filters.elements?.find {
                    it.Categoria == daughter.id.toString()
                } ?: OpBFiltersElements(
                    Categoria = daughter.id,
                    CategoriaCodigo = daughter.name.toString(),
                    isSelected = false
                )
            }
        )
    }

    /**
     * A parent is kept only if its own metadata is enabled and visible, it has at least one valid
     * daughter, and at least one daughter passes the query. It is rebuilt with only those
     * daughters rather than being changed in place.
     */
    private fun filterParents(
        list: List<OpBCategoryOliviaParent>,
        query: String?
    ): List<OpBCategoryOliviaParent> = list.mapNotNull {
        val filteredDaughters = filterDaughters(it.daughters, query)
        if (hasValidMetadata(it) && hasValidDaughters(it) && filteredDaughters.isNotEmpty()) {
            OpBCategoryOliviaParent(
                title = it.title,
                subtitle = it.subtitle,
                description = it.description,
                group = it.group,
                type = it.type,
                color = it.color,
                metadata = it.metadata,
                code = it.code,
                icon = it.icon,
                daughters = filteredDaughters
            )
        } else null
    }

    private fun filterDaughters(
        list: List<OpBCategoryOliviaDaughter>?,
        query: String?
    ): List<OpBCategoryOliviaDaughter> {
        val acc = mutableListOf<OpBCategoryOliviaDaughter>()
        // An empty query counts as no query. Example: query "merc" keeps an enabled, visible
        // daughter named "Mercado" and drops one named "Farmácia".
        if (!query.isNullOrEmpty() && list != null) {
            list.forEach { daughter ->
                if (containsIgnoringCase(daughter.name.toString(), query) && isValidDaughter(daughter)) {
                    acc.add(
                        OpBCategoryOliviaDaughter(
                            id = daughter.id,
                            group = daughter.group,
                            type = daughter.type,
                            icon = daughter.icon,
                            description = daughter.description,
                            name = daughter.name,
                            metadata = daughter.metadata,
                            code = daughter.code,
                            color = daughter.color
                        )
                    )
                }
            }
            return acc
        }
        // Without a query only the validity check applies
        return list.orEmpty().filter { isValidDaughter(it) }
    }

    private fun hasValidDaughters(parent: OpBCategoryOliviaParent): Boolean {
        return parent.daughters?.any { isValidDaughter(it) } ?: false
    }

    /**
     * A null metadata, or a null enabled or visible flag, counts as invalid.
     */
    private fun hasValidMetadata(parent: OpBCategoryOliviaParent): Boolean {
        return parent.metadata?.enabled == true && parent.metadata?.visible == true
    }

    private fun isValidDaughter(daughter: OpBCategoryOliviaDaughter) = daughter.metadata?.enabled == true && daughter.metadata?.visible == true

    /**
     * Both the name and the query are lowercased; only the name is normalized. So "mercado" and
     * "Mercado" both match "Mercado".
     */
    private fun containsIgnoringCase(s: String, query: String): Boolean {
        // All the lowercasing uses the same provider locale. A match in either the normalized or
        // the plain lowercased name is enough, while the query is only lowercased.
        val q = query.lowercase(LocaleProvider.getLocale())
        return s.lowercase(LocaleProvider.getLocale()).normalizedForSearch()
            .contains(q) || s.lowercase(LocaleProvider.getLocale()).contains(q)
    }

    // Each group starts with its header element (the one without a category id), followed by its categories
    private fun groupElements(list: List<OpBCategoryOliviaElement>): List<CategoryListItem> {
        // groupBy keeps titles in first-seen order. Example: [A header, A item 1, B header, B item
        // 2] gives Header(A), Item 1, Header(B), Item 2. A group with no element lacking a
        // categoryId gets a Header built with null.
        return list.groupBy { it.title }.entries.flatMap { entry ->
            listOf(CategoryListItem.Header(entry.value.find { it.categoryId.isNullOrEmpty() }), *entry.value.filter {
                !it.categoryId.isNullOrEmpty() && it.title == entry.key
            }.map {
                    element ->
                CategoryListItem.Item(element)
            }.toTypedArray())
        }
    }
}
