/*
 * Converts the public contract ExtendedOptions into the internal core ExtendedOptions. It copies
 * three flags by position and adapts an optional custom HTTP client factory.
 */
package com.meltatec.client.android.sdk.techicalServices.mappers

import com.meltatec.client.android.sdk.backend.communication.http.ExternalHttpClientFactory
import com.meltatec.client.android.sdk.core.ExtendedOptions
import com.meltatec.client.android.sdk.contract.ExtendedOptions as ContractExtendedOptions

internal object ExtendedOptionsMapper {
    fun map(extendedOptions: ContractExtendedOptions) = ExtendedOptions(
        extendedOptions.enableHybridSolution,
        extendedOptions.customHttpClientFactory?.let { customHttpClientFactory ->
            ExternalHttpClientFactory(customHttpClientFactory)
        },
        extendedOptions.enableAutoContext,
        extendedOptions.enableGlobalTouchCollectionMode,
    )
}
