package o

import kotlin.jvm.internal.Lambda

internal object EmptyTabConfigProvider : Lambda<Any?>(0), NoArgCallable {
    override fun invoke() = data()
    fun data(): TextContent = TextContent("", "", "", "", "", "", "", "", "")
}
