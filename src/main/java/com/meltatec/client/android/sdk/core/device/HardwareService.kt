package com.meltatec.client.android.sdk.core.device

import android.app.ActivityManager
import android.content.Context
import com.meltatec.client.android.sdk.core.ApplicationCache

/**
 * Reads the device's processor count and memory size.
 */
class HardwareService(private val applicationCache: ApplicationCache) {

    /** The number of processors available to the runtime. */
    fun numberOfCores(): Int = Runtime.getRuntime().availableProcessors()

    /** The device's total RAM in bytes; throws IllegalStateException while no application is set. */
    fun getRAM(): Long {
        val activityManager = applicationCache.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem
    }
}
