/*
 * Answers whether a runtime permission is granted, using the cached Application as the context.
 * The one-argument form reads the cache and hands off to the two-argument form, which compares
 * ContextCompat's result with PERMISSION_GRANTED.
 */
package com.meltatec.client.android.sdk.core.permissions

import android.app.Application
import android.content.pm.PackageManager
import com.meltatec.client.android.sdk.core.ApplicationCache
import androidx.core.content.ContextCompat

class PermissionService {

    private val applicationCache: ApplicationCache

    constructor(
            applicationCache: ApplicationCache
    ) {
        this.applicationCache = applicationCache
    }

    /**
     * If the cache holds no Application yet, this returns false without checking anything.
     */
    fun hasPermission(permission: String): Boolean {
        val app = applicationCache.tryGet()
        return if (app !== null) {
            hasPermission(permission, app)
        } else {
            false
        }
    }

    fun hasPermission(permission: String, application: Application): Boolean {
        return ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED
    }
}
