package o

internal object EmptyTabConfigProvider : LambdaBase(0), NoArgCallable {
    override fun invoke() = data()
    fun data(): TextContent = TextContent("", "", "", "", "", "", "", "", "")
}
