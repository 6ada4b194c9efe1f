package o

fun <A, B> elementEventOf(tag: A, event: B): ElementEventData<A, B> = ElementEventData(tag, event)
