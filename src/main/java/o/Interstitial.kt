package o

interface Interstitial {

    class Match(val match: Interstitial)

    fun tags(): List<String>
    fun collector(): InterstitialCollector
    fun match(): Match = Match(this)
    fun original(): Interstitial
}
