package o

interface ScrollObservable {
    fun observe(callback: ScrollCallback<ScrollEvent, Unit>)
}
