/*
 * Implementers resolve their dependencies from ChatMessenger.koin instead of Koin's global
 * context.
 */
package itau.com.avimessenger.feature.di

import itau.com.avimessenger.builder.ChatMessenger
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface CustomKoinComponent : KoinComponent {
    override fun getKoin(): Koin = ChatMessenger.koin
}
