/*
 * Keeps one process-wide VirtualCardSdkError in a singleton; reading it before any set throws
 * UninitializedPropertyAccessException.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkError

object SessionUtil {
    private lateinit var virtualCardSdkError: VirtualCardSdkError

    fun getVirtualCardError(): VirtualCardSdkError {
        return virtualCardSdkError
    }

    fun setVirtualCardError(virtualCardSdkError: VirtualCardSdkError) {
        this.virtualCardSdkError = virtualCardSdkError
    }
}
