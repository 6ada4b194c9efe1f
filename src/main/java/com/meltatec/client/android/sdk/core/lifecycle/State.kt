package com.meltatec.client.android.sdk.core.lifecycle

/**
 * Lifecycle state of the SDK (mapped to the public contract State by StateMapper).
 */
enum class State {
    STOPPED,
    STARTING,
    STARTED,
    PAUSED,
    FAULTED
}
