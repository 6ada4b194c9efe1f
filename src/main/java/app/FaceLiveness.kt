package app

/** The helpers that the scroll item selectors (ItemSelectors, MaxItemSelector) are built from: how items rank and how selectors combine. */
class FaceLiveness private constructor() {

    /** Ranks scroll items: one that matches ranks above one that doesn't. */
    class AutoFeedback private constructor() : Comparator<ScrollItem> {
        override fun compare(first: ScrollItem, second: ScrollItem): Int =
            first.matches().compareTo(second.matches())

        companion object {
            @JvmField
            val INSTANCE = AutoFeedback()
        }
    }

    /** Combines selectors of one item out of many. */
    object InitializationError {

        /** Tries first; where it selects nothing, second. */
        fun firstOf(
            first: Function1<Iterable<ScrollItem>, ScrollItem>,
            second: Function1<Iterable<ScrollItem>, ScrollItem>
        ): Function1<Iterable<ScrollItem>, ScrollItem> = { items ->
            val selected: ScrollItem? = first(items)
            selected ?: second(items)
        }

        /** Selects with selector among the items that predicate keeps. */
        fun filtered(
            selector: Function1<Iterable<ScrollItem>, ScrollItem>,
            predicate: Function1<ScrollItem, Boolean>
        ): Function1<Iterable<ScrollItem>, ScrollItem> = { items ->
            selector(items.filter(predicate))
        }
    }
}
