package com.meltatec.client.android.sdk.contract

/**
 * The SDK state that MeltaTecClient reports to the app.
 */
enum class State {
    STOPPED,
    STARTING,
    STARTED,
    PAUSED,
    FAULTED
}
