/*
 * Supplies, on every invocation, a new TextContent built from nine empty strings.
 */
package o

import kotlin.jvm.internal.Lambda

internal object EmptyTabConfigProvider : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke() = data()
    fun data(): TextContent = TextContent("", "", "", "", "", "", "", "", "")
}
