package app

import o.onScroll

public fun preferredItem(): onScroll<Iterable<ScrollItem>, ScrollItem> {
    // The non-matching selector goes first and the matching one second. Keep this order when
    // changing either.
    return FaceLiveness.InitializationError.firstOf(maxNonMatchingItem(), maxMatchingItem())
}

public fun maxNonMatchingItem(): onScroll<Iterable<ScrollItem>, ScrollItem> {
    return FaceLiveness.InitializationError.filtered(maxItem(), NonMatchingFilter as onScroll<ScrollItem, Boolean>)
}

public fun maxMatchingItem(): onScroll<Iterable<ScrollItem>, ScrollItem> {
    return FaceLiveness.InitializationError.filtered(maxItem(), MatchingFilter as onScroll<ScrollItem, Boolean>)
}

private fun maxItem(): onScroll<Iterable<ScrollItem>, ScrollItem> {
    return MaxItemSelector as onScroll<Iterable<ScrollItem> , ScrollItem>
}
