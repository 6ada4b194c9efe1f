package o

interface CustomRenderedAd {
    var clickTarget: recordClick<*>
    var renderCount: Int
}
