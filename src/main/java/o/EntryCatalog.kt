/*
 * Holds one shared, read-only list of catalog entries gathered from eight CatalogSections groups.
 */
package o

object EntryCatalog {

    /**
     * Built once when the object is first used; entries stay in section order, first section
     * through eighth.
     */
    val entries: List<CatalogEntry> =
        CatalogSections.firstSection().concat(CatalogSections.secondSection()
        ).plus(CatalogSections.thirdSection()).plus(CatalogSections.fourthSection()).plus(CatalogSections.fifthSection()).plus(CatalogSections.sixthSection()).plus(CatalogSections.seventhSection()).plus(CatalogSections.eighthSection())

}
