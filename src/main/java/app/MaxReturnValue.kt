/*
 * Combines several page lists into one ordered list.
 */
package app

object MaxReturnValue {

    /**
     * Built once per object, in order: main list with extras, then second through fifth.
     */
    val pages: List<PageItem> = PageLists.mainList().withItems(PageLists.mainListExtras()).plus(
        PageLists.secondList()
    ).plus(PageLists.thirdList())
        .plus(PageLists.fourthList()).plus(PageLists.fifthList())
}
