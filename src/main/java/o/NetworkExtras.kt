@file:JvmName("NetworkExtras")

package o

import kotlinx.coroutines.Job

fun <T> intentsHolderOf(intents: Job? = null): IntentsHolder<T> = DefaultIntentsHolder<T>(intents)
