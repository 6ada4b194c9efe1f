/*
 * Keeps one Api proxy, built by BackendClient.api on first read under lazy's default locking.
 */
package br.com.daldadex.sdk.android.virtualcard.data.source

import o.BackendClient

internal object ApiManager {

    val apiInstance: Api by lazy { BackendClient.api(Api::class.java) }

}
