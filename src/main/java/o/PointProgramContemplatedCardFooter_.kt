/*
 * Builds one Module with FenceCardRegistrar as onCard, returned by getCard.
 */
package o

import o.GradientDnsDTO
import org.koin.core.module.Module

private val cachedCard: Module = GradientDnsDTO(
    onCard = FenceCardRegistrar
)

public fun getCard(): Module = cachedCard
