package com.meltatec.client.android.sdk.core

import android.app.Application

/**
 * Holds the host Application once the SDK has been given it.
 */
class ApplicationCache {
    @Volatile
    private var application: Application? = null

    fun set(application: Application) {
        this.application = application
    }

    /** The application, or null while none has been set. */
    fun tryGet(): Application? = application

    /** The application; throws IllegalStateException while none has been set. */
    fun get(): Application = application ?: throw IllegalStateException("The application was not set")
}
