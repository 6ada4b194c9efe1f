package app

import o.onScroll

public fun largestSelector(): onScroll<Iterable<RankedItem>, RankedItem?> = LargestSelector
