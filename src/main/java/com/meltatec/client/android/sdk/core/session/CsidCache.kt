package com.meltatec.client.android.sdk.core.session

/**
 * Where the SDK keeps the current CSID.
 */
interface CsidCache {
    fun set(csid: String)
}
