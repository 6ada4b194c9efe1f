/*
 * Composes ScrollItem selectors: MaxItemSelector picks the greatest item by the
 * FaceLiveness.AutoFeedback comparator, and each filter splits items on matches() before
 * FaceLiveness.InitializationError combines them.
 */
package app

import androidx.lifecycle.ViewModelStoreOwner


public fun preferredItem(): Function1<Iterable<ScrollItem>, ScrollItem> {
    // The non-matching selector goes to firstOf ahead of the matching one.
    return FaceLiveness.InitializationError.firstOf(maxNonMatchingItem(), maxMatchingItem())
}

public fun maxNonMatchingItem(): Function1<Iterable<ScrollItem>, ScrollItem> {
    return FaceLiveness.InitializationError.filtered(maxItem(), NonMatchingFilter as Function1<ScrollItem, Boolean>)
}

public fun maxMatchingItem(): Function1<Iterable<ScrollItem>, ScrollItem> {
    return FaceLiveness.InitializationError.filtered(maxItem(), MatchingFilter as Function1<ScrollItem, Boolean>)
}

private fun maxItem(): Function1<Iterable<ScrollItem>, ScrollItem> {
    return MaxItemSelector as Function1<Iterable<ScrollItem> , ScrollItem>
}
