/*
 * Records a new CSID by writing it to the local cache first and then passing it to the backend,
 * logging each update.
 */
package com.meltatec.client.android.sdk.core.session

import com.meltatec.client.android.sdk.backend.BackendService
import com.meltatec.client.android.sdk.core.logging.Log

/**
 * Manages the CSID.
 */
class CsidService {

    private val backendService: BackendService
    private val csidCache: CsidCache

    constructor(
        csidCache: CsidCache,
        backendService: BackendService
    ) {
        this.csidCache = csidCache
        this.backendService = backendService
    }

    /**
     * The cache is written before the backend call, so the cached value is already updated even if
     * updateCsid throws.
     */
    fun set(csid: String) {
        Log.logger.info("Updating CSID: %s".format(csid))
        csidCache.set(csid)
        backendService.updateCsid(csid)
    }
}
