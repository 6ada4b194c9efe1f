package o

/** An event that a ScrollObservable hands to its observer. */
class ScrollEvent
