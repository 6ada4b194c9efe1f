package o

object EmptyCreditCardFilter : EmptyFilter {
    private val data = Banner()
    override fun banner(): Banner = data
}
