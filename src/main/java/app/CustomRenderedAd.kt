package app

// An element of SynchronizedHeap: the heap that holds it (null when none) and its index there.
interface CustomRenderedAd {
    var heap: SynchronizedHeap<*>?
    var index: Int
}
