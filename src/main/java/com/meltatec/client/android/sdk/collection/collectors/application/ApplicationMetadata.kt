package com.meltatec.client.android.sdk.collection.collectors.application

/**
 * contains the metadata of an application
 */
internal class ApplicationMetadata constructor(
        val name: String,
        val packageName: String,
        val permissions: List<String>,
        val firstInstallTime: Long)
