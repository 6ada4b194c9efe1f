@file:JvmName("NetworkExtras")

package o

fun <T> intentsHolderOf(intents: NoteIntents? = null): IntentsHolder<T> = DefaultIntentsHolder<T>(intents)
